/*
 * Abstract base that keeps fifteen members of a main screen in public final fields, assigned
 * straight from its constructor arguments. The arguments run in alphabetical order of name, so
 * they do not line up with the order the fields are declared in. A subclass must pass each view in
 * its argument position, not its field position. One member is a ProfileToolbarBinding for an
 * included toolbar rather than a view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for a main screen layout. Parameter names match field names, except posterFrame, which
 * fills stickerFrame.
 */
public abstract class MainScreenBaseBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigationView;
    public final FrameLayout container;
    public final LinearLayout footerLayout;
    public final LinearLayout fotterview;
    public final ShapeableImageView imgProfile;
    public final LinearLayout llphone;
    /**
     * Holds a nested binding, not a view; the toolbar's own views are reached through it.
     */
    public final ProfileToolbarBinding customphototoolbar;
    public final ViewPager customFooterViewPager;
    public final FrameLayout stickerFrame;
    /**
     * This is a ViewPager2, while customFooterViewPager is the older ViewPager class, so the two
     * constructor arguments are not interchangeable.
     */
    public final ViewPager2 selectedImages;
    public final ProgressBar progressbar;
    public final LinearLayout MainLayout;
    public final TextView txtphone;
    public final TextView txtBusinessName;
    public final TextView txtdesignation;

    /**
     * The sixteen view arguments follow the three passed to ViewDataBinding. For example, the
     * twelfth, progressbar, fills the field of the same name.
     */
    public MainScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout MainLayout, BottomNavigationView bottomNavigationView, Button btnPreview, FrameLayout container, ViewPager customFooterViewPager, ProfileToolbarBinding customphototoolbar, LinearLayout footerLayout, LinearLayout fotterview, ShapeableImageView imgProfile, LinearLayout llphone, FrameLayout posterFrame, ProgressBar progressbar, ViewPager2 selectedImages, TextView txtBusinessName, TextView txtdesignation, TextView txtphone) {
        super(_bindingComponent, _root, _localFieldCount);
        // The Button argument is not kept.
        this.MainLayout = MainLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.container = container;
        this.customFooterViewPager = customFooterViewPager;
        this.customphototoolbar = customphototoolbar;
        this.footerLayout = footerLayout;
        this.fotterview = fotterview;
        this.imgProfile = imgProfile;
        this.llphone = llphone;
        this.stickerFrame = posterFrame;
        this.progressbar = progressbar;
        this.selectedImages = selectedImages;
        this.txtBusinessName = txtBusinessName;
        this.txtdesignation = txtdesignation;
        this.txtphone = txtphone;
    }
}
