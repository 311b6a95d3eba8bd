package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a frame layout. Only the FrameLayout is kept; the buttons and text are dropped.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBaseBinding(Object obj, View view, int i, FrameLayout frameLayout2, Button button, Button button2, TextView textView) {
        super(obj, view, i);
        this.frameLayout = frameLayout2;
    }
}
