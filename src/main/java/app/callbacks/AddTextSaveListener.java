package app.callbacks;

import android.app.Dialog;
import android.text.Layout;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;

/**
 * Save button of the add-text dialog; the sticker joins the view only when text was typed.
 */
public final class AddTextSaveListener implements View.OnClickListener {
   public final CreatePersonalPoster poster;
   public final TextInputEditText editBox;
   public final g.i.a.a.i sticker;

   public AddTextSaveListener(CreatePersonalPoster poster, TextInputEditText editBox, g.i.a.a.i sticker) {
      this.poster = poster;
      this.editBox = editBox;
      this.sticker = sticker;
   }

   @Override
   public final void onClick(View it) {
      TextInputEditText box = this.editBox;
      p.m.b.d.d(box, "editbox");
      CharSequence text = box.getText();
      boolean isEmpty;
      // Null and zero-length text both count as empty.
      if (text != null && text.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      // On empty input nothing is added, but the dialog below is still dismissed.
      if (!isEmpty) {
         // The sticker is fully configured before it is added, so it appears with these settings.
         g.i.a.a.i textSticker = this.sticker;
         TextInputEditText input = this.editBox;
         p.m.b.d.d(input, "editbox");
         String value = String.valueOf(input.getText());
         textSticker.q = value;
         textSticker = this.sticker;
         int color = this.poster.getResources().getColor(R.color.black);
         textSticker.m.setColor(color);
         textSticker = this.sticker;
         textSticker.p = Layout.Alignment.ALIGN_CENTER;
         textSticker.s = textSticker.k(15.0F);
         textSticker = this.sticker;
         textSticker.m.setTextSize(textSticker.k(28.0F));
         // r copies the size just applied to m, so both stay equal.
         textSticker.r = textSticker.m.getTextSize();
         // m() runs after all fields are set and before the sticker is added.
         this.sticker.m();
         this.poster.getBinding().stickerView1.a(this.sticker);
         this.poster.getBinding().stickerView1.invalidateDrawable(this.sticker.n_3);
         FrameLayout stickerView = this.poster.getBinding().stickerView1;
         p.m.b.d.d(stickerView, "binding.stickerView1");
         stickerView.setSelected(true);
      }

      // Dismisses the current poster.dialog, the one opened for this add.
      Dialog dialog = this.poster.dialog;
      p.m.b.d.c(dialog);
      dialog.dismiss();
   }
}
