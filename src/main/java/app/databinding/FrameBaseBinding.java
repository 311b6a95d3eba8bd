/*
 * Abstract base for a binding over a frame layout with two buttons and a message text. Only the
 * FrameLayout is kept in a field; the other three arguments are held nowhere here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, Button dismissButton, Button confirmButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
