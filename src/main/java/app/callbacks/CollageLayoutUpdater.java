package app.callbacks;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import app.databinding.MainActivityBinding;
import app.listener.ClickListener;
import com.quasavio.bizzadsmaker.app.util.media.ImageTouchListener;

import p.m.b.d;

public final class CollageLayoutUpdater implements Runnable {
    public final CreateCustomSection section;

    @Override
    public final void run() {
        RelativeLayout relativeLayout = CreateCustomSection.access$getBinding$p(this.section).relativeMain;
        d.d(relativeLayout, "binding.relativeMain");
        int height = relativeLayout.getHeight();
        RelativeLayout relativeLayout2 = CreateCustomSection.access$getBinding$p(this.section).relativeMain;
        d.d(relativeLayout2, "binding.relativeMain");
        int width = relativeLayout2.getWidth();
        CreateCustomSection activity = this.section;
        if (!(activity.imageX == 0 || activity.imageY == 0)) {
            MainActivityBinding binding = activity.binding;
            if (binding == null) {
                d.j("binding");
                throw null;
            }
            // Stored coordinates are on a 1500-unit scale of the main layout
            ImageView imageView = binding.collageView;
            d.d(imageView, "binding.collageView");
            imageView.setX(width * this.section.imageX / 1500 - 150.0f);
            ImageView imageView2 = CreateCustomSection.access$getBinding$p(this.section).collageView;
            d.d(imageView2, "binding.collageView");
            imageView2.setY(height * this.section.imageY / 1500 - 150.0f);
        }
        ImageView imageView3 = CreateCustomSection.access$getBinding$p(this.section).collageView;
        ClickListener clickListener = this.section.onImageTouchListener;
        if (clickListener != null) {
            imageView3.setOnTouchListener(new ImageTouchListener(clickListener));
        } else {
            d.j("onImageTouchListener");
            throw null;
        }
    }

    public CollageLayoutUpdater(CreateCustomSection section) {
        this.section = section;
    }
}
