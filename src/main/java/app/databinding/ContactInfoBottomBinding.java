/*
 * Binds a contact layout of four icon-and-text rows plus two plain views and a bottom linear
 * layout, all under a root linear layout. The public constructor maps the tree into sixteen slots,
 * and the private one hands slots 1 to 15 to the superclass and keeps slot 0 in mboundView0. There
 * are no variables or observable fields, so invalidateAll(), hasPendingBindings() and
 * executeBindings() only set, test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactInfoBottomBinding extends SeparatedLayoutBindingBase  {

    /**
     * Ids map to slots 1 to 15; viewLine1 and viewLine2 take 7 and 15, and llBottom takes 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llWebsite, 1);
        sViewsWithIds.put(R.id.icWebsite, 2);
        sViewsWithIds.put(R.id.txtWebsite, 3);
        sViewsWithIds.put(R.id.llEmail, 4);
        sViewsWithIds.put(R.id.icEmail, 5);
        sViewsWithIds.put(R.id.txtEmail, 6);
        sViewsWithIds.put(R.id.viewLine1, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.llAddress, 9);
        sViewsWithIds.put(R.id.icAddress, 10);
        sViewsWithIds.put(R.id.txtAddress, 11);
        sViewsWithIds.put(R.id.llMobile, 12);
        sViewsWithIds.put(R.id.icPhone, 13);
        sViewsWithIds.put(R.id.txtMobile, 14);
        sViewsWithIds.put(R.id.viewLine2, 15);
    }
    /**
     * -1L sets every bit, so the binding reports pending work before invalidateAll() first runs.
     */
    public long dirtyFlags = -1L;
    /**
     * The root linear layout from slot 0, kept here because the superclass receives only slots 1
     * to 15.
     */
    public final android.widget.LinearLayout mboundView0;

    public ContactInfoBottomBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ContactInfoBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run icons, row layouts, texts, then the two plain views; within the icons the
        // order is address, email, phone, website, so the slots go 10, 5, 13, 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag on the next line marks the root view
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under the monitor. requestRebind() is called after it is released.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the rebind that ends in executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings() zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the only action of a rebind here; e.g. 0x1 becomes 0, and
            // hasPendingBindings() then returns false.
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
        // Local field count is 0, so there is nothing to observe.
        return false;
    }
}
