package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of the main layout. Subclasses pass the views in the constructor's order, and
 * each is stored once in a final field.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.xiaopo.flying.sticker.StickerView stickerViewFirst;
    @NonNull
    public final com.xiaopo.flying.sticker.StickerView stickerViewSecond;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionImage;

    @NonNull
    public final LinearLayout mainLayout;

    public final ProfileToolbarBinding toolbarBinding;

    @NonNull
    public final RelativeLayout layoutPoster;

    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final TextView txtBusinessName;

    @NonNull
    public final TextView txtService;

    /**
     * Parameter names differ from field names: imgDone becomes posterImage, footerLayout becomes
     * mainLayout and imgCreateCustom becomes actionImage. stickerView and stickerView1 become
     * stickerViewFirst and stickerViewSecond.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigationView
        , ImageView imgDone, FrameLayout frameLayout
        , androidx.cardview.widget.CardView createView
        , ProfileToolbarBinding toolbar
        , LinearLayout footerLayout
        , RelativeLayout maskAnimatedLayout
        , androidx.appcompat.widget.AppCompatImageView imgCreateCustom, RelativeLayout layoutPoster
        , RelativeLayout relativeMain
        , com.xiaopo.flying.sticker.StickerView stickerView, com.xiaopo.flying.sticker.StickerView stickerView1
        , TextView txtBusinessName
        , TextView txtService 
    ) {
        // The parent constructor must run first. The final fields are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigationView;
        this.posterImage = imgDone;
        this.frameLayout = frameLayout;
        this.toolbarBinding = toolbar;
        this.mainLayout = footerLayout;
        this.actionImage = imgCreateCustom;
        this.layoutPoster = layoutPoster;
        this.relativeMain = relativeMain;
        this.stickerViewFirst = stickerView;
        this.stickerViewSecond = stickerView1;
        this.txtBusinessName = txtBusinessName;
        this.txtService = txtService;
    }
}
