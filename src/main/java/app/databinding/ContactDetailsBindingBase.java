/*
 * Abstract parent of ContactDetailsBinding4 that fixes the constructor's argument order and
 * forwards component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailsBindingBase extends ViewDataBinding {
    /**
     * Parameters come in three groups of four (icons, row layouts, texts), each ordered address,
     * email, phone, website.
     */
    public ContactDetailsBindingBase(Object component, View root, int fieldCount, androidx.appcompat.widget.AppCompatImageView addressIcon, androidx.appcompat.widget.AppCompatImageView emailIcon, androidx.appcompat.widget.AppCompatImageView phoneIcon, androidx.appcompat.widget.AppCompatImageView websiteIcon, android.widget.LinearLayout addressLayout, android.widget.LinearLayout emailLayout, android.widget.LinearLayout mobileLayout, android.widget.LinearLayout websiteLayout, androidx.appcompat.widget.AppCompatTextView addressText, androidx.appcompat.widget.AppCompatTextView emailText, androidx.appcompat.widget.AppCompatTextView mobileText, androidx.appcompat.widget.AppCompatTextView websiteText) {
        super(component, root, fieldCount);
    }
}
