/*
 * Places the collage image inside the main layout and attaches its touch handler, running as a
 * Runnable. It reads the main layout's current height and width and scales the activity's stored
 * imageX and imageY onto them. The touch handler wraps the activity's onImageTouchListener in an
 * ImageTouchListener. If it runs before the layout is measured, both sizes read as zero.
 */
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
        relativeLayout = this.section.getBinding().relativeMain;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.relativeMain");
        int width = relativeLayout.getWidth();
        CreateCustomSection activity = this.section;
        // When either stored coordinate is zero, the collage keeps its current position, but the
        // touch listener below is still attached.
        if (!(activity.imageX == 0 || activity.imageY == 0)) {
            MainActivityBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Stored coordinates are on a 1500-unit scale of the main layout
            ImageView collage = binding.collageView;
            Intrinsics.checkNotNullExpressionValue(collage, "binding.collageView");
            // For example, a width of 1000 and an imageX of 750 give 1000 * 750 / 1500 = 500,
            // minus 150 places the view's left edge at 350.
            collage.setX(width * this.section.imageX / 1500 - 150.0f);
            collage = this.section.getBinding().collageView;
            Intrinsics.checkNotNullExpressionValue(collage, "binding.collageView");
            collage.setY(height * this.section.imageY / 1500 - 150.0f);
        }
        ImageView collageView = this.section.getBinding().collageView;
        // This happens after positioning, so a missing onImageTouchListener throws only once the
        // collage has already been moved.
        ClickListener clickListener = this.section.onImageTouchListener;
        if (clickListener != null) {
            collageView.setOnTouchListener(new ImageTouchListener(clickListener));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onImageTouchListener");
            throw null;
        }
    }

    public CollageLayoutUpdater(CreateCustomSection section) {
        this.section = section;
    }
}
