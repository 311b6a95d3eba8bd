/*
 * Adds a new text sticker from the dialog's input when its confirm button is clicked. Non-empty
 * input is styled, sized and added to the second sticker view of CreateCustomSection, while empty
 * or null input adds nothing. Either way the shared dialog is closed, so with an empty box the
 * button acts as a cancel.
 */
package app.callbacks;

import android.app.Dialog;
import android.text.Editable;
import android.text.Layout;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import com.xiaopo.flying.sticker.TextSticker;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyTextListener implements View.OnClickListener {
    public final CreateCustomSection customSection;
    public final TextInputEditText editBox;
    public final TextSticker textItem;

    @Override
    public final void onClick(View it) {
        TextInputEditText box = this.editBox;
        Intrinsics.checkNotNullExpressionValue(box, "editbox");
        Editable text = box.getText();
        boolean empty;
        // A null Editable counts as empty, the same as a zero-length one, so only text with at
        // least one character makes a sticker.
        if (text != null) {
            empty = text.length() == 0;
        } else {
            empty = true;
        }

        if (!empty) {
            this.textItem.setText(String.valueOf(this.editBox.getText()));
            this.textItem.setTextColor(this.customSection.getResources().getColor(R.color.black));
            this.textItem.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            // The item is styled black, centred, between 15 sp and 28 sp before it is added.
            this.textItem.setMinTextSize(15.0F);
            this.textItem.setMaxTextSize(28.0F);
            // resizeText runs after every field is set and before addSticker.
            this.textItem.resizeText();
            this.customSection.getBinding().stickerViewSecond.addSticker(this.textItem);
        }

        // The dialog field must be set by the time of the click, because checkNotNull throws
        // otherwise.
        Dialog dialog = this.customSection.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public ApplyTextListener(CreateCustomSection customSection, TextInputEditText editBox, TextSticker textItem) {
        this.customSection = customSection;
        this.editBox = editBox;
        this.textItem = textItem;
    }
}
