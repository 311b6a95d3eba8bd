/*
 * Binds a contact-details layout that declares no data variables. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 13-slot array, using the static
 * viewsWithIds table to put each view with an id in its slot. The private constructor then casts
 * those slots into the base class's view arguments. The dirtyFlags field is the only state:
 * invalidateAll() sets it and schedules a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero. Since nothing is bound, a rebind only resets
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class ContactDetailsAltBinding extends ContactDetailsAltBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ids
     * take 1 to 12; for example, R.id.llMobile goes to slot 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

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

    public ContactDetailsAltBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 13 is the root plus the twelve ids in viewsWithIds. It must be one more
        // than the highest slot in that table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewsWithIds));
    }

    // Takes the views that the public constructor mapped once.
    private ContactDetailsAltBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are read in the base class's parameter order, not slot order. For example,
        // bindings[11] is the view with id icAddress and fills the first view parameter, while
        // bindings[1], llMobile, fills the seventh.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping; setRootTag then stores this binding on
        // the root under its own keyed tag.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.llMobile, 1);
        viewsWithIds.put(R.id.icPhone, 2);
        viewsWithIds.put(R.id.txtMobile, 3);
        viewsWithIds.put(R.id.llEmail, 4);
        viewsWithIds.put(R.id.icEmail, 5);
        viewsWithIds.put(R.id.txtEmail, 6);
        viewsWithIds.put(R.id.llWebsite, 7);
        viewsWithIds.put(R.id.icWebsite, 8);
        viewsWithIds.put(R.id.txtWebsite, 9);
        viewsWithIds.put(R.id.llAddress, 10);
        viewsWithIds.put(R.id.icAddress, 11);
        viewsWithIds.put(R.id.txtAddress, 12);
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
