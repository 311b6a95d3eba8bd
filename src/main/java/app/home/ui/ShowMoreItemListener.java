/*
 * Tap handler for the ShowMoreSheet image strip: it passes the adapter's getDImage() value at the
 * tapped position, with that position, to the sheet's Selectable. Long presses do nothing.
 */
package app.home.ui;

import android.view.View;

import app.util.media.RecyclerTouchListener;

public final class ShowMoreItemListener implements RecyclerTouchListener.ItemClickCallback {
    public final ShowMoreSheet owner;

    @Override
    public void onItemClick(View view, int position) {
        owner.onImgDisplayView.select(owner.showMoreAdapter.getImages().get(position).getDImage(), position);
    }

    public ShowMoreItemListener(final ShowMoreSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
