/*
 * Base binding for a contact layout with main and upper containers and mobile, email, website and
 * address rows of icon and text. It takes the same fourteen views as the extended contact binding.
 * The constructor forwards only the base arguments and stores none of the views, so it adds no
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactLayoutBinding extends ViewDataBinding {

    public ContactLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icAddress,
                                AppCompatImageView icEmail, AppCompatImageView icPhone, AppCompatImageView icWebsite,
                                LinearLayout llAddress, LinearLayout llEmail, LinearLayout llMain, LinearLayout llMobile,
                                LinearLayout llWebsite, LinearLayout llup, AppCompatTextView txtAddress,
                                AppCompatTextView txtEmail, AppCompatTextView txtMobile, AppCompatTextView txtWebsite) {
        super(bindingComponent, root, localFieldCount);
    }
}
