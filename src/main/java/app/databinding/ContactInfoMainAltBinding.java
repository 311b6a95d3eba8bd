/*
 * Binds a contact layout that holds an inner llMain linear layout, four icon-and-text rows and a
 * line1 linear layout, all under a root linear layout. The public constructor maps the tree into
 * fifteen slots, and the private one passes slots 1 to 14 to the superclass while keeping slot 0
 * in mboundView0. With no variables or observable fields, invalidateAll(), hasPendingBindings()
 * and executeBindings() only set, test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactInfoMainAltBinding extends ImageTextListBindingBase  {

    /**
     * llMain takes slot 1 and line1 takes slot 8; the rows fill the rest, leaving slot 0 for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.llEmail, 2);
        sViewsWithIds.put(R.id.icEmail, 3);
        sViewsWithIds.put(R.id.txtEmail, 4);
        sViewsWithIds.put(R.id.llMobile, 5);
        sViewsWithIds.put(R.id.icPhone, 6);
        sViewsWithIds.put(R.id.txtMobile, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.llWebsite, 9);
        sViewsWithIds.put(R.id.icWebsite, 10);
        sViewsWithIds.put(R.id.txtWebsite, 11);
        sViewsWithIds.put(R.id.llAddress, 12);
        sViewsWithIds.put(R.id.icAddress, 13);
        sViewsWithIds.put(R.id.txtAddress, 14);
    }
    /**
     * -1L sets every bit, so hasPendingBindings() is true from construction.
     */
    public long dirtyFlags = -1L;
    /**
     * The root linear layout from slot 0, distinct from llMain in slot 1.
     */
    public final android.widget.LinearLayout mboundView0;

    public ContactInfoMainAltBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ContactInfoMainAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go icons, layouts, texts; the layouts start with line1 (8), then address,
        // email, main, mobile and website (12, 2, 1, 5, 9).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty inside the lock. requestRebind() runs outside it.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a rebind that ends in executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (-1L) until executeBindings() clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the whole rebind for a layout with nothing bound; e.g. 0x1 becomes 0 and
            // hasPendingBindings() turns false.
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
        // Zero local fields were registered, so no change can be reported.
        return false;
    }
}
