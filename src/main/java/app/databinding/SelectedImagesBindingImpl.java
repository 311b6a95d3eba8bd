/*
 * Binds the selected images layout, which includes the toolbar layout. includedLayouts binds the
 * include under the root into slot 1, and viewIdMap puts the image, list and button into slots 2
 * to 4. The constructor keeps the root, registers the toolbar as a contained binding, and marks
 * both dirty. invalidateAll, executeBindings and hasPendingBindings each act on this binding and
 * then on the toolbar, so both are scheduled and checked together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class SelectedImagesBindingImpl extends SelectedImagesBinding {

    /**
     * Describes the toolbar include found in slot 0, whose binding goes to slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;


    public static final SparseIntArray viewIdMap;

    static {
        // Five slots: root, included toolbar and three mapped views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});

        viewIdMap = new SparseIntArray();
        // Slot 1 is taken by the include, so the id'd views start at 2.
        viewIdMap.put(R.id.addImages, 2);
        viewIdMap.put(R.id.recySelectedImages, 3);
        viewIdMap.put(R.id.btnNextSelected, 4);
    }

    public long dirtyFlags = -1;

    public final LinearLayout root;

    public SelectedImagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private SelectedImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1, as in the other layouts with an include. The image is slot 2, the button
        // slot 4 and the list slot 3.
        super(bindingComponent, root, 1,
                (ImageView) bindings[2],
                (Button) bindings[4],
                (RecyclerView) bindings[3],
                (ProfileToolbarBinding) bindings[1]);

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        // Marks the toolbar binding as owned by this one; skipped if slot 1 stayed empty.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        setRootTag(root);
        // Sets this flag to 2, invalidates the toolbar, and schedules the first rebind.
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With its own flag clear, this binding is still pending while the included toolbar is.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; this class uses 2.
            dirtyFlags = 2;
        }
        // Marking the child dirty ensures executeBindingsOn rebinds it on the next pass.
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
