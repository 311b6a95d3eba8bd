/*
 * Abstract ViewDataBinding parent for a four-row icon and text layout; it forwards component, root
 * and field count and declares no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    /**
     * Views come as icons, then row layouts, then texts, each group ordered address, email, phone,
     * website.
     */
    public ImageTextBindingBase(Object component, View root, int fieldCount, androidx.appcompat.widget.AppCompatImageView icAddress, androidx.appcompat.widget.AppCompatImageView icEmail, androidx.appcompat.widget.AppCompatImageView icPhone, androidx.appcompat.widget.AppCompatImageView icWebsite, android.widget.LinearLayout llAddress, android.widget.LinearLayout llEmail, android.widget.LinearLayout llMobile, android.widget.LinearLayout llWebsite, androidx.appcompat.widget.AppCompatTextView txtAddress, androidx.appcompat.widget.AppCompatTextView txtEmail, androidx.appcompat.widget.AppCompatTextView txtMobile, androidx.appcompat.widget.AppCompatTextView txtWebsite) {
        super(component, root, fieldCount);
    }
}
