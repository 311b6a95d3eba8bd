/*
 * Abstract data-binding base for a contact-info layout built from LinearLayout rows, image views
 * and text views. Of the views its constructor receives, only rootLayout is kept as a field, and
 * ContactInfoBindingImpl2 fills it from slot 0 of its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ContactInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout footerRight17
        , androidx.appcompat.widget.AppCompatImageView imgAddress
        , androidx.appcompat.widget.AppCompatImageView imgEmail
        , androidx.appcompat.widget.AppCompatImageView imgMobile
        , androidx.appcompat.widget.AppCompatImageView imgWebsite
        , LinearLayout layoutWeb
        , LinearLayout layoutAddress
        , LinearLayout layoutEmail
        , LinearLayout rootLayout
        , LinearLayout layoutMobile
        , LinearLayout layoutWebsite
        , androidx.appcompat.widget.AppCompatTextView txtAddress
        , androidx.appcompat.widget.AppCompatTextView txtEmail
        , androidx.appcompat.widget.AppCompatTextView txtMobile
        , androidx.appcompat.widget.AppCompatTextView txtWebsite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is the ninth view argument, so a subclass must put the root view in that
        // position for this field to hold it.
        this.rootLayout = rootLayout;
    }
}
