/*
 * Picasso callback that runs after an image has loaded into imageView. On success it takes the
 * loaded drawable, resets the sticker view to its parent's top-left origin, adds the drawable as a
 * new sticker and requests a redraw. It then installs a listener on the sticker view that, on any
 * sticker deletion, hides the view, clears the activity's showSticker flag and refreshes
 * visibility. onError only checks that its argument is non-null, so a failed load leaves the
 * sticker view unchanged.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import com.squareup.picasso.Callback;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import kotlin.jvm.internal.Intrinsics;

public final class StickerLoadCallback implements Callback {
    public final CreateCustomSection section;
    /**
     * View Picasso loaded into; its current drawable becomes the sticker's image.
     */
    public final ImageView imageView;

    @Override
    public void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "e");
    }

    @Override
    public void onSuccess() {
        // The drawable is read only after Picasso reports success, so it holds the loaded image
        // rather than an earlier one.
        Drawable drawable = this.imageView.getDrawable();
        FrameLayout frameLayout = this.section.getBinding().stickerView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.stickerView");
        // Setting X and Y to 0 moves the view to the top-left corner of its parent before the
        // sticker is added.
        frameLayout.setX(0.0f);
        frameLayout = this.section.getBinding().stickerView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.stickerView");
        frameLayout.setY(0.0f);
        // Each success adds another sticker, so loading twice leaves two stickers on this view.
        this.section.getBinding().stickerView.addSticker(new DrawableSticker(drawable));
        this.section.getBinding().stickerView.invalidateDrawable(this.imageView.getDrawable());
        // Setting a listener replaces the one installed by any earlier load, so only one deletion
        // handler is active at a time.
        this.section.getBinding().stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDeleted(Sticker sticker) {
                Intrinsics.checkNotNullParameter(sticker, "sticker");
                FrameLayout frameLayout = section.getBinding().stickerView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.stickerView");
                // Whichever sticker is deleted, the whole sticker view is hidden.
                frameLayout.setVisibility(View.GONE);
                CreateCustomSection activity = section;
                // The flag is cleared before updateVisibility runs, so that call sees the sticker
                // as no longer shown.
                activity.showSticker = false;
                activity.updateVisibility();
            }

            @Override
            public void onStickerAdded(Sticker sticker) {
                Intrinsics.checkNotNullParameter(sticker, "sticker");
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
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
        });
    }

    public StickerLoadCallback(CreateCustomSection section, ImageView imageView) {
        this.section = section;
        this.imageView = imageView;
    }
}
