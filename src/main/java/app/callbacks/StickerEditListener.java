/*
 * Listens to operations on the personal poster's sticker view. A tap on a text sticker opens an
 * edit dialog prefilled with its text and stored in the poster's shared dialog field; the dialog's
 * cancel button gets CloseDialogListener and its save button gets StickerBackgroundSaveListener.
 * Deletion posts a removal to the UI thread. The other callbacks only check their argument.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.util.Log;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.Objects;

/**
 * Sticker callbacks for the personal poster: tapping a text sticker edits it; deleting removes it.
 */
public final class StickerEditListener implements StickerView.OnStickerOperationListener {
    public final CreatePersonalPoster poster;

    public StickerEditListener(CreatePersonalPoster poster) {
        this.poster = poster;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        Log.i("msg", "tap tap");
        // Taps on stickers that are not TextSticker instances are logged and otherwise ignored.
        if (sticker instanceof TextSticker) {
            CreatePersonalPoster poster = this.poster;
            TextSticker textSticker = (TextSticker) sticker;
            String text = textSticker.getText();
            Objects.requireNonNull(poster);
            // The new dialog replaces poster.dialog, which both button listeners read at click
            // time to dismiss it.
            Dialog dialog = new Dialog(poster);
            poster.dialog = dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.setContentView(R.layout.dialog_edit_sticker);
            Dialog current = poster.dialog;
            Intrinsics.checkNotNull(current);
            // Views are looked up in dialog_edit_sticker; a missing id yields null, and the calls
            // on it below then throw.
            TextInputEditText editBox = (TextInputEditText) current.findViewById(R.id.editsticker);
            current = poster.dialog;
            Intrinsics.checkNotNull(current);
            Button saveButton = (Button) current.findViewById(R.id.savebutton);
            current = poster.dialog;
            Intrinsics.checkNotNull(current);
            Button cancelButton = (Button) current.findViewById(R.id.btnCancel);
            // Prefilling with the sticker's current text means saving keeps that text when the
            // user changes nothing.
            editBox.setText(text);
            current = poster.dialog;
            Intrinsics.checkNotNull(current);
            current.show();
            cancelButton.setOnClickListener(new CloseDialogListener(poster));
            // The same TextSticker instance is passed on, so saving edits the sticker in place
            // rather than creating a new one.
            saveButton.setOnClickListener(new StickerBackgroundSaveListener(poster, textSticker, editBox));
        }
    }

    @Override
    public void onStickerDeleted(final Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        // The removal runs on the UI thread, whichever thread delivered the delete callback.
        this.poster.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // remove() is false when the view no longer holds the sticker, so a repeated call does nothing.
                if (StickerEditListener.this.poster.getBinding().stickerView1.remove(sticker)) {
                    StickerEditListener.this.poster.getBinding().stickerView1.invalidate();
                }
            }
        });
    }

    /**
     * Adding, dragging, touching, zooming, flipping and double-tapping need no action; each of
     * these callbacks only rejects a null sticker.
     */
    @Override
    public void onStickerAdded(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerTouchedDown(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }
}
