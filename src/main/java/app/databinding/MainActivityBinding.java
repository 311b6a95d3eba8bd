/*
 * Abstract data-binding base for the main editing screen: a poster area with business-name and
 * service texts, a collage image, two sticker views, a frame container, bottom navigation and an
 * included toolbar binding. The constructor receives fourteen arguments after the field count and
 * stores twelve of them in final fields, so every field is fixed once the object is built.
 */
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

public abstract class MainActivityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.xiaopo.flying.sticker.StickerView stickerView;
    @NonNull
    public final com.xiaopo.flying.sticker.StickerView stickerViewSecond;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final ImageView collageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCreateCustom;

    @NonNull
    public final LinearLayout mainLayout;

    public final ProfileToolbarBinding customedittoolbar;

    @NonNull
    public final RelativeLayout layoutPoster;

    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final TextView txtBusinessName;

    @NonNull
    public final TextView txtService;

    /**
     * Parameter names differ from field names: container becomes frameLayout, footerlayout becomes
     * mainLayout and stickerView1 becomes stickerViewSecond.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigationView
        , ImageView collageView, FrameLayout container
        , androidx.cardview.widget.CardView createView
        , ProfileToolbarBinding customedittoolbar
        , LinearLayout footerlayout
        , RelativeLayout frmmaskAnimated
        , androidx.appcompat.widget.AppCompatImageView imgCreateCustom, RelativeLayout layoutPoster
        , RelativeLayout relativeMain
        , com.xiaopo.flying.sticker.StickerView stickerView, com.xiaopo.flying.sticker.StickerView stickerView1
        , TextView txtBusinessName
        , TextView txtService 
    ) {
        // Apart from the renames, each assignment copies one parameter into the field of the same
        // name, exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.collageView = collageView;
        this.frameLayout = container;
        this.customedittoolbar = customedittoolbar;
        this.mainLayout = footerlayout;
        this.imgCreateCustom = imgCreateCustom;
        // layoutPoster and relativeMain share the RelativeLayout type, so swapping their argument
        // positions would compile but store each view in the other's field.
        this.layoutPoster = layoutPoster;
        this.relativeMain = relativeMain;
        this.stickerView = stickerView;
        this.stickerViewSecond = stickerView1;
        this.txtBusinessName = txtBusinessName;
        this.txtService = txtService;
    }
}
