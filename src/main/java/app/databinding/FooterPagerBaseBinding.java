/*
 * Abstract base for a binding whose only kept view is a ViewPager, assigned in the constructor so
 * subclasses can read viewPager right after super returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FooterPagerBaseBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    public FooterPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
