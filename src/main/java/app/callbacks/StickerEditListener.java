package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;
import com.xiaopo.flying.sticker.StickerView;

import java.util.Objects;

/**
 * Sticker callbacks for the personal poster: tapping a text sticker edits it; a() removes it.
 */
public final class StickerEditListener implements StickerView.a {
    public final CreatePersonalPoster poster;

    public StickerEditListener(CreatePersonalPoster poster) {
        this.poster = poster;
    }

    @Override
    public void c(g.i.a.a.f sticker) {
        p.m.b.d.e(sticker, "sticker");
        Log.i("msg", "tap tap");
        // Only text stickers open the editor; other kinds are ignored.
        if (sticker instanceof g.i.a.a.i) {
            CreatePersonalPoster poster = this.poster;
            g.i.a.a.i textSticker = (g.i.a.a.i) sticker;
            String text = String.valueOf(textSticker.q);
            Objects.requireNonNull(poster);
            // A new dialog replaces poster.dialog, so close and save act on this one.
            Dialog dialog = new Dialog(poster);
            poster.dialog = dialog;
            p.m.b.d.c(dialog);
            dialog.setContentView(R.layout.dialog_edit_sticker);
            Dialog current = poster.dialog;
            p.m.b.d.c(current);
            TextInputEditText editBox = (TextInputEditText) current.findViewById(R.id.editsticker);
            current = poster.dialog;
            p.m.b.d.c(current);
            Button saveButton = (Button) current.findViewById(R.id.savebutton);
            current = poster.dialog;
            p.m.b.d.c(current);
            Button cancelButton = (Button) current.findViewById(R.id.btnCancel);
            // Prefills with the sticker's current text so saving unchanged keeps it.
            editBox.setText(text);
            current = poster.dialog;
            p.m.b.d.c(current);
            current.show();
            cancelButton.setOnClickListener(new CloseDialogListener(poster));
            // Saving here uses StickerBackgroundSaveListener, which also accepts empty text.
            saveButton.setOnClickListener(new StickerBackgroundSaveListener(poster, textSticker, editBox));
        }
    }

    @Override
    public void a(final g.i.a.a.f sticker) {
        p.m.b.d.e(sticker, "sticker");
        // Removal runs on the UI thread because it mutates the list the view draws from.
        this.poster.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The contains check makes a repeated call for the same sticker do nothing.
                if (StickerEditListener.this.poster.getBinding().stickerView1.h.contains(sticker)) {
                    StickerEditListener.this.poster.getBinding().stickerView1.h.remove(sticker);
                    // Redraw needed, since the list h is changed directly.
                    StickerEditListener.this.poster.getBinding().stickerView1.invalidate();
                }
            }
        });
    }

    @Override
    public void b(g.i.a.a.f sticker) {
        p.m.b.d.e(sticker, "sticker");
    }

    @Override
    public void d(g.i.a.a.f sticker) {
        p.m.b.d.e(sticker, "sticker");
    }

    @Override
    public void e(g.i.a.a.f sticker) {
        p.m.b.d.e(sticker, "sticker");
    }

    @Override
    public void f(g.i.a.a.f sticker) {
        p.m.b.d.e(sticker, "sticker");
    }

    @Override
    public void g(g.i.a.a.f sticker) {
        p.m.b.d.e(sticker, "sticker");
    }

    @Override
    public void h(g.i.a.a.f sticker) {
        p.m.b.d.e(sticker, "sticker");
    }
}
