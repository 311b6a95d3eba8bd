/*
 * Switches the poster editor's bottom navigation between a text-colour panel and a font-style
 * panel. On each tap it retints the bar's icons and labels with a colour list tied to the chosen
 * tab. It then builds the matching fragment around the activity's onPosterStateChange listener and
 * hands it to the activity's replaceFragment. That listener must be set on the activity before the
 * first tap, or the handler throws.
 */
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

public final class BottomNavListener2 implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Activity whose binding, listener and fragment host are all read again on every selection.
     */
    public final CustomPosterCreate activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        CustomPosterCreate activity;
        Fragment fragment;
        switch (menuItem.getItemId()) {
            case R.id.btColor:
                BottomNavigationView navView = this.activity.getBinding().bottomNavigationView;
                // Icon and label are tinted with the same colour state list, one list per tab.
                navView.setItemIconTintList(ContextCompat.getColorStateList(this.activity, R.color.tab_home_color));
                navView = this.activity.getBinding().bottomNavigationView;
                navView.setItemTextColor(ContextCompat.getColorStateList(this.activity, R.color.tab_home_color));
                activity = this.activity;
                OptionsListener optionsListener = activity.onPosterStateChange;
                if (optionsListener != null) {
                    // The fragment is handed the activity's listener rather than the activity
                    // itself.
                    fragment = new TextColorFragment(optionsListener);
                } else {
                    // Throws when onPosterStateChange has not been set yet; the throw that follows
                    // is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("onPosterStateChange");
                    throw null;
                }
                break;
            case R.id.btFontStyle:
                navView = this.activity.getBinding().bottomNavigationView;
                navView.setItemIconTintList(ContextCompat.getColorStateList(this.activity, R.color.tab_business_color));
                navView = this.activity.getBinding().bottomNavigationView;
                navView.setItemTextColor(ContextCompat.getColorStateList(this.activity, R.color.tab_business_color));
                activity = this.activity;
                optionsListener = activity.onPosterStateChange;
                if (optionsListener != null) {
                    fragment = new FontStyleFragment(optionsListener);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onPosterStateChange");
                    throw null;
                }
                break;
            default:
                // Any other item is left unhandled: false tells the view to keep its current
                // selection, and no fragment is swapped.
                return false;
        }
        // Reached only from the two handled cases, so activity and fragment are always assigned
        // here.
        activity.replaceFragment(fragment);
        // Returning true marks the tapped item as the selected one.
        return true;
    }

    public BottomNavListener2(CustomPosterCreate activity) {
        this.activity = activity;
    }
}
