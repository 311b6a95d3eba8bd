/*
 * Reacts to sticker events from a sticker view in the editor. A tap on a text sticker opens the
 * same edit dialog used for adding text, fills it with the sticker's current text, and gives the
 * save button the tapped sticker and the edit box. A deletion removes that sticker from
 * stickerViewSecond on the UI thread and redraws the view only if the removal succeeded. The other
 * callbacks only check that their argument is non-null.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class StickerEventListener implements StickerView.OnStickerOperationListener {
    public final CreateCustomSection section;

    @Override
    public void onStickerClicked(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        Log.i("msg", "tap tap");
        // Taps on any other kind of sticker are ignored.
        if (sticker instanceof TextSticker) {
            CreateCustomSection activity = this.section;
            TextSticker textSticker = (TextSticker) sticker;
            String currentText = textSticker.getText();
            Objects.requireNonNull(activity);
            // A new dialog replaces whatever the activity's dialog field held before, so the
            // cancel and save listeners act on this one.
            Dialog dialog = new Dialog(activity);
            activity.dialog = dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.setContentView(R.layout.dialog_edit_sticker);
            dialog = activity.dialog;
            Intrinsics.checkNotNull(dialog);
            TextInputEditText editBox = (TextInputEditText) dialog.findViewById(R.id.editsticker);
            dialog = activity.dialog;
            Intrinsics.checkNotNull(dialog);
            Button saveButton = (Button) dialog.findViewById(R.id.savebutton);
            dialog = activity.dialog;
            Intrinsics.checkNotNull(dialog);
            Button cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
            // The box starts with the sticker's current text, so saving without changes keeps the
            // same text.
            editBox.setText(currentText);
            dialog = activity.dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show();
            cancelButton.setOnClickListener(new CancelDialogListener(activity));
            // Unlike the add-text path, the save listener receives the existing tapped sticker
            // instead of a new one.
            saveButton.setOnClickListener(new ApplyStickerListener(activity, textSticker, editBox));
        }
    }

    public StickerEventListener(CreateCustomSection section) {
        this.section = section;
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        // View changes have to run on the main thread; runOnUiThread runs the block at once if the
        // caller is already on it, and otherwise posts it there.
        this.section.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // remove returns false when the sticker is not in this view, and then no redraw is
                // requested.
                if (section.getBinding().stickerViewSecond.remove(sticker)) {
                    section.getBinding().stickerViewSecond.invalidate();
                }
            }
        });
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        // This callback and the ones after it only check the argument, throwing on null, and
        // otherwise do nothing.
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
