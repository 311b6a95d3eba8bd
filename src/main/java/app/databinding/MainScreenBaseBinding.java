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
 * Base for a main screen layout. Parameter names do not match field names, so check each
 * assignment when changing the order.
 */
public abstract class MainScreenBaseBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigationView;
    public final FrameLayout frameLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout contentLayout;
    public final ShapeableImageView profileImage;
    public final LinearLayout phoneLayout;
    public final ProfileToolbarBinding toolbarBinding;
    public final ViewPager viewPager;
    public final FrameLayout stickerFrame;
    public final ViewPager2 viewPager2;
    public final ProgressBar progressBar;
    public final LinearLayout rootLayout;
    public final TextView phoneText;
    public final TextView businessNameText;
    public final TextView designationText;

    public MainScreenBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, BottomNavigationView bottomNavigationView2, Button button, FrameLayout frameLayout2, ViewPager viewPager2, ProfileToolbarBinding profileToolbarBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, ShapeableImageView shapeableImageView, LinearLayout linearLayout4, FrameLayout frameLayout3, ProgressBar progressBar2, ViewPager2 viewPager23, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        // The first LinearLayout argument is the root. The Button argument is not kept.
        this.rootLayout = linearLayout;
        this.bottomNavigationView = bottomNavigationView2;
        this.frameLayout = frameLayout2;
        // The ViewPager parameter named viewPager2 fills viewPager, and the ViewPager2 parameter
        // viewPager23 fills viewPager2.
        this.viewPager = viewPager2;
        this.toolbarBinding = profileToolbarBinding;
        this.footerLayout = linearLayout2;
        this.contentLayout = linearLayout3;
        this.profileImage = shapeableImageView;
        this.phoneLayout = linearLayout4;
        this.stickerFrame = frameLayout3;
        this.progressBar = progressBar2;
        this.viewPager2 = viewPager23;
        // The three TextViews map in order to business name, designation and phone.
        this.businessNameText = textView;
        this.designationText = textView2;
        this.phoneText = textView3;
    }
}
