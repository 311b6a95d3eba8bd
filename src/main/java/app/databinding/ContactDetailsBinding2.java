/*
 * Binds a second contact-details layout with no data variables, following the same flow as the
 * other bindings here. mapBindings fills a 13-slot array from the static viewsWithIds table, and
 * the private constructor hands the slots to ContactDetailsBaseBinding in its parameter order. The
 * dirtyFlags field then tracks pending work between invalidateAll(), hasPendingBindings() and
 * executeBindings(). Unlike the variant that declares its own root field, this one gets the root
 * back through the base class's rootLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactDetailsBinding2 extends ContactDetailsBaseBinding {
    /**
     * Slot order here runs through the email, website, mobile and address rows, each as row, icon,
     * text. For example, R.id.llMobile is slot 7, not 1 as in the other contact-details binding.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ContactDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewsWithIds));
    }

    // Takes the views that the public constructor mapped once.
    private ContactDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[0] is passed as the base's rootLayout argument, so this.rootLayout is already
        // set when the next line clears its tag. bindings[7], the llMobile view, fills the
        // llMobile parameter in eighth place.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (LinearLayout) bindings[10], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.llEmail, 1);
        viewsWithIds.put(R.id.icEmail, 2);
        viewsWithIds.put(R.id.txtEmail, 3);
        viewsWithIds.put(R.id.llWebsite, 4);
        viewsWithIds.put(R.id.icWebsite, 5);
        viewsWithIds.put(R.id.txtWebsite, 6);
        viewsWithIds.put(R.id.llMobile, 7);
        viewsWithIds.put(R.id.icPhone, 8);
        viewsWithIds.put(R.id.txtMobile, 9);
        viewsWithIds.put(R.id.llAddress, 10);
        viewsWithIds.put(R.id.icAddress, 11);
        viewsWithIds.put(R.id.txtAddress, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
