/*
 * Binds a four-row contact layout in which each row is a LinearLayout holding an icon and a text,
 * for phone, email, website and address. The constructor maps the twelve row views by id into
 * slots 1 to 12, passes them to ContactDetailsBindingBase, keeps slot 0 as rootLayout and marks
 * itself dirty. executeBindings() only clears that mark.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

public class ContactDetailsBinding4 extends ContactDetailsBindingBase {
    /**
     * Each row takes three consecutive slots, layout then icon then text, in the order phone,
     * email, website, address. With the root in slot 0 that makes the 13 that mapBindings is told
     * to allocate.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        final android.util.SparseIntArray views = new android.util.SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.llMobile, 1);
        views.put(R.id.icPhone, 2);
        views.put(R.id.txtMobile, 3);
        views.put(R.id.llEmail, 4);
        views.put(R.id.icEmail, 5);
        views.put(R.id.txtEmail, 6);
        views.put(R.id.llWebsite, 7);
        views.put(R.id.icWebsite, 8);
        views.put(R.id.txtWebsite, 9);
        views.put(R.id.llAddress, 10);
        views.put(R.id.icAddress, 11);
        views.put(R.id.txtAddress, 12);
    }

    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ContactDetailsBinding4(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private ContactDetailsBinding4(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are grouped by type (icons, layouts, texts), and each group runs address,
        // email, phone, website. The slots therefore jump: 11, 5, 2, 8 for the icons and 10, 4, 1,
        // 7 for the layouts.
        super(component, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );

        // Bind views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        // Runs after the lock is released and asks ViewDataBinding to schedule a pass that ends in
        // executeBindings(). From the constructor, this follows the change of the initial -1 to 1
        // and queues the first pass.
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
