/*
 * Abstract binding base that holds a bottom navigation bar, a frame container and an included
 * toolbar binding. The constructor first sets up the library base with the binding component, root
 * view and local field count, then stores each of the three once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBaseBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final FrameLayout container;
    /**
     * A child binding object rather than a view; this base only stores it.
     */
    public final ProfileToolbarBinding headerBinding;

    public BottomNavBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation, FrameLayout container, ProfileToolbarBinding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.headerBinding = headerBinding;
    }
}
