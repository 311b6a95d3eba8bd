/*
 * Binds a four-row contact layout to ContactInfoBaseBinding, whose root field receives the
 * layout's root linear layout. The public constructor maps the inflated tree into thirteen slots
 * by id. The private one passes all of them, root included, to the base in its parameter order,
 * then clears the root's tag, attaches the binding to the view and marks it dirty. Nothing is
 * data-bound, so the remaining methods only move dirtyFlags between set and zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactInfoBinding4 extends ContactInfoBaseBinding  {

    /**
     * Rows are numbered email, website, phone, address, three ids each (row layout, icon, text),
     * giving slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEmail, 1);
        sViewsWithIds.put(R.id.icEmail, 2);
        sViewsWithIds.put(R.id.txtEmail, 3);
        sViewsWithIds.put(R.id.llWebsite, 4);
        sViewsWithIds.put(R.id.icWebsite, 5);
        sViewsWithIds.put(R.id.txtWebsite, 6);
        sViewsWithIds.put(R.id.llMobile, 7);
        sViewsWithIds.put(R.id.icPhone, 8);
        sViewsWithIds.put(R.id.txtMobile, 9);
        sViewsWithIds.put(R.id.llAddress, 10);
        sViewsWithIds.put(R.id.icAddress, 11);
        sViewsWithIds.put(R.id.txtAddress, 12);
    }
    /**
     * -1L sets every bit, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public ContactInfoBinding4(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root in slot 0 plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ContactInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, e.g. slot 0 goes seventh into root and slot 7
        // (llMobile) eighth; a swap here would store the wrong view in root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // this.root is the base's field holding slot 0; its tag is cleared once mapping is done.
        this.root.setTag(null);
        // Records this binding on the root view passed in.
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag set under the monitor. requestRebind() is called after it is released.
        synchronized(this) {
            // Single flag bit; any nonzero value counts as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings() zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flags is the whole rebind; e.g. 0x1 becomes 0 and
            // hasPendingBindings() returns false.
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
        // With 0 observed fields, no change notification can arrive.
        return false;
    }
}
