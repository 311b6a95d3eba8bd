package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;

/**
 * Closes whatever dialog the poster holds when clicked, not one captured at construction.
 */
public final class CancelDialogListener2 implements View.OnClickListener {
   public final CreatePersonalPoster poster;

   public CancelDialogListener2(CreatePersonalPoster poster) {
      super();
      this.poster = poster;
   }

   @Override
   public final void onClick(View it) {
      Dialog dialog = this.poster.dialog;
      p.m.b.d.c(dialog);
      dialog.dismiss();
   }
}
