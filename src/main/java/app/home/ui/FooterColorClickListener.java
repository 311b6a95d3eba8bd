/*
 * Turns a tap on a footer colour swatch into a setFooterColor call, using the tapped position to
 * index AppHelper's colour palette. Long clicks are ignored, and taps do nothing while the
 * fragment has no callback.
 */
package app.home.ui;

import android.view.View;

import app.util.media.AppHelper;
import app.util.media.RecyclerTouchListener;
import app.listener.OptionsListener;

public final class FooterColorClickListener implements RecyclerTouchListener.ItemClickCallback {
    public final FooterColorFragment fragment;

    @Override
    public void onItemClick(View view, int position) {
        OptionsListener callback = fragment.callback;
        if (callback != null) {
            int globalColour = AppHelper.helpers.getColorPalette().get(position);
            callback.setFooterColor(globalColour);
        }

    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    public FooterColorClickListener(FooterColorFragment fragment) {
        this.fragment = fragment;
    }
}
