/*
 * Sticker operation callbacks for the CreatePosterNew screen, where a tap does not open an editor.
 * A deletion schedules the removal on the UI thread and reaches the view through the static
 * CreatePosterNew.getBinding accessor each time.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import com.quasavio.bizzadsmaker.activity.CreatePosterNew;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Sticker callbacks for CreatePosterNew; only onStickerDeleted acts, removing the sticker.
 */
public final class StickerRemoveListener implements StickerView.OnStickerOperationListener {
    public final CreatePosterNew activity;

    public StickerRemoveListener(CreatePosterNew activity) {
        this.activity = activity;
    }

    /**
     * A tap does nothing here; only the null check runs.
     */
    @Override
    public void onStickerClicked(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerDeleted(final Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so the view is changed only on that thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // remove is false for a sticker the view no longer holds, so a repeated call does nothing.
                if (CreatePosterNew.getBinding(StickerRemoveListener.this.activity).stickerView1.remove(sticker)) {
                    // invalidate() redraws the view without the removed sticker.
                    CreatePosterNew.getBinding(StickerRemoveListener.this.activity).stickerView1.invalidate();
                }
            }
        });
    }

    /**
     * These callbacks need no action; each only rejects a null sticker with an exception.
     */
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
