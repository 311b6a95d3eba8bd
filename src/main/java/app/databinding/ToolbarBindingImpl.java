/*
 * Binds a container layout that includes the toolbar layout. includedLayouts places the include's
 * binding in slot 1, and since no other view is bound, mapBindings gets only two slots and no id
 * map. The constructor registers the toolbar as contained and keeps the root container. The bind,
 * pending and invalidate methods each act on this binding and then on the toolbar, so a rebind
 * here also rebinds the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarBindingImpl extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Two slots: the root at 0 and the included toolbar at 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1},
                new int[]{R.layout.toolbar});
    }


    /**
     * Nonzero means pending: -1 at creation, 2 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout root;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The id map is null because no view besides the root and the include is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, null));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ProfileToolbarBinding) bindings[1]);

        // Marks the toolbar binding as owned by this one; skipped if slot 1 stayed empty.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Without this call the toolbar would keep its own pending flag after this binding's pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding binds nothing itself, so it reports the toolbar's pending state as its own.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the child as well lets the next executeBindings rebind it through
        // executeBindingsOn.
        this.toolbar.invalidateAll();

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
