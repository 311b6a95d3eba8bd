package app.callbacks;

import android.app.Dialog;
import android.text.Editable;
import android.text.Layout;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreateCustomSection;

import app.sticker.editor.items.TextItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds the dialog's text to the poster as a new text item, then closes the dialog.
 */
public final class ApplyTextListener implements View.OnClickListener {
    public final CreateCustomSection customSection;
    public final TextInputEditText editBox;
    public final TextItem textItem;

    @Override
    public final void onClick(View it) {
        TextInputEditText box = this.editBox;
        Intrinsics.checkNotNullExpressionValue(box, "editbox");
        Editable text = box.getText();
        boolean empty;
        if (text != null) {
            empty = text.length() == 0;
        } else {
            empty = true;
        }

        // Empty text adds nothing, but the dialog is still dismissed.
        if (!empty) {
            this.textItem.text = String.valueOf(this.editBox.getText());
            this.textItem.paint.setColor(this.customSection.getResources().getColor(R.color.black));
            this.textItem.alignment = Layout.Alignment.ALIGN_CENTER;
            // The item is styled black, centred, offset by 15 dp and sized 28 dp before it is
            // added.
            this.textItem.textX = this.textItem.dp(15.0F);
            this.textItem.paint.setTextSize(this.textItem.dp(28.0F));
            // textSize is copied from the paint after the size is set, so both hold the same
            // value.
            this.textItem.textSize = this.textItem.paint.getTextSize();
            // refresh runs after every field is set and before addTextItem.
            this.textItem.refresh();
            CreateCustomSection.getBinding(this.customSection).posterStateListener.addTextItem(this.textItem);
        }

        Dialog dialog = this.customSection.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public ApplyTextListener(CreateCustomSection customSection, TextInputEditText editBox, TextItem textItem) {
        this.customSection = customSection;
        this.editBox = editBox;
        this.textItem = textItem;
    }
}
