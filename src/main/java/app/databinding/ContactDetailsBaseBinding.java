/*
 * Abstract base for a contact-details binding that keeps only the root LinearLayout out of
 * thirteen view arguments; the rest arrive in a fixed order and are held in no field. Because
 * rootLayout is assigned in this constructor, subclasses can use it as soon as super returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailsBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public ContactDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icAddress, AppCompatImageView icEmail, AppCompatImageView icPhone, AppCompatImageView icWebsite, LinearLayout llAddress, LinearLayout llEmail, LinearLayout rootLayout, LinearLayout llMobile, LinearLayout llWebsite, AppCompatTextView txtAddress, AppCompatTextView txtEmail, AppCompatTextView txtMobile, AppCompatTextView txtWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
