package app.callbacks;

import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.home.ui.FontStyleFragment;
import app.home.ui.TextColorFragment;
import app.listener.OptionsListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CustomPosterCreate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swaps the text-colour and font-style panels of CustomPosterCreate from the bottom navigation
 * bar.
 */
public final class BottomNavListener2 implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final CustomPosterCreate activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        CustomPosterCreate activity;
        Fragment newInstance;
        // Returning false for any other item leaves it unselected. Returning true marks the tapped
        // item as selected.
        switch (menuItem.getItemId()) {
            case R.id.btColor:
                // Each tab first recolours the whole bar's icons and labels with its own colour
                // state list, then swaps the fragment.
                BottomNavigationView bottomNavigationView = this.activity.getBinding().bottomNavigationView;
                bottomNavigationView.setItemIconTintList(ContextCompat.getColorStateList(this.activity, R.color.tab_home_color));
                BottomNavigationView bottomNavigationView2 = this.activity.getBinding().bottomNavigationView;
                bottomNavigationView2.setItemTextColor(ContextCompat.getColorStateList(this.activity, R.color.tab_home_color));
                activity = this.activity;
                OptionsListener optionsListener = activity.onPosterStateChange;
                // The activity's callback must be set before a tab is tapped. If not, an
                // UninitializedPropertyAccessException naming onPosterStateChange is thrown and no
                // fragment is shown.
                if (optionsListener != null) {
                    newInstance = new TextColorFragment(optionsListener);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onPosterStateChange");
                    throw null;
                }
                break;
            case R.id.btFontStyle:
                BottomNavigationView bottomNavigationView3 = this.activity.getBinding().bottomNavigationView;
                bottomNavigationView3.setItemIconTintList(ContextCompat.getColorStateList(this.activity, R.color.tab_business_color));
                BottomNavigationView bottomNavigationView4 = this.activity.getBinding().bottomNavigationView;
                bottomNavigationView4.setItemTextColor(ContextCompat.getColorStateList(this.activity, R.color.tab_business_color));
                activity = this.activity;
                OptionsListener optionsListener2 = activity.onPosterStateChange;
                if (optionsListener2 != null) {
                    newInstance = new FontStyleFragment(optionsListener2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onPosterStateChange");
                    throw null;
                }
                break;
            default:
                return false;
        }
        // Reached only from the two handled cases, so activity and newInstance are always assigned
        // here.
        activity.replaceFragment(newInstance);
        return true;
    }

    public BottomNavListener2(CustomPosterCreate activity) {
        this.activity = activity;
    }
}
