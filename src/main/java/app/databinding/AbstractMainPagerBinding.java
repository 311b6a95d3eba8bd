package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for the custom preview screen: the share button, the included toolbar and the pager of
 * finished images.
 */
public abstract class AbstractMainPagerBinding extends ViewDataBinding {
    public final Button button;
    public final ProfileToolbarBinding custompreviewtoolbar;
    public final ViewPager2 selectedImages;

    public AbstractMainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnshare, ProfileToolbarBinding custompreviewtoolbar, ViewPager2 selectedImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = btnshare;
        this.custompreviewtoolbar = custompreviewtoolbar;
        this.selectedImages = selectedImages;
    }
}
