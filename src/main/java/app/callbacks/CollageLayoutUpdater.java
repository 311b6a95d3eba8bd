package app.callbacks;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import app.databinding.MainActivityBinding;
import app.listener.ClickListener;
import app.util.media.ImageTouchListener;

import kotlin.jvm.internal.Intrinsics;

public final class CollageLayoutUpdater implements Runnable {
    public final CreateCustomSection section;

    @Override
    public final void run() {
        RelativeLayout relativeLayout = this.section.getBinding().relativeMain;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.relativeMain");
        int height = relativeLayout.getHeight();
        RelativeLayout relativeLayout2 = this.section.getBinding().relativeMain;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.relativeMain");
        int width = relativeLayout2.getWidth();
        CreateCustomSection activity = this.section;
        if (!(activity.imageX == 0 || activity.imageY == 0)) {
            MainActivityBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Stored coordinates are on a 1500-unit scale of the main layout
            ImageView imageView = binding.collageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.collageView");
            imageView.setX(width * this.section.imageX / 1500 - 150.0f);
            ImageView imageView2 = this.section.getBinding().collageView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.collageView");
            imageView2.setY(height * this.section.imageY / 1500 - 150.0f);
        }
        ImageView imageView3 = this.section.getBinding().collageView;
        ClickListener clickListener = this.section.onImageTouchListener;
        if (clickListener != null) {
            imageView3.setOnTouchListener(new ImageTouchListener(clickListener));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onImageTouchListener");
            throw null;
        }
    }

    public CollageLayoutUpdater(CreateCustomSection section) {
        this.section = section;
    }
}
