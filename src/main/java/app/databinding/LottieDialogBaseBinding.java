/*
 * Abstract base for a dialog with an animation view, a close button and an included toolbar
 * binding. The constructor sets up the library base and keeps only the button and the toolbar
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieDialogBaseBinding extends ViewDataBinding {

    public final Button closeButton;
    public final ProfileToolbarBinding helptoolbar;

    public LottieDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, Button closeButton, ProfileToolbarBinding helptoolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.helptoolbar = helptoolbar;
    }
}
