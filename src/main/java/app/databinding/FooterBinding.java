/*
 * Abstract data-binding base for a footer of contact rows: four icons, five linear layouts and
 * four text views. Its constructor takes those views with the component, root and local field
 * count, and forwards only the last three to ViewDataBinding, so the class declares no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {

    /**
     * Views of the same type are distinguished only by their position.
     */
    public FooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icAddress
        , androidx.appcompat.widget.AppCompatImageView icEmail
        , androidx.appcompat.widget.AppCompatImageView icPhone
        , androidx.appcompat.widget.AppCompatImageView icWebsite
        , android.widget.LinearLayout llAddress
        , android.widget.LinearLayout llEmail
        , android.widget.LinearLayout llMain
        , android.widget.LinearLayout llMobile
        , android.widget.LinearLayout llWebsite
        , androidx.appcompat.widget.AppCompatTextView txtAddress
        , androidx.appcompat.widget.AppCompatTextView txtEmail
        , androidx.appcompat.widget.AppCompatTextView txtMobile
        , androidx.appcompat.widget.AppCompatTextView txtWebsite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
