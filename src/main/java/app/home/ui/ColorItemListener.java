package app.home.ui;

import android.view.View;

import app.listener.OptionsListener;
import app.util.media.AppHelper;
import app.util.media.RecyclerTouchListener;

/**
 * Tap on a colour swatch passes the colour at that position in AppHelper's colour palette to the options
 * callback. It does nothing when no callback is set.
 */
public final class ColorItemListener implements RecyclerTouchListener.ItemClickCallback {
    public final TextColorFragment owner;

    @Override
    public void onItemClick(View view, int position) {
        OptionsListener callback = owner.callback;
        if (callback != null) {
            callback.setTextColor(AppHelper.helpers.getColorPalette().get(position));
        }
    }

    public ColorItemListener(final TextColorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
