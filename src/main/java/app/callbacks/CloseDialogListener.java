/*
 * Dismisses whatever dialog the poster's dialog field holds at click time, not the one present
 * when the listener was built; a null field throws.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;

public final class CloseDialogListener implements View.OnClickListener {
   public final CreatePersonalPoster poster;

   public CloseDialogListener(CreatePersonalPoster poster) {
      this.poster = poster;
   }

   @Override
   public final void onClick(View it) {
      Dialog dialog = this.poster.dialog;
      Intrinsics.checkNotNull(dialog);
      dialog.dismiss();
   }
}
