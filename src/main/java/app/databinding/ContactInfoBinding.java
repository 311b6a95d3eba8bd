/*
 * Base binding for a contact block with mobile, email, website and address rows, each a row layout
 * holding an icon and a text. The constructor accepts all twelve views but forwards only the base
 * arguments to ViewDataBinding and stores none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoBinding extends ViewDataBinding {


    public ContactInfoBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icAddress,
                              AppCompatImageView icEmail, AppCompatImageView icPhone, AppCompatImageView icWebsite,
                              LinearLayout llAddress, LinearLayout llEmail, LinearLayout llMobile, LinearLayout llWebsite,
                              AppCompatTextView txtAddress, AppCompatTextView txtEmail, AppCompatTextView txtMobile,
                              AppCompatTextView txtWebsite) {
        super(bindingComponent, root, localFieldCount);

    }
}
