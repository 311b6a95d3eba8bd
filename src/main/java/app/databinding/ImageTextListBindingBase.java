/*
 * Abstract ViewDataBinding parent for an icon and text list layout with two extra LinearLayouts,
 * line1 and llMain; it forwards component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextListBindingBase extends ViewDataBinding {
    /**
     * line1 and llMain sit inside the alphabetical LinearLayout group, line1 first and llMain
     * between llEmail and llMobile.
     */
    public ImageTextListBindingBase(Object component, View root, int fieldCount, androidx.appcompat.widget.AppCompatImageView icAddress, androidx.appcompat.widget.AppCompatImageView icEmail, androidx.appcompat.widget.AppCompatImageView icPhone, androidx.appcompat.widget.AppCompatImageView icWebsite, android.widget.LinearLayout line1, android.widget.LinearLayout llAddress, android.widget.LinearLayout llEmail, android.widget.LinearLayout llMain, android.widget.LinearLayout llMobile, android.widget.LinearLayout llWebsite, androidx.appcompat.widget.AppCompatTextView txtAddress, androidx.appcompat.widget.AppCompatTextView txtEmail, androidx.appcompat.widget.AppCompatTextView txtMobile, androidx.appcompat.widget.AppCompatTextView txtWebsite) {
        super(component, root, fieldCount);
    }
}
