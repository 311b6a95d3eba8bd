/*
 * Abstract base for a contact layout with a main container, a line1 layout and four icon-and-text
 * rows. Its constructor takes all these views but stores none, and only sets up the library base
 * with the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoMainBaseBinding extends ViewDataBinding {

    public ContactInfoMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icAddress, AppCompatImageView icEmail, AppCompatImageView icPhone, AppCompatImageView icWebsite, LinearLayout line1, LinearLayout llAddress, LinearLayout llEmail, LinearLayout llMain, LinearLayout llMobile, LinearLayout llWebsite, AppCompatTextView txtAddress, AppCompatTextView txtEmail, AppCompatTextView txtMobile, AppCompatTextView txtWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
