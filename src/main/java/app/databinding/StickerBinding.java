package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Views of the sticker editing layout, plus an optional included toolbar binding.
 */
public abstract class StickerBinding extends ViewDataBinding {


    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ShapeableImageView shapeImageFirst;

    @NonNull
    public final ShapeableImageView shapeImageSecond;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;
    /**
     * Names differ from fields: imgBack becomes posterImage, frmContainer frameLayout, itemFrame
     * cardView, galleryLayout contentLayout and relativeMain1 relativeLayout. Note that
     * txtTemplate2 becomes subtitleText and txtTemplate1 footerText, the reverse of their numbers.
     */
    public StickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigationView
        , ImageView imgBack
        , FrameLayout frmContainer
        , CardView itemFrame
        , LinearLayout linearTemplate
        , ShapeableImageView imgListitem
        , ShapeableImageView imageview1
        , RelativeLayout layoutheader
        , LinearLayout galleryLayout
        , ProfileToolbarBinding toolbar
        , RelativeLayout relativeMain1
        , com.xiaopo.flying.sticker.StickerView imgCustomSticker
        , TextView txtHeader
        , TextView txtTemplate2
        , TextView txtTemplate1 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigationView;
        this.posterImage = imgBack;
        this.frameLayout = frmContainer;
        this.cardView = itemFrame;
        this.shapeImageFirst = imgListitem;
        this.shapeImageSecond = imageview1;
        this.contentLayout = galleryLayout;
        this.toolbarBinding = toolbar;
        this.relativeLayout = relativeMain1;
        this.stickerView = imgCustomSticker;
        this.titleText = txtHeader;
        this.subtitleText = txtTemplate2;
        this.footerText = txtTemplate1;
    }
    /**
     * Nullable, and declared after the constructor but assigned once there. Check it for null
     * before use.
     */
    @Nullable
    public final ProfileToolbarBinding toolbarBinding;
}
