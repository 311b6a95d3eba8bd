package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

public class ContactDetailsBindingImpl extends ContactDetailsBinding5  {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Gets -1 only after super(...) returns. The invalidateAll() call at the end of the constructor replaces
     * it with 1.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        viewIndexes.put(R.id.llMain, 1);
        viewIndexes.put(R.id.llMobile, 2);
        viewIndexes.put(R.id.icPhone, 3);
        viewIndexes.put(R.id.txtMobile, 4);
        viewIndexes.put(R.id.llEmail, 5);
        viewIndexes.put(R.id.icEmail, 6);
        viewIndexes.put(R.id.txtEmail, 7);
        viewIndexes.put(R.id.line1, 8);
        viewIndexes.put(R.id.llWebsite, 9);
        viewIndexes.put(R.id.icWebsite, 10);
        viewIndexes.put(R.id.txtWebsite, 11);
        viewIndexes.put(R.id.llAddress, 12);
        viewIndexes.put(R.id.icAddress, 13);
        viewIndexes.put(R.id.txtAddress, 14);
    }

    public ContactDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: the root at 0 plus the fourteen ids at 1 to 14. The highest slot read is
        // bindings[14].
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, viewIndexes));
    }

    // bindings holds the mapped views at the indexes given in viewIndexes, the root at 0
    private ContactDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow ContactDetailsBinding5's parameter order. icAddress comes first from slot
        // 13, and line1 from slot 8 is the first layout.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[9], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the plain tag is cleared. The keyed tag below is separate.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        // Same lock as hasPendingBindings() and invalidateAll(), so the long is never read half written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // sets the dirty flags, then asks for a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
