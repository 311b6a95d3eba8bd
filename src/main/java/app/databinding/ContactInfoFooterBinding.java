/*
 * Binds a four-row contact footer to ContactInfoFooterBaseBinding, which stores none of the views
 * it is given. The public constructor maps the inflated tree into fourteen slots, and the private
 * one passes slots 1 to 13 to the base while keeping the root linear layout in mboundView0. Unlike
 * its sibling bindings, it tags the root with a fixed string instead of clearing the tag. No
 * variables or observable fields exist, so the other methods only set, test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactInfoFooterBinding extends ContactInfoFooterBaseBinding  {

    /**
     * Slots 1 to 13 cover email, phone, the bottom layout, address and website; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEmail, 1);
        sViewsWithIds.put(R.id.icEmail, 2);
        sViewsWithIds.put(R.id.txtEmail, 3);
        sViewsWithIds.put(R.id.llMobile, 4);
        sViewsWithIds.put(R.id.icPhone, 5);
        sViewsWithIds.put(R.id.txtMobile, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.llAddress, 8);
        sViewsWithIds.put(R.id.icAddress, 9);
        sViewsWithIds.put(R.id.txtAddress, 10);
        sViewsWithIds.put(R.id.llWebsite, 11);
        sViewsWithIds.put(R.id.icWebsite, 12);
        sViewsWithIds.put(R.id.txtWebsite, 13);
    }
    /**
     * All bits are set at construction, so hasPendingBindings() is true before the first invalidateAll().
     */
    public long dirtyFlags = -1L;
    /**
     * The root linear layout from slot 0; the base keeps no view references, so this is the
     * binding's only view field.
     */
    public final android.widget.LinearLayout mboundView0;

    public ContactInfoFooterBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ContactInfoFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters: icons address, email, phone, website (9, 2, 5,
        // 12), then the layouts with llBottom (7) second, then the texts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Sets a fixed string tag rather than null, so View.findViewWithTag() on an ancestor can
        // find the root by this value; changing the string changes what such lookups match.
        this.mboundView0.setTag("footer_view_7");
        // Marks the root view with this binding.
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set inside the lock. requestRebind() is called after it is released.
        synchronized(this) {
            // The binding's one flag bit; nonzero means a rebind is due.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending work until executeBindings() clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is all a rebind does here; e.g. 0x1 becomes 0 and hasPendingBindings() returns
            // false.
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
        // No observed fields (count 0), so no change is handled.
        return false;
    }
}
