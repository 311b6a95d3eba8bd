/*
 * Binds the contact email layout. viewIdMap assigns the twelve views that have ids to slots 1 to
 * 12 in row order, and mapBindings fills a 13-slot array with the root at slot 0. The private
 * constructor casts the slots into the parent's parameter order, which groups views by kind and
 * then by name rather than by slot. The layout has no variables, so binding only sets and clears a
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class ContactEmailBindingImpl extends ContactEmailBinding {


    /**
     * Each row takes three consecutive slots: row layout, then icon, then text. Email uses 1 to 3,
     * website 4 to 6, mobile 7 to 9 and address 10 to 12.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llEmail, 1);
        viewIdMap.put(R.id.icEmail, 2);
        viewIdMap.put(R.id.txtEmail, 3);
        viewIdMap.put(R.id.llWebsite, 4);
        viewIdMap.put(R.id.icWebsite, 5);
        viewIdMap.put(R.id.txtWebsite, 6);
        viewIdMap.put(R.id.llMobile, 7);
        viewIdMap.put(R.id.icPhone, 8);
        viewIdMap.put(R.id.txtMobile, 9);
        viewIdMap.put(R.id.llAddress, 10);
        viewIdMap.put(R.id.icAddress, 11);
        viewIdMap.put(R.id.txtAddress, 12);
    }

    /**
     * Nonzero means a rebind is pending: -1 at creation, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public ContactEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the twelve mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ContactEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its id received above. For example, bindings[11] is
        // icAddress, and bindings[0] fills the main parameter, which the parent stores as root.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[4],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[6]);

        // Here root is the parent's field, already set from slot 0 by the super call. Clearing its
        // marker tag comes before setRootTag attaches this binding to the view.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the new binding pending, and requestRebind schedules a first executeBindings.
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
