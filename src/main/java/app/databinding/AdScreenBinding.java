package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Holds the ad screen's views. Each one is final and assigned once in the constructor.
 */
public abstract class AdScreenBinding extends ViewDataBinding {
    public final LinearLayout buttonDonate;
    public final ImageView imgDownload;
    public final ImageView imgRate;
    public final ImageView imgShare;
    public final ProfileToolbarBinding createPosttoolbar;

    /**
     * Subclasses must pass their casts in this parameter order, which differs from the field
     * order: createPosttoolbar comes before the three images.
     */
    public AdScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, LinearLayout buttonDonate, ProfileToolbarBinding createPosttoolbar, ImageView imgDownload, ImageView imgRate, ImageView imgShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDonate = buttonDonate;
        this.createPosttoolbar = createPosttoolbar;
        this.imgDownload = imgDownload;
        this.imgRate = imgRate;
        this.imgShare = imgShare;
    }
}
