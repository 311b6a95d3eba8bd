package app.callbacks;

import com.quasavio.bizzadsmaker.activity.CreatePosterNew;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Sticker callbacks for CreatePosterNew; only a() acts, removing the sticker.
 */
public final class StickerRemoveListener implements StickerView.a {
    public final CreatePosterNew activity;

    public StickerRemoveListener(CreatePosterNew activity) {
        this.activity = activity;
    }

    @Override
    public void c(g.i.a.a.f sticker) {
        p.m.b.d.e(sticker, "sticker");
    }

    @Override
    public void a(final g.i.a.a.f sticker) {
        p.m.b.d.e(sticker, "sticker");
        // Runs on the UI thread because it mutates the list the view draws from.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The contains check makes a repeated call for the same sticker do nothing.
                if (CreatePosterNew.getBinding(StickerRemoveListener.this.activity).stickerView.h.contains(sticker)) {
                    CreatePosterNew.getBinding(StickerRemoveListener.this.activity).stickerView.h.remove(sticker);
                    // Redraw needed, since h is changed directly rather than through the view.
                    CreatePosterNew.getBinding(StickerRemoveListener.this.activity).stickerView.invalidate();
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
