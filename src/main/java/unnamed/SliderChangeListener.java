package unnamed;

import com.google.android.material.slider.Slider;

import app.listener.OptionsListener;
import app.home.ui.TextSizeFragment;

/**
 * Forwards slider changes to the fragment's listener; {@code kind} selects the footer text
 * size (0) or the business-name size (1).
 */
public final class SliderChangeListener
implements Slider.OnChangeListener {
    /**
     * 0 forwards the value as the footer text size and 1 as the business-name size. Any other
     * value throws a NullPointerException.
     */
    public final int kind;
    public final TextSizeFragment fragment;

    public SliderChangeListener(int kind, TextSizeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                OptionsListener listener = fragment.listener;
                // With no listener attached, the change is dropped.
                if (listener == null) return;
                listener.setBusinessNameSize(value);
                return;
            }
            // Kind 0 falls through to the footer text size below.
            case 0: 
        }
        OptionsListener listener = fragment.listener;
        if (listener == null) return;
        listener.setFooterTextSize(value);
    }
}
