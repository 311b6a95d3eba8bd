/*
 * Closes the dialog held by CreateCustomSection when its cancel view is clicked, applying nothing;
 * checkNotNull throws if that dialog field is null at click time.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.CreateCustomSection;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements View.OnClickListener {
    public final CreateCustomSection customSection;

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.customSection.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public CancelDialogListener(CreateCustomSection customSection) {
        this.customSection = customSection;
    }
}
