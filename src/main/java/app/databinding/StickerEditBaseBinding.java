/*
 * Abstract base for a sticker editing binding that stores none of its four view arguments: two
 * buttons, an input layout and its edit text. Only the component, root and field count reach
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class StickerEditBaseBinding extends ViewDataBinding {
    public StickerEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, TextInputEditText editsticker, TextInputLayout outlinedSticker, Button savebutton) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
