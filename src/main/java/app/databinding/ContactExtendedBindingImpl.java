/*
 * Binds the extended contact layout. viewIdMap gives the two containers slots 1 and 2, and the
 * four icon-and-text rows slots 3 to 14. mapBindings returns a 15-slot array with the root at slot
 * 0. The private constructor casts the slots into the parent's parameter order and keeps the root
 * in its own field, because the parent stores no views. With no variables, the binding methods
 * only manage the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class ContactExtendedBindingImpl extends ContactExtendedBinding {

    /**
     * Rows take three consecutive slots each, row then icon then text: mobile 3 to 5, email 6 to
     * 8, website 9 to 11 and address 12 to 14.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llMain, 1);
        viewIdMap.put(R.id.llup, 2);
        viewIdMap.put(R.id.llMobile, 3);
        viewIdMap.put(R.id.icPhone, 4);
        viewIdMap.put(R.id.txtMobile, 5);
        viewIdMap.put(R.id.llEmail, 6);
        viewIdMap.put(R.id.icEmail, 7);
        viewIdMap.put(R.id.txtEmail, 8);
        viewIdMap.put(R.id.llWebsite, 9);
        viewIdMap.put(R.id.icWebsite, 10);
        viewIdMap.put(R.id.txtWebsite, 11);
        viewIdMap.put(R.id.llAddress, 12);
        viewIdMap.put(R.id.icAddress, 13);
        viewIdMap.put(R.id.txtAddress, 14);
    }

    /**
     * Any nonzero value makes hasPendingBindings true; executeBindings is the only method that
     * sets it to 0.
     */
    public long dirtyFlags = -1;

    public final LinearLayout root;

    public ContactExtendedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: fourteen mapped views plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ContactExtendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are ordered by kind, not slot. For example, icAddress takes bindings[13],
        // llMain takes bindings[1] and llup takes bindings[2].
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[10],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[11]);

        // Slot 0 is the root container. It is kept here because the parent stores nothing.
        this.root = (LinearLayout) bindings[0];
        // Removes the marker tag mapBindings matched, before setRootTag attaches this binding to
        // the root.
        this.root.setTag(null);

        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first frame after creation runs
        // executeBindings.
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
