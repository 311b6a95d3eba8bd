/*
 * Abstract data-binding base for a poster layout with email and mobile rows, each an icon and a
 * text, inside llMain. Its constructor forwards only the component, root and field count to
 * ViewDataBinding and declares no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PosterBinding extends ViewDataBinding {

    public PosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icEmail
        , androidx.appcompat.widget.AppCompatImageView icPhone
        , android.widget.LinearLayout llMain
        , android.widget.LinearLayout llMobile
        , androidx.appcompat.widget.AppCompatTextView txtEmail
        , androidx.appcompat.widget.AppCompatTextView txtMobile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
