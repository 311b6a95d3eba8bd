package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base for a footer layout. Only the ViewPager is kept.
 */
public abstract class FooterPagerBaseBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    public FooterPagerBaseBinding(Object obj, View view, int i, ViewPager viewPager2) {
        super(obj, view, i);
        this.viewPager = viewPager2;
    }
}
