/*
 * Abstract data-binding base for a sticker-editing screen. It holds a profile image and a create
 * image, business-name, designation and phone texts, a collage image, a sticker view, a frame
 * container, bottom navigation and an included toolbar binding. The constructor receives fifteen
 * arguments after the field count and copies thirteen of them into final fields, so every field is
 * fixed once the object is built.
 */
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

public abstract class StickerBinding extends ViewDataBinding {


    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final ImageView collageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CardView createView;

    /**
     * imgCreate and imgProfile share the ShapeableImageView type, so only argument position
     * decides which field gets which view.
     */
    @NonNull
    public final ShapeableImageView imgCreate;

    @NonNull
    public final ShapeableImageView imgProfile;

    @NonNull
    public final LinearLayout llphone;

    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final StickerView stickerView1;

    @NonNull
    public final TextView txtBusinessName;

    @NonNull
    public final TextView txtdesignation;

    @NonNull
    public final TextView txtphone;
    /**
     * Names differ from fields only where container becomes frameLayout.
     */
    public StickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigationView
        , ImageView collageView
        , FrameLayout container
        , CardView createView
        , LinearLayout footerlayout
        , ShapeableImageView imgCreate
        , ShapeableImageView imgProfile
        , RelativeLayout layoutPoster
        , LinearLayout llphone
        , ProfileToolbarBinding personaltoolbar
        , RelativeLayout relativeMain
        , com.xiaopo.flying.sticker.StickerView stickerView1
        , TextView txtBusinessName
        , TextView txtdesignation
        , TextView txtphone 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.collageView = collageView;
        this.frameLayout = container;
        this.createView = createView;
        this.imgCreate = imgCreate;
        this.imgProfile = imgProfile;
        this.llphone = llphone;
        // personaltoolbar is a binding, not a view, and it is stored exactly as given, including
        // null.
        this.personaltoolbar = personaltoolbar;
        this.relativeMain = relativeMain;
        this.stickerView1 = stickerView1;
        this.txtBusinessName = txtBusinessName;
        this.txtdesignation = txtdesignation;
        this.txtphone = txtphone;
    }
    @Nullable
    public final ProfileToolbarBinding personaltoolbar;
}
