/*
 * Abstract ViewDataBinding parent for a four-row icon and text layout with an extra llBottom row
 * and two separator views, which it keeps in public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SeparatedLayoutBindingBase extends ViewDataBinding {
    public final View topSeparator;
    public final View bottomSeparator;
    /**
     * topSeparator and bottomSeparator are plain View parameters placed at the end, after the text
     * group, and go to the fields of the same names.
     */
    public SeparatedLayoutBindingBase(Object component, View root, int fieldCount, androidx.appcompat.widget.AppCompatImageView icAddress, androidx.appcompat.widget.AppCompatImageView icEmail, androidx.appcompat.widget.AppCompatImageView icPhone, androidx.appcompat.widget.AppCompatImageView icWebsite, android.widget.LinearLayout llAddress, android.widget.LinearLayout llBottom, android.widget.LinearLayout llEmail, android.widget.LinearLayout llMobile, android.widget.LinearLayout llWebsite, androidx.appcompat.widget.AppCompatTextView txtAddress, androidx.appcompat.widget.AppCompatTextView txtEmail, androidx.appcompat.widget.AppCompatTextView txtMobile, androidx.appcompat.widget.AppCompatTextView txtWebsite, View topSeparator, View bottomSeparator) {
        super(component, root, fieldCount);
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
    }
}
