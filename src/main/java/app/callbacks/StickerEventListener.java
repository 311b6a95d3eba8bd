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
        if (sticker instanceof TextSticker) {
            CreateCustomSection activity = this.section;
            TextSticker textSticker = (TextSticker) sticker;
            String currentText = textSticker.getText();
            int noIndex = CreateCustomSection.NO_INDEX;
            Objects.requireNonNull(activity);
            Dialog dialog = new Dialog(activity);
            activity.dialog = dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.setContentView(R.layout.dialog_edit_sticker);
            Dialog dialog2 = activity.dialog;
            Intrinsics.checkNotNull(dialog2);
            TextInputEditText textInputEditText = (TextInputEditText) dialog2.findViewById(R.id.editsticker);
            Dialog dialog3 = activity.dialog;
            Intrinsics.checkNotNull(dialog3);
            Button button = (Button) dialog3.findViewById(R.id.savebutton);
            Dialog dialog4 = activity.dialog;
            Intrinsics.checkNotNull(dialog4);
            Button button2 = (Button) dialog4.findViewById(R.id.btnCancel);
            textInputEditText.setText(currentText);
            Dialog dialog5 = activity.dialog;
            Intrinsics.checkNotNull(dialog5);
            dialog5.show();
            button2.setOnClickListener(new CancelDialogListener(activity));
            button.setOnClickListener(new ApplyStickerListener(activity, textSticker, textInputEditText));
        }
    }

    public StickerEventListener(CreateCustomSection section) {
        this.section = section;
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        this.section.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (section.getBinding().stickerViewSecond.remove(sticker)) {
                    section.getBinding().stickerViewSecond.invalidate();
                }
            }
        });
    }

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
