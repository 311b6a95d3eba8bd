/*
 * Abstract data-binding base for a contact layout made of five image views, six linear layouts and
 * four text views. Its constructor takes those views together with the component, root view and
 * local field count. It hands only the last three to ViewDataBinding, so the class declares no
 * fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailsBinding extends ViewDataBinding {

    /**
     * Subclasses pass the views in declared order. Views of the same type, such as the six
     * LinearLayouts, are told apart only by their position.
     */
    public ContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgAddress
        , androidx.appcompat.widget.AppCompatImageView imgBorder
        , androidx.appcompat.widget.AppCompatImageView imgEmail
        , androidx.appcompat.widget.AppCompatImageView imgMobile
        , androidx.appcompat.widget.AppCompatImageView imgWebsite
        , LinearLayout layoutAddress
        , LinearLayout layoutBottom
        , LinearLayout layoutEmail
        , LinearLayout layoutMobile
        , LinearLayout layoutTop
        , LinearLayout layoutWebsite
        , androidx.appcompat.widget.AppCompatTextView txtAddress
        , androidx.appcompat.widget.AppCompatTextView txtEmail
        , androidx.appcompat.widget.AppCompatTextView txtMobile
        , androidx.appcompat.widget.AppCompatTextView txtWebsite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
