/*
 * Concrete binding for a layout of six check boxes under a root linear layout. The public
 * constructor maps the inflated view tree into a seven-slot array using the id table, and the
 * private one hands the slots to the superclass in its parameter order. The layout has no
 * variables or observed fields, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class CheckboxOptionsBinding extends FragmentSwitchBinding  {

    /**
     * Maps each check box id to its slot in the bindings array; slot 0 is kept for the root, so
     * the indexes run 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chkphone, 1);
        sViewsWithIds.put(R.id.chkadress, 2);
        sViewsWithIds.put(R.id.chkbusinessname, 3);
        sViewsWithIds.put(R.id.chkemail, 4);
        sViewsWithIds.put(R.id.chkwebsite, 5);
        sViewsWithIds.put(R.id.chklogo, 6);
    }
    /**
     * -1L sets all 64 bits, so hasPendingBindings() is true even before invalidateAll() first
     * runs.
     */
    public long dirtyFlags = -1L;

    public CheckboxOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CheckboxOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order, e.g. slot 2
        // (chkadress) first and the root in slot 0 last; reordering them would put views into the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag on the root field the superclass stores; setRootTag then records this
        // binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set inside the lock. requestRebind() runs after the lock is released.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings() is called.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so finishing a rebind is just clearing the flags, e.g. 0x1 becomes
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
        // Local field count 0 was passed to super, so no field change is ever handled.
        return false;
    }
}
