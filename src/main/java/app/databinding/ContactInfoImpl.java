/*
 * Concrete binding for a contact layout with a LinearLayout root, with no variables and no
 * observed fields. Construction maps fifteen view slots once by id, hands fourteen of them to its
 * parent's constructor and keeps the root as rootLayout. dirtyFlags, guarded by the object's lock,
 * links the rebind methods: invalidateAll() sets it and requests a rebind, hasPendingBindings()
 * tests it, and executeBindings() zeroes it without writing any view data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class ContactInfoImpl extends ContactLayoutBinding {

    /**
     * Id-to-slot table read by mapBindings(). Slots 1 to 14 come from these ids, and slot 0 is the
     * root, found without one. llMain fills slot 1 and llup fills slot 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.llAddress, 2);
        sViewsWithIds.put(R.id.icAddress, 3);
        sViewsWithIds.put(R.id.txtAddress, 4);
        sViewsWithIds.put(R.id.llup, 5);
        sViewsWithIds.put(R.id.llMobile, 6);
        sViewsWithIds.put(R.id.icPhone, 7);
        sViewsWithIds.put(R.id.txtMobile, 8);
        sViewsWithIds.put(R.id.llEmail, 9);
        sViewsWithIds.put(R.id.icEmail, 10);
        sViewsWithIds.put(R.id.txtEmail, 11);
        sViewsWithIds.put(R.id.llWebsite, 12);
        sViewsWithIds.put(R.id.icWebsite, 13);
        sViewsWithIds.put(R.id.txtWebsite, 14);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll() narrows it to 0x1, and
     * hasPendingBindings() reports pending work while any bit is set.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ContactInfoImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one more than the highest slot, 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ContactInfoImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives views in its own parameter order, so slots are picked out of
        // sequence: icAddress from slot 3 comes first, then icEmail from slot 10. Swapping two
        // casts of the same type would still compile but hand over the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );

        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is cast to LinearLayout, so a root of another type in the layout would throw
        // ClassCastException here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every final field is assigned, so the rebind it schedules sees a complete
        // object.
        invalidateAll();
    }

    /**
     * Sets 0x1 under the lock, then requests the rebind after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true exactly while dirtyFlags is nonzero. The lock ensures that a read racing
     * another thread's write sees the whole old or the whole new 64-bit value.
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
    @Override
    public void executeBindings() {
        // Clearing to 0 makes hasPendingBindings() return false until invalidateAll() sets a bit again.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns false for any id, whether the value is null or not.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No field is observed, so no change notice can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
