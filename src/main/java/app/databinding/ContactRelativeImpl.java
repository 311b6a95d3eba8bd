/*
 * Binds a contact layout whose root is a RelativeLayout, with no variables or observed fields. Its
 * constructor maps sixteen slots by id, passes fifteen views up to ContactDetailsBinding and keeps
 * slot 0 as rootLayout. The dirtyFlags long, read and written only under the object's lock, ties
 * the calls together: invalidateAll() makes it nonzero and asks for a rebind, hasPendingBindings()
 * checks it, and executeBindings() zeroes it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class ContactRelativeImpl extends ContactDetailsBinding {

    /**
     * Fifteen ids fill slots 1 to 15, with icBorder in slot 1. Slot 0 is kept for the root view,
     * which needs no id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icBorder, 1);
        sViewsWithIds.put(R.id.llMobile, 2);
        sViewsWithIds.put(R.id.icPhone, 3);
        sViewsWithIds.put(R.id.txtMobile, 4);
        sViewsWithIds.put(R.id.llTop, 5);
        sViewsWithIds.put(R.id.llWebsite, 6);
        sViewsWithIds.put(R.id.icWebsite, 7);
        sViewsWithIds.put(R.id.txtWebsite, 8);
        sViewsWithIds.put(R.id.llEmail, 9);
        sViewsWithIds.put(R.id.icEmail, 10);
        sViewsWithIds.put(R.id.txtEmail, 11);
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.llAddress, 13);
        sViewsWithIds.put(R.id.icAddress, 14);
        sViewsWithIds.put(R.id.txtAddress, 15);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from creation until the
     * first executeBindings().
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ContactRelativeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots hold the root plus the fifteen ids, so bindings[15], the address text, is in
        // range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ContactRelativeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ContactDetailsBinding's parameters. bindings[14] (icAddress) fills
        // imgAddress, bindings[1] (icBorder) fills imgBorder, and llTop from slot 5 goes in as the
        // tenth view, layoutTop.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );

        // initialize components
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The RelativeLayout cast requires the layout's root to be of that type.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, so the rebind it schedules starts only after rootLayout is set.
        invalidateAll();
    }

    /**
     * Overwrites any earlier flags with 0x1, then requests the rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean work is pending. The lock keeps the 64-bit read whole.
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
     * Only zeroes the flags, because there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Always false, because no field is observed here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
