/*
 * Applies the edit dialog's text to an existing sticker when the confirm button is clicked. The
 * sticker takes the box's text, gets a transparent background drawable and is resized to fit. The
 * second sticker view of CreateCustomSection is then told to redraw it, and the shared dialog is
 * closed. Empty text is applied as it is, with no check.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import com.xiaopo.flying.sticker.TextSticker;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyStickerListener implements View.OnClickListener {
    public final CreateCustomSection customSection;
    public final TextSticker textItem;
    public final TextInputEditText editBox;

    @Override
    public final void onClick(View it) {
        this.textItem.setText(String.valueOf(this.editBox.getText()));
        TextSticker item = this.textItem;
        // A null drawable stops the click with an exception from checkNotNull, and by then the
        // sticker text has already been replaced.
        Drawable drawable = ContextCompat.getDrawable(this.customSection.getApplicationContext(), R.drawable.sticker_transparent_background);
        Intrinsics.checkNotNull(drawable);
        item.setDrawable(drawable);
        this.textItem.resizeText();
        // Invalidation follows resizeText, so the view redraws the updated drawable.
        this.customSection.getBinding().stickerViewSecond.invalidateDrawable(this.textItem.getDrawable());
        Dialog dialog = this.customSection.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public ApplyStickerListener(CreateCustomSection customSection, TextSticker textItem, TextInputEditText editBox) {
        this.customSection = customSection;
        this.textItem = textItem;
        this.editBox = editBox;
    }
}
