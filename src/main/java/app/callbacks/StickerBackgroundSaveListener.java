package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;

/**
 * Save button of the edit dialog for an existing text sticker.
 */
public final class StickerBackgroundSaveListener implements View.OnClickListener {
   public final CreatePersonalPoster poster;
   public final g.i.a.a.i sticker;
   public final TextInputEditText editBox;

   public StickerBackgroundSaveListener(CreatePersonalPoster poster, g.i.a.a.i sticker, TextInputEditText editBox) {
      this.poster = poster;
      this.sticker = sticker;
      this.editBox = editBox;
   }

   @Override
   public final void onClick(View it) {
      // Text is stored even when empty; this path has no empty check.
      g.i.a.a.i textSticker = this.sticker;
      TextInputEditText box = this.editBox;
      p.m.b.d.d(box, "editbox");
      String text = String.valueOf(box.getText());
      textSticker.q = text;
      textSticker = this.sticker;
      Context context = this.poster.getApplicationContext();
      // The background is reset on every save; the resource must resolve or this throws.
      Drawable background = n.i.c.a.d(context, R.drawable.sticker_transparent_background);
      p.m.b.d.c(background);
      textSticker.n(background);
      // m() runs after text and background change, before the redraw.
      this.sticker.m();
      this.poster.getBinding().stickerView1.invalidateDrawable(this.sticker.n_3);
      Dialog dialog = this.poster.dialog;
      p.m.b.d.c(dialog);
      dialog.dismiss();
   }
}
