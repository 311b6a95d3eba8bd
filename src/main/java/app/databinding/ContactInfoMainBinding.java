/*
 * Binds a contact layout of four icon-and-text rows plus a line1 layout to
 * ContactInfoMainBaseBinding, which stores none of the views. The public constructor maps the tree
 * into fourteen slots by id. The private one passes all of them to the base, keeps the root again
 * in mboundView0 and marks the binding dirty. No variables or observable fields exist, so the
 * other methods only set, test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactInfoMainBinding extends ContactInfoMainBaseBinding  {

    /**
     * Rows are numbered mobile, email, website, address, with line1 at 7 between email and
     * website; slot 0 stays free for the root.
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
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.llWebsite, 8);
        sViewsWithIds.put(R.id.icWebsite, 9);
        sViewsWithIds.put(R.id.txtWebsite, 10);
        sViewsWithIds.put(R.id.llAddress, 11);
        sViewsWithIds.put(R.id.icAddress, 12);
        sViewsWithIds.put(R.id.txtAddress, 13);
    }
    /**
     * -1L sets every bit, so work is reported as pending from construction.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds slot 0, the same root view the base receives as llMain; this is the only view
     * reference the binding keeps.
     */
    public final android.widget.LinearLayout mboundView0;

    public ContactInfoMainBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings() and must index it with the same slot numbers as
     * sViewsWithIds.
     */
    private ContactInfoMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters. line1 in slot 7 comes first among the
        // layouts, and the root in slot 0 is passed as llMain.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Casts slot 0 a second time, so the layout's root must stay a LinearLayout for both uses.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written inside the lock. requestRebind() runs after release.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the rebind that ends in executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because of -1L and stays true until executeBindings() runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this is the whole rebind; e.g. 0x1 becomes 0 and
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
        // No observed fields were registered (count 0 passed to super), so there is nothing to
        // handle.
        return false;
    }
}
