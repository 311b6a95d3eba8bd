/*
 * Abstract ViewDataBinding base for a contact info layout that declares no view fields. It hands
 * only the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoBinding6 extends ViewDataBinding {

    /**
     * Casts go in this order: the four icons, then the six LinearLayouts from llAddress to
     * llWebsite, then the four text views, each group in alphabetical order.
     */
    public ContactInfoBinding6(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icAddress, AppCompatImageView icEmail, AppCompatImageView icPhone, AppCompatImageView icWebsite, LinearLayout llAddress, LinearLayout llBottom, LinearLayout llEmail, LinearLayout llMobile, LinearLayout llTop, LinearLayout llWebsite, AppCompatTextView txtAddress, AppCompatTextView txtEmail, AppCompatTextView txtMobile, AppCompatTextView txtWebsite) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
