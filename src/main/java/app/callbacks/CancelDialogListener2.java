/*
 * Dismisses the dialog currently stored in the poster's shared dialog field when the cancel button
 * is clicked; if that field is null, checkNotNull throws a NullPointerException.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;

public final class CancelDialogListener2 implements View.OnClickListener {
   public final CreatePersonalPoster poster;

   public CancelDialogListener2(CreatePersonalPoster poster) {
      super();
      this.poster = poster;
   }

   @Override
   public final void onClick(View it) {
      Dialog dialog = this.poster.dialog;
      Intrinsics.checkNotNull(dialog);
      dialog.dismiss();
   }
}
