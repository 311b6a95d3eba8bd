package app.home.ui;

import android.util.Log;

import app.listener.OptionsListener;

import com.quasavio.bizzadsmaker.utitls.PickerLayoutManager;

import java.util.ArrayList;

/**
 * Maps the centred picker position to a font file name and passes it to the callback through
 * setTextFont. It does nothing when the callback is null.
 */
public final class FontPickerListener implements PickerLayoutManager.OnPositionSelectedListener {
    public final FontStyleFragment fragment;

    @Override
    public final void onPositionSelected(int position) {
        Log.i("Font Position", "Font Position" + position);
        OptionsListener callback = fragment.callback;
        if (callback != null) {
            // Must match, entry for entry, the list FontStyleFragment gives its adapter. Entries 0
            // and 1, and 8 and 9, name the same file, so each pair applies the same font.
            ArrayList<String> fontList = new ArrayList<>();

            fontList.add("san_regular.ttf");
            fontList.add("san_regular.ttf");
            fontList.add("avrilesans_regular.ttf");
            fontList.add("fjordone_regular.ttf");
            fontList.add("hk_grotesk_regular.ttf");
            fontList.add("anticSlabregular.ttf");
            fontList.add("bodonimodaregular.ttf");
            fontList.add("breeserifregular.ttf");
            fontList.add("vollkornscregular.ttf");
            fontList.add("vollkornscregular.ttf");

            callback.setTextFont(fontList.get(position));
        }

    }

    public FontPickerListener(FontStyleFragment fragment) {
        this.fragment = fragment;
    }
}
