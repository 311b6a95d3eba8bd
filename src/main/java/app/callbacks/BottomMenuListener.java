/*
 * Handles taps on the editor's bottom navigation bar, choosing the action by menu item id. The
 * add-text item builds a text sticker on a transparent background and opens a text-entry dialog,
 * which it stores in the activity's dialog field and reads back before each use. The dialog's
 * cancel button gets a dismiss listener and its save button a listener holding the edit box and
 * the new sticker. The two footer items recolor the bar's icons and labels with their own tab
 * color list, then swap in a fragment built around the activity's onPosterStateChange listener.
 * The return value tells the bar whether to show the tapped item as selected.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import com.xiaopo.flying.sticker.TextSticker;
import app.home.ui.FooterStyleFragment;
import app.home.ui.SwitchViewFragment;
import app.listener.OptionsListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Activity that owns the binding, the dialog field, the state listener and the fragment
     * container used by every branch.
     */
    public final CreateCustomSection section;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Only the two footer items return true, so only they show as selected in the bar;
        // add-text and any unknown id return false and leave the current selection as it was.
        switch (menuItem.getItemId()) {
            case R.id.btAddText:
                TextSticker textSticker = new TextSticker(this.section);
                // The sticker's background comes from an app drawable; checkNotNull throws if the
                // resource resolves to null, before any dialog is created.
                Drawable drawable = ContextCompat.getDrawable(this.section.getApplicationContext(), R.drawable.sticker_transparent_background);
                Intrinsics.checkNotNull(drawable);
                textSticker.setDrawable(drawable);
                CreateCustomSection dialogSection = this.section;
                Objects.requireNonNull(dialogSection);
                Dialog dialog = new Dialog(dialogSection);
                // Each tap creates a fresh dialog and overwrites the activity's dialog field, so
                // the field always points at the most recent add-text dialog.
                dialogSection.dialog = dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.setContentView(R.layout.dialog_edit_sticker);
                dialog = dialogSection.dialog;
                Intrinsics.checkNotNull(dialog);
                TextInputEditText editBox = (TextInputEditText) dialog.findViewById(R.id.editsticker);
                dialog = dialogSection.dialog;
                Intrinsics.checkNotNull(dialog);
                Button saveButton = (Button) dialog.findViewById(R.id.savebutton);
                dialog = dialogSection.dialog;
                Intrinsics.checkNotNull(dialog);
                Button cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
                dialog = dialogSection.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                cancelButton.setOnClickListener(new DismissDialogListener(dialogSection));
                // The new sticker is held only by this save listener; nothing in this branch adds
                // it to a sticker view.
                saveButton.setOnClickListener(new ApplyTextListener(dialogSection, editBox, textSticker));
                return false;
            case R.id.btFooterhide:
                BottomNavigationView navView = this.section.getBinding().bottomNavigationView;
                Intrinsics.checkNotNullExpressionValue(navView, "binding.bottomNavigationView");
                // Icons and labels get the same color state list, so both change together; this
                // branch uses the business tab colors and the style branch uses the home tab
                // colors.
                navView.setItemIconTintList(ContextCompat.getColorStateList(this.section, R.color.tab_business_color));
                navView = this.section.getBinding().bottomNavigationView;
                Intrinsics.checkNotNullExpressionValue(navView, "binding.bottomNavigationView");
                navView.setItemTextColor(ContextCompat.getColorStateList(this.section, R.color.tab_business_color));
                // If onPosterStateChange was never set, this throws an uninitialized-property
                // error after the bar has already been recolored and before the fragment is
                // replaced.
                OptionsListener hideStateListener = this.section.onPosterStateChange;
                if (hideStateListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onPosterStateChange");
                    throw null;
                }
                // The new fragment receives the same listener instance the activity holds, so its
                // state changes reach the activity.
                this.section.replaceFragment(new SwitchViewFragment(hideStateListener));
                return true;
            case R.id.btFooterstyle:
                navView = this.section.getBinding().bottomNavigationView;
                Intrinsics.checkNotNullExpressionValue(navView, "binding.bottomNavigationView");
                navView.setItemIconTintList(ContextCompat.getColorStateList(this.section, R.color.tab_home_color));
                navView = this.section.getBinding().bottomNavigationView;
                Intrinsics.checkNotNullExpressionValue(navView, "binding.bottomNavigationView");
                navView.setItemTextColor(ContextCompat.getColorStateList(this.section, R.color.tab_home_color));
                OptionsListener styleStateListener = this.section.onPosterStateChange;
                if (styleStateListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onPosterStateChange");
                    throw null;
                }
                this.section.replaceFragment(new FooterStyleFragment(styleStateListener));
                return true;
            default:
                return false;
        }
    }

    public BottomMenuListener(CreateCustomSection section) {
        this.section = section;
    }
}
