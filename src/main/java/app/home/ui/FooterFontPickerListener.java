package app.home.ui;

import app.listener.OptionsListener;
import app.util.media.AppHelper;

import com.quasavio.bizzadsmaker.utitls.PickerLayoutManager;

import java.util.ArrayList;

/**
 * Forwards the selected footer font name to the callback through setFooterFont.
 */
public final class FooterFontPickerListener implements PickerLayoutManager.OnPositionSelectedListener {
    public final FooterFontFragment fragment;

    @Override
    public final void onPositionSelected(int position) {
        OptionsListener callback = fragment.callback;
        if (callback != null) {
            ArrayList<String> fontList;
            // The position lines up only if getFontFiles keeps the order the adapter saw. The cast
            // requires an ArrayList at runtime.
            fontList = (ArrayList<String>) AppHelper.helpers.getFontFiles();
            callback.setFooterFont(fontList.get(position));
        }

    }

    public FooterFontPickerListener(FooterFontFragment fragment) {
        this.fragment = fragment;
    }

}
