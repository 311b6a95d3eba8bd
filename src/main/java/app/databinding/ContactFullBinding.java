/*
 * Binds a full contact layout to FooterBinding with no data variables. mapBindings walks the
 * inflated views into 14 slots using viewsWithIds. The private constructor passes 13 of them to
 * the superclass and keeps slot 0 as rootLayout, and dirtyFlags is the only mutable state.
 * invalidateAll() marks work and schedules a rebind, hasPendingBindings() reports any nonzero
 * flag, and executeBindings() only clears it because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactFullBinding extends FooterBinding {
    /**
     * Here llMain takes slot 1, and the four contact rows follow as row, icon, text triples:
     * mobile, then website, email and address, ending at txtAddress in slot 13.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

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

    public ContactFullBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 14 is one more than the highest slot in viewsWithIds, 13, because slot 0
        // holds the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, viewsWithIds));
    }

    // Takes the views that the public constructor mapped once.
    private ContactFullBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The four icons come
        // first (12 icAddress, 9 icEmail, 3 icPhone, 6 icWebsite), then five row layouts including
        // llMain from slot 1, then the four texts.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last so invalidateAll() sees a fully assigned object.
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.llMain, 1);
        viewsWithIds.put(R.id.llMobile, 2);
        viewsWithIds.put(R.id.icPhone, 3);
        viewsWithIds.put(R.id.txtMobile, 4);
        viewsWithIds.put(R.id.llWebsite, 5);
        viewsWithIds.put(R.id.icWebsite, 6);
        viewsWithIds.put(R.id.txtWebsite, 7);
        viewsWithIds.put(R.id.llEmail, 8);
        viewsWithIds.put(R.id.icEmail, 9);
        viewsWithIds.put(R.id.txtEmail, 10);
        viewsWithIds.put(R.id.llAddress, 11);
        viewsWithIds.put(R.id.icAddress, 12);
        viewsWithIds.put(R.id.txtAddress, 13);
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
