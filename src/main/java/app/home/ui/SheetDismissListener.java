/*
 * Close-button handler for a ShowMoreSheet. When the dialog is a BottomSheetDialog it reads
 * whether its behavior is hideable, then it dismisses the sheet.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetDismissListener implements View.OnClickListener {
    public final ShowMoreSheet owner;

    @Override
    public final void onClick(View it) {
        final Dialog dialog = owner.getDialog();

        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheet = (BottomSheetDialog) dialog;
            // getBehavior() creates the behavior on first use
            boolean hideable = sheet.getBehavior().isHideable();
        }

        // Reached for any dialog type, even a null one.
        owner.dismiss();
    }

    public SheetDismissListener(final ShowMoreSheet owner) {
        this.owner = owner;
    }
}
