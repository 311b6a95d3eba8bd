/*
 * Abstract parent of MenuBinding that stores the menu's six row layouts and two icons in public
 * final fields for callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBindingBase extends ViewDataBinding {
    public final android.widget.LinearLayout feedbackLayout;
    /**
     * helpLayout holds the view with id helpandsupportlayout, and moreAppsLayout the one with id
     * moreapplayout; the names here differ from the layout ids.
     */
    public final android.widget.LinearLayout helpLayout;
    public final android.widget.ImageView facebookIcon;
    public final android.widget.ImageView instagramIcon;
    public final android.widget.LinearLayout moreAppsLayout;
    public final android.widget.LinearLayout privacyLayout;
    public final android.widget.LinearLayout rateLayout;
    public final android.widget.LinearLayout shareLayout;
    /**
     * Every argument is assigned to its same-named field, so the parameter order alone decides
     * which view each field gets.
     */
    public MenuBindingBase(Object component, View root, int fieldCount, android.widget.LinearLayout feedbackLayout, android.widget.LinearLayout helpLayout, android.widget.ImageView facebookIcon, android.widget.ImageView instagramIcon, android.widget.LinearLayout moreAppsLayout, android.widget.LinearLayout privacyLayout, android.widget.LinearLayout rateLayout, android.widget.LinearLayout shareLayout) {
        super(component, root, fieldCount);
        this.feedbackLayout = feedbackLayout;
        this.helpLayout = helpLayout;
        this.facebookIcon = facebookIcon;
        this.instagramIcon = instagramIcon;
        this.moreAppsLayout = moreAppsLayout;
        this.privacyLayout = privacyLayout;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
    }
}
