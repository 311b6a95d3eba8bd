package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import com.xiaopo.flying.sticker.StickerView;

import java.util.Objects;

import p.m.b.d;

public final class StickerEventListener implements StickerView.a {
    public final CreateCustomSection section;

    @Override
    public void c(g.i.a.a.f sticker) {
        d.e(sticker, "sticker");
        Log.i("msg", "tap tap");
        if (sticker instanceof g.i.a.a.i) {
            CreateCustomSection activity = this.section;
            g.i.a.a.i textSticker = (g.i.a.a.i) sticker;
            String currentText = String.valueOf(textSticker.q);
            int noIndex = CreateCustomSection.NO_INDEX;
            Objects.requireNonNull(activity);
            Dialog dialog = new Dialog(activity);
            activity.dialog = dialog;
            d.c(dialog);
            dialog.setContentView(R.layout.dialog_edit_sticker);
            Dialog dialog2 = activity.dialog;
            d.c(dialog2);
            TextInputEditText textInputEditText = (TextInputEditText) dialog2.findViewById(R.id.editsticker);
            Dialog dialog3 = activity.dialog;
            d.c(dialog3);
            Button button = (Button) dialog3.findViewById(R.id.savebutton);
            Dialog dialog4 = activity.dialog;
            d.c(dialog4);
            Button button2 = (Button) dialog4.findViewById(R.id.btnCancel);
            textInputEditText.setText(currentText);
            Dialog dialog5 = activity.dialog;
            d.c(dialog5);
            dialog5.show();
            button2.setOnClickListener(new CancelDialogListener(activity));
            button.setOnClickListener(new ApplyStickerListener(activity, textSticker, textInputEditText));
        }
    }

    public StickerEventListener(CreateCustomSection section) {
        this.section = section;
    }

    @Override
    public void a(g.i.a.a.f sticker) {
        d.e(sticker, "sticker");
        this.section.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (CreateCustomSection.access$getBinding$p(section).stickerViewSecond.h.contains(sticker)) {
                    CreateCustomSection.access$getBinding$p(section).stickerViewSecond.h.remove(sticker);
                    CreateCustomSection.access$getBinding$p(section).stickerViewSecond.invalidate();
                }
            }
        });
    }

    @Override
    public void b(g.i.a.a.f sticker) {
        d.e(sticker, "sticker");
    }

    @Override
    public void d(g.i.a.a.f sticker) {
        d.e(sticker, "sticker");
    }

    @Override
    public void e(g.i.a.a.f sticker) {
        d.e(sticker, "sticker");
    }

    @Override
    public void f(g.i.a.a.f sticker) {
        d.e(sticker, "sticker");
    }

    @Override
    public void g(g.i.a.a.f sticker) {
        d.e(sticker, "sticker");
    }

    @Override
    public void h(g.i.a.a.f sticker) {
        d.e(sticker, "sticker");
    }
}
