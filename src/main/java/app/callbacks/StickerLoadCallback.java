package app.callbacks;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import com.xiaopo.flying.sticker.StickerView;

import p.m.b.d;

public final class StickerLoadCallback implements g.g.a.e {
    public final CreateCustomSection section;
    public final ImageView imageView;

    @Override
    public void a(Exception exception) {
        d.e(exception, "e");
    }

    @Override
    public void b() {
        Drawable drawable = this.imageView.getDrawable();
        FrameLayout frameLayout = CreateCustomSection.access$getBinding$p(this.section).stickerView;
        d.d(frameLayout, "binding.stickerView");
        frameLayout.setX(0.0f);
        FrameLayout frameLayout2 = CreateCustomSection.access$getBinding$p(this.section).stickerView;
        d.d(frameLayout2, "binding.stickerView");
        frameLayout2.setY(0.0f);
        CreateCustomSection.access$getBinding$p(this.section).stickerView.a(new g.i.a.a.c(drawable));
        CreateCustomSection.access$getBinding$p(this.section).stickerView.invalidateDrawable(this.imageView.getDrawable());
        CreateCustomSection.access$getBinding$p(this.section).stickerView.C = new StickerView.a() {
            @Override
            public void a(g.i.a.a.f sticker) {
                d.e(sticker, "sticker");
                FrameLayout frameLayout = CreateCustomSection.access$getBinding$p(section).stickerView;
                d.d(frameLayout, "binding.stickerView");
                frameLayout.setVisibility(8);
                CreateCustomSection activity = section;
                activity.showSticker = false;
                int position = activity.layoutPosition;
                activity.updateVisibility();
            }

            @Override
            public void b(g.i.a.a.f sticker) {
                d.e(sticker, "sticker");
            }

            @Override
            public void c(g.i.a.a.f sticker) {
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
        };
    }

    public StickerLoadCallback(CreateCustomSection section, ImageView imageView) {
        this.section = section;
        this.imageView = imageView;
    }
}
