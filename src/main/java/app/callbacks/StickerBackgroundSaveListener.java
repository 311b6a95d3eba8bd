/*
 * Saves an edit to a text sticker that is already on stickerView1. It copies the edit box text
 * into the sticker, resets the background to the transparent sticker drawable, refits the text,
 * redraws, and dismisses the poster's current dialog.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;
import com.xiaopo.flying.sticker.TextSticker;

public final class StickerBackgroundSaveListener implements View.OnClickListener {
   public final CreatePersonalPoster poster;
   public final TextSticker sticker;
   public final TextInputEditText editBox;

   public StickerBackgroundSaveListener(CreatePersonalPoster poster, TextSticker sticker, TextInputEditText editBox) {
      this.poster = poster;
      this.sticker = sticker;
      this.editBox = editBox;
   }

   @Override
   public final void onClick(View it) {
      TextSticker textSticker = this.sticker;
      TextInputEditText box = this.editBox;
      Intrinsics.checkNotNullExpressionValue(box, "editbox");
      // Unlike the add-text save, empty text is not rejected; the sticker's text simply becomes an
      // empty string.
      String text = String.valueOf(box.getText());
      textSticker.setText(text);
      Context context = this.poster.getApplicationContext();
      Drawable background = ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background);
      Intrinsics.checkNotNull(background);
      textSticker.setDrawable(background);
      // resizeText() runs after text and background change, before the redraw.
      this.sticker.resizeText();
      // The sticker is already in the view, so it is only redrawn, not added again.
      this.poster.getBinding().stickerView1.invalidateDrawable(this.sticker.getDrawable());
      Dialog dialog = this.poster.dialog;
      // A null poster.dialog throws here, after the sticker has already changed.
      Intrinsics.checkNotNull(dialog);
      dialog.dismiss();
   }
}
