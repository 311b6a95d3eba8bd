package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {

    /**
     * Arguments come in type groups: four images, five LinearLayouts, then four texts. Each
     * subclass must match this order in its casts.
     */
    public FooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgaddress
        , androidx.appcompat.widget.AppCompatImageView imgMobile
        , androidx.appcompat.widget.AppCompatImageView imgWebsite
        , androidx.appcompat.widget.AppCompatImageView imgEmail
        , android.widget.LinearLayout layoutOfami
        , android.widget.LinearLayout layoutBottom
        , android.widget.LinearLayout layoutCompany
        , android.widget.LinearLayout layoutChild
        , android.widget.LinearLayout layouttwo
        , androidx.appcompat.widget.AppCompatTextView txtaddress
        , androidx.appcompat.widget.AppCompatTextView txtEmail
        , androidx.appcompat.widget.AppCompatTextView txtMobile
        , androidx.appcompat.widget.AppCompatTextView txtwebsite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
