package unnamed;

import com.google.android.material.slider.Slider;

import app.listener.OptionsListener;
import app.home.ui.TextSizeFragment;

/**
 * Forwards slider changes to the fragment's listener; {@code kind} selects scale (0) or alpha (1).
 */
public final class SliderChangeListener
implements Slider.OnChangeListener {
    /**
     * 0 forwards the value as scale and 1 as alpha. Any other value throws a NullPointerException.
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
                listener.setAlpha(value);
                return;
            }
            // Kind 0 falls through to the scale handling below.
            case 0: 
        }
        OptionsListener listener = fragment.listener;
        if (listener == null) return;
        listener.setScale(value);
    }
}
