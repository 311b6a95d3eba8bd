/*
 * Closes Home's alert dialog when the bound view is clicked; if Home has not yet created that
 * dialog, the click throws UninitializedPropertyAccessException instead.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.Home;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAlertListener implements View.OnClickListener {
    public final Home home;

    @Override
    public final void onClick(View it) {
        AlertDialog alertDialog = this.home.alertDialog;
        if (alertDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            throw null;
        }
        alertDialog.dismiss();

    }

    public DismissAlertListener(Home home) {
        this.home = home;
    }
}
