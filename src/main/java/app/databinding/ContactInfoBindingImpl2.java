/*
 * Binds a contact-info layout that has no variables. The constructor finds its views once, by id,
 * and passes them up to ContactInfoBinding2. A long of dirty flags is the only mutable state:
 * invalidateAll() sets it and asks for a rebind, hasPendingBindings() reads it, and
 * executeBindings() clears it, each under the object's lock. With no variables and no observed
 * fields, a rebind only clears the flags and writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class ContactInfoBindingImpl2 extends ContactInfoBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings() builds. Slot 0 is left for the
     * root, which is found without an id, so fourteen ids plus the root fill fifteen slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEmail, 1);
        sViewsWithIds.put(R.id.icEmail, 2);
        sViewsWithIds.put(R.id.txtEmail, 3);
        sViewsWithIds.put(R.id.llMobile, 4);
        sViewsWithIds.put(R.id.icPhone, 5);
        sViewsWithIds.put(R.id.txtMobile, 6);
        sViewsWithIds.put(R.id.footer_right_17, 7);
        sViewsWithIds.put(R.id.layoutWeb, 8);
        sViewsWithIds.put(R.id.llWebsite, 9);
        sViewsWithIds.put(R.id.icWebsite, 10);
        sViewsWithIds.put(R.id.txtWebsite, 11);
        sViewsWithIds.put(R.id.llAddress, 12);
        sViewsWithIds.put(R.id.icAddress, 13);
        sViewsWithIds.put(R.id.txtAddress, 14);
    }
    public long dirtyFlags = -1L;

    public ContactInfoBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must be the largest slot number plus one, or the array would be too short for
        // bindings[14].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ContactInfoBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick views by slot, not by their order in the id table. bindings[7], the view with
        // id footer_right_17, is the first view argument, and bindings[0], the root, is the ninth,
        // which ContactInfoBinding2 stores as rootLayout. A view whose id is absent from the
        // inflated layout leaves its slot null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );

        // initialize components
        this.rootLayout.setTag(null);
        // After clearing the plain tag that mapBindings() used to find the root, setRootTag()
        // records this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Called last so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    /**
     * requestRebind() runs after the synchronized block ends, so scheduling never happens while
     * this object's lock is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits start value -1 with 0x1. hasPendingBindings() stays true
                // until executeBindings() sets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while dirtyFlags holds any bit. With no included bindings, nothing else can make it
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * There are no expressions to write to views, so executing only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns false for every id and value, including null, so a caller setting a variable by id
     * sees it as not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No field is observed, so false tells ViewDataBinding that no change occurred and no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
