package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

public class CategoryItemBindingImpl extends ItemCardBaseBinding {


    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts with every bit set, but only once super(...) has returned. The invalidateAll() call at
     * the end of the constructor then replaces it with 1.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        viewIndexes.put(R.id.cvcategory, 1);
        viewIndexes.put(R.id.imgCategory, 2);
        viewIndexes.put(R.id.txtcatename, 3);
    }

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 plus the three ids above at 1 to 3. The private constructor
        // reads up to bindings[3].
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIndexes));
    }

    // bindings holds the mapped views at the indexes given in viewIndexes, the root at 0
    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This keyed tag is separate from the plain tag cleared above, so clearing one leaves the
        // other.
        setRootTag(view);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        // Every read and write of the 64-bit flag goes through this lock, so another thread never
        // sees a half-written long.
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
