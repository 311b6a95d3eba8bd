/*
 * Abstract base for a contact-details binding with phone, email, website and address entries, each
 * an icon, a text view and a row layout. Only the component, root and field count reach
 * ViewDataBinding; the twelve view arguments arrive in a fixed order and are held in no field
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailsAltBaseBinding extends ViewDataBinding {
    public ContactDetailsAltBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icAddress, AppCompatImageView icEmail, AppCompatImageView icPhone, AppCompatImageView icWebsite, LinearLayout llAddress, LinearLayout llEmail, LinearLayout llMobile, LinearLayout llWebsite, AppCompatTextView txtAddress, AppCompatTextView txtEmail, AppCompatTextView txtMobile, AppCompatTextView txtWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
