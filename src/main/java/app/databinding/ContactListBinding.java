/*
 * Binds the same four contact rows as ContactDetailsBinding4, but hands the root LinearLayout in
 * slot 0 to the base as contentLayout instead of keeping it in a field of this class. The
 * constructor maps ids into slots, passes the casts up, tags the root and marks itself dirty.
 * executeBindings() only clears the mark.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

public class ContactListBinding extends ContactListBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Here the rows run phone, website, address, email, three slots each, so the same ids get
        // different slots than in ContactDetailsBinding4; for example, txtEmail is 12 here and 6
        // there.
        final android.util.SparseIntArray views = new android.util.SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.llMobile, 1);
        views.put(R.id.icPhone, 2);
        views.put(R.id.txtMobile, 3);
        views.put(R.id.llWebsite, 4);
        views.put(R.id.icWebsite, 5);
        views.put(R.id.txtWebsite, 6);
        views.put(R.id.llAddress, 7);
        views.put(R.id.icAddress, 8);
        views.put(R.id.txtAddress, 9);
        views.put(R.id.llEmail, 10);
        views.put(R.id.icEmail, 11);
        views.put(R.id.txtEmail, 12);
    }

    public long dirtyFlags = -1L;

    public ContactListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private ContactListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and passed as contentLayout, so the root view must be a
        // LinearLayout or the cast throws ClassCastException. The layout group runs address 7,
        // email 10, root 0, mobile 1, website 4.
        super(component, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[0],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );

        // Bind views
        this.contentLayout.setTag(null);

        // Attaches this binding to root, the same view as contentLayout, so the library can look
        // it up from that view later.
        setRootTag(root);

        // Mark all bindings dirty and request a rebind
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // True while this binding has pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
