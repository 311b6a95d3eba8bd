/*
 * Abstract ViewDataBinding base for a contact details layout that exposes no view fields. The base
 * class gets only the binding component, the root view and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailsBinding5 extends ViewDataBinding {


    /**
     * Subclasses must pass their casts in this order: the four icons, then the six LinearLayouts
     * from line1 to llWebsite, then the four text views, each group in alphabetical order.
     */
    public ContactDetailsBinding5(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icAddress, AppCompatImageView icEmail, AppCompatImageView icPhone, AppCompatImageView icWebsite, LinearLayout line1, LinearLayout llAddress, LinearLayout llEmail, LinearLayout llMain, LinearLayout llMobile, LinearLayout llWebsite, AppCompatTextView txtAddress, AppCompatTextView txtEmail, AppCompatTextView txtMobile, AppCompatTextView txtWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
