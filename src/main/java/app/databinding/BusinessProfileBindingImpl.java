package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quasavio.bizzadsmaker.R;

public class BusinessProfileBindingImpl extends BusinessProfileBinding  {

    public static final SparseIntArray viewIndexes;
    /**
     * Gets -1 only after super(...) returns. The invalidateAll() call at the end of the constructor
     * sets it to 1.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.profilebusiness, 1);
        viewIndexes.put(R.id.profilename, 2);
        viewIndexes.put(R.id.leftcard, 3);
        viewIndexes.put(R.id.txtTotalcard, 4);
        viewIndexes.put(R.id.txtLeftcard, 5);
        viewIndexes.put(R.id.businessAdd, 6);
        viewIndexes.put(R.id.progressBar, 7);
        viewIndexes.put(R.id.recyclercardhistory, 8);
        viewIndexes.put(R.id.businessmsg, 9);
    }

    public BusinessProfileBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root at 0 plus the nine ids at 1 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIndexes));
    }

    // bindings holds the mapped views at the indexes given in viewIndexes, the root at 0
    private BusinessProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow BusinessProfileBinding's parameter order. The button from slot 6 comes
        // first, and slot 5 is passed before slot 4 to match txtLeftCard and txtTotalCard.
        super(bindingComponent, view, 0, (FloatingActionButton) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ProgressBar) bindings[7],
                (RecyclerView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        // Same lock as hasPendingBindings() and invalidateAll(), so the 64-bit write is never seen half done.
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
