/*
 * Binds the category search layout, which includes a toolbar layout. includedLayouts tells
 * mapBindings to bind the include found under the root into slot 1 as a ProfileToolbarBinding.
 * viewIdMap places the three views that have ids in slots 2 to 4. The constructor registers the
 * toolbar as a contained binding. invalidateAll, executeBindings and hasPendingBindings each also
 * act on the toolbar, so the outer and inner bindings are scheduled and checked together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class CategorySearchBindingImpl extends CategorySearchBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;


    static {
        // Five slots: the root at 0, the included toolbar at 1 and the three mapped views at 2, 3
        // and 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0 and its binding goes to slot 1, which is why no entry in
        // viewIdMap uses index 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.searchcategory, 2);
        viewIdMap.put(R.id.progressbar, 3);
        viewIdMap.put(R.id.categoryrecycler, 4);
    }

    public long dirtyFlags = -1;

    public final LinearLayout root;

    public CategorySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private CategorySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 1 here, not the 0 used by layouts with no include. Slot 4 goes first
        // because the parent lists the list before the toolbar, progress bar and search field.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[4],
                (ProfileToolbarBinding) bindings[1],
                (ProgressBar) bindings[3],
                (SearchView) bindings[2]);

        // Marks the toolbar binding as owned by this one. The call is skipped when slot 1 was left
        // empty.
        if (this.categorytoolbar != null) {
            setContainedBinding(this.categorytoolbar);
        }

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // After clearing its own flag, runs the toolbar's pending bindings so the included views
        // update in the same pass.
        executeBindingsOn(this.categorytoolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding has nothing of its own to bind, so pending work in the toolbar is reported
        // as pending here.
        if (this.categorytoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 2 is what this class stores, and executeBindings
            // resets it to 0.
            dirtyFlags = 2;
        }
        // Invalidating the child too means the next executeBindings here, through
        // executeBindingsOn, finds the toolbar dirty and rebinds it.
        this.categorytoolbar.invalidateAll();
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
