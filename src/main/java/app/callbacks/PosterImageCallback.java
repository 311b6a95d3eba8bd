/*
 * Picasso callback that, once an image has loaded into a given ImageView, copies its drawable into
 * a new sticker on the CreatePosterNew sticker view. The sticker view is first moved to the
 * top-left origin, then the sticker is added and redrawn. A listener is attached so that deleting
 * the sticker hides the view again. It also clears the activity's showStickerView flag and calls
 * applyVisibilities.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quasavio.bizzadsmaker.activity.CreatePosterNew;
import com.squareup.picasso.Callback;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

public final class PosterImageCallback implements Callback {
    public final CreatePosterNew activity;
    public final ImageView imageView;

    @Override
    public void onSuccess() {
        // The drawable is read from the ImageView Picasso just filled, so this callback must be
        // paired with that same view.
        Drawable myDrawable = this.imageView.getDrawable();
        FrameLayout frameLayout = CreatePosterNew.getBinding(this.activity).stickerView;
        // X and Y are reset to 0 so the container sits at its parent's top-left corner before the
        // sticker is added.
        frameLayout.setX(0.f);
        frameLayout = CreatePosterNew.getBinding(this.activity).stickerView;
        frameLayout.setY(0.f);
        CreatePosterNew.getBinding(this.activity).stickerView.addSticker(new DrawableSticker(myDrawable));
        CreatePosterNew.getBinding(this.activity).stickerView.invalidateDrawable(myDrawable);
        // Only deletion is acted on; every other sticker event is ignored.
        CreatePosterNew.getBinding(this.activity).stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            // hides the sticker view again and refreshes the poster
            @Override
            public void onStickerDeleted(Sticker sticker) {
                FrameLayout frameLayout = CreatePosterNew.getBinding(PosterImageCallback.this.activity).stickerView;
                frameLayout.setVisibility(View.GONE);
                CreatePosterNew createPosterNew = PosterImageCallback.this.activity;
                createPosterNew.showStickerView = false;
                createPosterNew.applyVisibilities();
            }

            @Override
            public void onStickerAdded(Sticker sticker) {
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
            }
        });
    }

    public PosterImageCallback(CreatePosterNew activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    /**
     * A failed load is ignored, so no sticker is added and the sticker view is left as it was.
     */
    @Override
    public void onError(Exception e) {
    }
}
