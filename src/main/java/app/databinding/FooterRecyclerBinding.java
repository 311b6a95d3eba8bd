/*
 * Binds a layout holding a single RecyclerView to RecyclerListBinding. viewsWithIds puts
 * R.id.recyclerfooterfont in slot 1, and mapBindings returns the root in slot 0. The constructor
 * passes the list up to the superclass and keeps the root. dirtyFlags follows the same cycle as
 * the other bindings here: -1 at creation, 1 after invalidateAll(), 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class FooterRecyclerBinding extends RecyclerListBinding {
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

    public FooterRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    // Takes the views that the public constructor mapped once.
    private FooterRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cast throws at construction if the view with id recyclerfooterfont has another type
        // in the layout.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.recyclerfooterfont, 1);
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
