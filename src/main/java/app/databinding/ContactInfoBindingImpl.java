/*
 * Binds the contact info layout. viewIdMap puts the twelve views that have ids in slots 1 to 12,
 * row by row, and mapBindings fills a 13-slot array with the root at slot 0. The private
 * constructor casts the slots into the parent's parameters and keeps the root itself, since the
 * parent keeps nothing. No variables or observed fields exist, so executeBindings just clears the
 * dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class ContactInfoBindingImpl extends ContactInfoBinding {



    /**
     * Row order sets the slots: mobile takes 1 to 3, email 4 to 6, website 7 to 9 and address 10
     * to 12, each as row, icon, text.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llMobile, 1);
        viewIdMap.put(R.id.icPhone, 2);
        viewIdMap.put(R.id.txtMobile, 3);
        viewIdMap.put(R.id.llEmail, 4);
        viewIdMap.put(R.id.icEmail, 5);
        viewIdMap.put(R.id.txtEmail, 6);
        viewIdMap.put(R.id.llWebsite, 7);
        viewIdMap.put(R.id.icWebsite, 8);
        viewIdMap.put(R.id.txtWebsite, 9);
        viewIdMap.put(R.id.llAddress, 10);
        viewIdMap.put(R.id.icAddress, 11);
        viewIdMap.put(R.id.txtAddress, 12);
    }

    /**
     * Starts at -1, set to 1 by invalidateAll and to 0 by executeBindings. Only zero counts as up
     * to date.
     */
    public long dirtyFlags = -1;

    public final LinearLayout root;

    public ContactInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 = twelve mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ContactInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Icons come first, in name order: icAddress from slot 11, icEmail from 5, icPhone from 2,
        // icWebsite from 8. Rows and texts follow the same pattern.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[7],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[9]);

        // The root container from slot 0, held here because the parent does not store it.
        this.root = (LinearLayout) bindings[0];
        // Clears the marker tag on the root, before setRootTag records this binding on it.
        this.root.setTag(null);

        setRootTag(root);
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
            // Only this binding's own flag is checked, since the layout includes no other binding.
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
