package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

public class ContactInfoBindingImpl3 extends ContactInfoBinding6 {


    public static final SparseIntArray viewIndexes;
    /**
     * Gets -1 only after super(...) returns. The invalidateAll() call at the end of the constructor
     * sets it to 1.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.llTop, 1);
        viewIndexes.put(R.id.llEmail, 2);
        viewIndexes.put(R.id.icEmail, 3);
        viewIndexes.put(R.id.txtEmail, 4);
        viewIndexes.put(R.id.llMobile, 5);
        viewIndexes.put(R.id.icPhone, 6);
        viewIndexes.put(R.id.txtMobile, 7);
        viewIndexes.put(R.id.llBottom, 8);
        viewIndexes.put(R.id.llAddress, 9);
        viewIndexes.put(R.id.icAddress, 10);
        viewIndexes.put(R.id.txtAddress, 11);
        viewIndexes.put(R.id.llWebsite, 12);
        viewIndexes.put(R.id.icWebsite, 13);
        viewIndexes.put(R.id.txtWebsite, 14);
    }

    public ContactInfoBindingImpl3(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: the root at 0 plus the fourteen ids above. The highest slot read is
        // bindings[14].
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, viewIndexes));
    }

    // bindings holds the mapped views at the indexes given in viewIndexes, the root at 0
    private ContactInfoBindingImpl3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow ContactInfoBinding6's parameter order, not slot order. icAddress comes
        // first but sits at slot 10, and llTop at slot 1 is the fifth layout argument.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[13], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[14]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the plain tag is cleared. The keyed tag set next is separate.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        // Shares the lock with hasPendingBindings() and invalidateAll(), so a 64-bit write is never
        // seen half done.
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
