package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;

/**
 * Closes whatever dialog the poster holds at click time.
 */
public final class CloseDialogListener implements View.OnClickListener {
   public final CreatePersonalPoster poster;

   public CloseDialogListener(CreatePersonalPoster poster) {
      this.poster = poster;
   }

   @Override
   public final void onClick(View it) {
      Dialog dialog = this.poster.dialog;
      p.m.b.d.c(dialog);
      dialog.dismiss();
   }
}
