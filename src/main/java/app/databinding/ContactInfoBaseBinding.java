/*
 * Abstract base for a four-row contact layout. Its constructor accepts every icon, row layout and
 * text view but keeps only the one passed as root, after setting up the library base with the
 * component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoBaseBinding extends ViewDataBinding {

    /**
     * Filled from the seventh view parameter, which ContactInfoBinding4 fills with slot 0.
     */
    public final LinearLayout root;

    public ContactInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icAddress, AppCompatImageView icEmail, AppCompatImageView icPhone, AppCompatImageView icWebsite, LinearLayout llAddress, LinearLayout llEmail, LinearLayout root, LinearLayout llMobile, LinearLayout llWebsite, AppCompatTextView txtAddress, AppCompatTextView txtEmail, AppCompatTextView txtMobile, AppCompatTextView txtWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
