/*
 * Binds a contact layout of four rows, each a linear layout holding an icon and a text view, under
 * a root linear layout. The public constructor maps the view tree into thirteen slots, and the
 * private one passes twelve of them to the superclass and keeps the root itself in mboundView0. No
 * variables or observable fields exist, so the flag cycle is simple: invalidateAll() sets it,
 * hasPendingBindings() reports it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactInfoAltBinding extends ImageTextBindingBase  {

    /**
     * Row views are numbered 1 to 12, three per row (layout, icon, text); slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMobile, 1);
        sViewsWithIds.put(R.id.icPhone, 2);
        sViewsWithIds.put(R.id.txtMobile, 3);
        sViewsWithIds.put(R.id.llEmail, 4);
        sViewsWithIds.put(R.id.icEmail, 5);
        sViewsWithIds.put(R.id.txtEmail, 6);
        sViewsWithIds.put(R.id.llWebsite, 7);
        sViewsWithIds.put(R.id.icWebsite, 8);
        sViewsWithIds.put(R.id.txtWebsite, 9);
        sViewsWithIds.put(R.id.llAddress, 10);
        sViewsWithIds.put(R.id.icAddress, 11);
        sViewsWithIds.put(R.id.txtAddress, 12);
    }
    /**
     * Starts as -1L with every bit set, so hasPendingBindings() reports pending work even before
     * invalidateAll() first runs.
     */
    public long dirtyFlags = -1L;
    /**
     * The root linear layout from slot 0, held here because the superclass constructor receives
     * only slots 1 to 12.
     */
    public final android.widget.LinearLayout mboundView0;

    public ContactInfoAltBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ContactInfoAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type (icons, row layouts, texts) and ordered address, email,
        // phone, website within each group, so the slot numbers jump, e.g. 11, 5, 2, 8 for the
        // icons.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then marks the root view with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind, leaving dirtyFlags at 0x1 until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only read or written while holding this binding's monitor. requestRebind() is called
        // after the lock is released.
        synchronized(this) {
            // 0x1 is the only flag used; any nonzero value means a rebind is due.
            dirtyFlags = 0x1L;
        }
        // Schedules a rebind that ends in executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only executeBindings() brings the value back to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags is the whole rebind; e.g. -1L or 0x1L becomes
            // 0 and hasPendingBindings() turns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields to react to.
        return false;
    }
}
