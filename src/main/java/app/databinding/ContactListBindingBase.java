/*
 * Abstract parent of ContactListBinding that takes thirteen views and exposes contentLayout, the
 * root passed from slot 0, as its one public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactListBindingBase extends ViewDataBinding {
    public final android.widget.LinearLayout contentLayout;
    /**
     * contentLayout sits between emailLayout and mobileLayout in the LinearLayout group, so
     * inserting a layout parameter means shifting the subclass's casts too.
     */
    public ContactListBindingBase(Object component, View root, int fieldCount, androidx.appcompat.widget.AppCompatImageView addressIcon, androidx.appcompat.widget.AppCompatImageView emailIcon, androidx.appcompat.widget.AppCompatImageView phoneIcon, androidx.appcompat.widget.AppCompatImageView websiteIcon, android.widget.LinearLayout addressLayout, android.widget.LinearLayout emailLayout, android.widget.LinearLayout contentLayout, android.widget.LinearLayout mobileLayout, android.widget.LinearLayout websiteLayout, androidx.appcompat.widget.AppCompatTextView addressText, androidx.appcompat.widget.AppCompatTextView emailText, androidx.appcompat.widget.AppCompatTextView mobileText, androidx.appcompat.widget.AppCompatTextView websiteText) {
        super(component, root, fieldCount);
        this.contentLayout = contentLayout;
    }
}
