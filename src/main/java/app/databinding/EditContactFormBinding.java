/*
 * Binds a form layout with three text inputs in outlined fields, a progress bar, a wait message, a
 * save button and an included toolbar layout. The public constructor maps the tree into eleven
 * slots and places the toolbar's own binding in slot 1. The private one passes the form views to
 * FormContentBinding and registers the toolbar as a contained binding. invalidateAll(),
 * hasPendingBindings() and executeBindings() each handle this binding's flags first and then
 * forward to the toolbar binding, so both are rebound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

public class EditContactFormBinding extends FormContentBinding  {

    /**
     * Include table consumed by mapBindings(); sized 11 to match the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root (index 0) holds one include tagged toolbar, inflated from R.layout.toolbar,
        // whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Plain views get slots 2 to 10, after the include's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressSave, 2);
        sViewsWithIds.put(R.id.waitmsg, 3);
        sViewsWithIds.put(R.id.outlinedEmailId, 4);
        sViewsWithIds.put(R.id.editEmailId, 5);
        sViewsWithIds.put(R.id.outlinedPhone, 6);
        sViewsWithIds.put(R.id.editPhone, 7);
        sViewsWithIds.put(R.id.outlinedmsg, 8);
        sViewsWithIds.put(R.id.editmsg, 9);
        sViewsWithIds.put(R.id.savebutton, 10);
    }
    /**
     * -1L sets every bit, so hasPendingBindings() is true before the first invalidateAll().
     */
    public long dirtyFlags = -1L;
    /**
     * The root linear layout from slot 0, which the superclass does not receive.
     */
    public final android.widget.LinearLayout mboundView0;

    public EditContactFormBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root, the toolbar binding and nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared here, and invalidateAll() marks the whole binding with 0x2,
        // leaving bit 0x1 to that field; the toolbar binding from slot 1 goes fourth in the
        // superclass order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (app.databinding.ProfileToolbarBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The included toolbar binding points back to this binding as its container.
        if (this.feedbacktool != null) {
            setContainedBinding(this.feedbacktool);
        }
        // The root layout from slot 0; the superclass receives only slots 1 to 10.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // Sets the flags and invalidates the toolbar before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The binding's own flag is set before the toolbar is touched, so hasPendingBindings()
            // is already true.
            dirtyFlags = 0x2L;
        }
        // Invalidation carries into the included toolbar. invalidateAll(), hasPendingBindings() and
        // executeBindings() all dereference feedbacktool, so the layout must contain the include.
        feedbacktool.invalidateAll();
        // Called after the toolbar is invalidated, so one scheduled rebind covers both.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports dirty when this binding's own flags are set or when the toolbar's
            // hasPendingBindings() is true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are 0; e.g. with 0 here and a dirty toolbar, the
        // result is still true.
        if (feedbacktool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The binding's own flags are cleared first; e.g. 0x2 becomes 0.
            dirtyFlags = 0L;
        }
        // Then runs the toolbar's pending bindings, so a single call rebinds both layouts.
        executeBindingsOn(feedbacktool);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change triggers a rebind.
        return false;
    }
}
