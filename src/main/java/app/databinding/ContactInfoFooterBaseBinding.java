/*
 * Abstract base for a four-row contact footer with a bottom linear layout. Its constructor takes
 * every icon, row layout and text view but stores none of them, and only sets up the library base
 * with the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoFooterBaseBinding extends ViewDataBinding {

    public ContactInfoFooterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icAddress, AppCompatImageView icEmail, AppCompatImageView icPhone, AppCompatImageView icWebsite, LinearLayout llAddress, LinearLayout llBottom, LinearLayout llEmail, LinearLayout llMobile, LinearLayout llWebsite, AppCompatTextView txtAddress, AppCompatTextView txtEmail, AppCompatTextView txtMobile, AppCompatTextView txtWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
