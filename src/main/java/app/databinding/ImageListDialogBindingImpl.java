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

import com.quasavio.bizzadsmaker.R;

public class ImageListDialogBindingImpl extends ImageListDialogBinding {


    public static final SparseIntArray viewIndexes;
    /**
     * Gets -1 only after super(...) returns. The invalidateAll() call at the end of the constructor
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.textView3, 1);
        viewIndexes.put(R.id.btnClose, 2);
        viewIndexes.put(R.id.progressDialog, 3);
        viewIndexes.put(R.id.noDataFound, 4);
        viewIndexes.put(R.id.imgrecycler, 5);
    }

    public ImageListDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIndexes));
    }

    // bindings holds the mapped views at the indexes given in viewIndexes, the root at 0
    private ImageListDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root goes to the base as its first view, and textView3 from slot 1 is passed last.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (ImageView) bindings[2],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (ProgressBar) bindings[3],
                (TextView) bindings[1]);
        // rootLayout is the base's field, assigned inside super(...), so it can only be used from
        // here on.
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
