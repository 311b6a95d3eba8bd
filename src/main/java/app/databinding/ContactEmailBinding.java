/*
 * Base binding for a contact block with email, website, mobile and address rows, each an icon and
 * a text inside a row layout. Of all the views passed in, the constructor keeps only the one given
 * as main, which it exposes as root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactEmailBinding extends ViewDataBinding {

    public final LinearLayout root;

    public ContactEmailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icAddress, AppCompatImageView icEmail, AppCompatImageView icPhone, AppCompatImageView icWebsite, LinearLayout llAddress, LinearLayout llEmail, LinearLayout main, LinearLayout llMobile, LinearLayout llWebsite, AppCompatTextView txtAddress, AppCompatTextView txtEmail, AppCompatTextView txtMobile, AppCompatTextView txtWebsite) {
        super(bindingComponent, root, localFieldCount);
        this.root = main;
    }
}
