/*
 * Handles the save button of the add-text dialog. When the edit box holds text, it styles the
 * prepared TextSticker, fits its text, adds it to stickerView1 and marks that view selected. In
 * every case it then dismisses the dialog stored in poster.dialog. The sticker and edit box come
 * from the caller that built the dialog, so this listener keeps no state of its own.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.text.Layout;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;
import com.xiaopo.flying.sticker.TextSticker;

public final class AddTextSaveListener implements View.OnClickListener {
   public final CreatePersonalPoster poster;
   public final TextInputEditText editBox;
   public final TextSticker sticker;

   public AddTextSaveListener(CreatePersonalPoster poster, TextInputEditText editBox, TextSticker sticker) {
      this.poster = poster;
      this.editBox = editBox;
      this.sticker = sticker;
   }

   @Override
   public final void onClick(View it) {
      TextInputEditText box = this.editBox;
      Intrinsics.checkNotNullExpressionValue(box, "editbox");
      CharSequence text = box.getText();
      boolean isEmpty;
      // Null text and zero-length text both count as empty; text made only of whitespace, such as
      // a single space, does not.
      if (text != null && text.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      // Empty input adds no sticker, but the dialog is still dismissed below.
      if (!isEmpty) {
         TextSticker textSticker = this.sticker;
         TextInputEditText input = this.editBox;
         Intrinsics.checkNotNullExpressionValue(input, "editbox");
         String value = String.valueOf(input.getText());
         textSticker.setText(value);
         int color = this.poster.getResources().getColor(R.color.black);
         textSticker.setTextColor(color);
         textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
         textSticker.setMinTextSize(15.0F);
         textSticker.setMaxTextSize(28.0F);
         // resizeText() runs after all fields are set and before the sticker is added.
         this.sticker.resizeText();
         this.poster.getBinding().stickerView1.addSticker(this.sticker);
         this.poster.getBinding().stickerView1.invalidateDrawable(this.sticker.getDrawable());
         FrameLayout stickerView = this.poster.getBinding().stickerView1;
         Intrinsics.checkNotNullExpressionValue(stickerView, "binding.stickerView1");
         stickerView.setSelected(true);
      }

      // poster.dialog must be set before the click; if it is null, checkNotNull throws a
      // NullPointerException.
      Dialog dialog = this.poster.dialog;
      Intrinsics.checkNotNull(dialog);
      dialog.dismiss();
   }
}
