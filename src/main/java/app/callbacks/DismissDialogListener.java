/*
 * Dismisses the dialog stored on CreateCustomSection on click, and needs that field to be non-null
 * then, as checkNotNull throws otherwise.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.CreateCustomSection;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final CreateCustomSection customSection;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.customSection.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public DismissDialogListener(CreateCustomSection customSection) {
        this.customSection = customSection;
    }
}
