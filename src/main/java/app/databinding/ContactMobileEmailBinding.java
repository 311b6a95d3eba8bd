/*
 * Binds a smaller contact layout with only phone and email entries to PosterBinding. mapBindings
 * fills 7 slots from the root and the six ids in viewsWithIds. The private constructor casts slots
 * 1 to 6 into the superclass arguments and keeps slot 0 as rootLayout, then invalidateAll()
 * schedules the first rebind. No variables or observable fields are bound, so executeBindings()
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactMobileEmailBinding extends PosterBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, until invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() reads any nonzero value as pending. requestRebind() then asks
            // the library for a pass that ends in executeBindings().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings() clears the flags, so a freshly built binding reports pending work.
     */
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

    public ContactMobileEmailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    // Takes the views that the public constructor mapped once.
    private ContactMobileEmailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order is icEmail (5), icPhone (3), llMain (1), llMobile (2), txtEmail (6),
        // txtMobile (4). viewsWithIds holds no llEmail id, so no slot carries an email row layout.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.llMain, 1);
        viewsWithIds.put(R.id.llMobile, 2);
        viewsWithIds.put(R.id.icPhone, 3);
        viewsWithIds.put(R.id.txtMobile, 4);
        viewsWithIds.put(R.id.icEmail, 5);
        viewsWithIds.put(R.id.txtEmail, 6);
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
