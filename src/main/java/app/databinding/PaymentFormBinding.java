/*
 * Binds a payment form: an included toolbar, name, email, phone and amount inputs with their
 * outlined boxes, an icon, a progress bar, a wait message and a pay button. Static tables map the
 * include and the view ids to slots. The constructor casts the slots into PaymentFormBindingBase,
 * registers the toolbar as a contained binding and keeps the root and content layouts.
 * executeBindings(), hasPendingBindings() and invalidateAll() each act on this binding's flag
 * first and then on the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

public class PaymentFormBinding extends PaymentFormBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 15 to match the slot count passed to mapBindings. The include is declared under
        // slot 1, the content LinearLayout, not under the root at 0, and its binding lands in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[]{"toolbar"},                // ← included layout name
                new int[]{2},                             // ← view index
                new int[]{R.layout.toolbar}              // ← layout resource
        );
        sViewsWithIds = new SparseIntArray();
            // The remaining ids fill slots 3 to 14 in layout order; slots 0 to 2 are the root, the
            // content layout and the toolbar.
            sViewsWithIds.put(R.id.progressSave, 3);
            sViewsWithIds.put(R.id.waitmsg, 4);
            sViewsWithIds.put(R.id.imageCup, 5);
            sViewsWithIds.put(R.id.outlineName, 6);
            sViewsWithIds.put(R.id.editNameId, 7);
            sViewsWithIds.put(R.id.outlineEmail, 8);
            sViewsWithIds.put(R.id.editEmailId, 9);
            sViewsWithIds.put(R.id.outlinPhone, 10);
            sViewsWithIds.put(R.id.editPhone, 11);
            sViewsWithIds.put(R.id.outlineAmount, 12);
            sViewsWithIds.put(R.id.editAmt, 13);
            sViewsWithIds.put(R.id.btnPay, 14);
    }

    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    // dirty flag
    public long dirtyFlags = -1L;

    public PaymentFormBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    private PaymentFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Casts follow the base's parameter order, not slot order: pay button 14, then the edits
        // 13, 9, 7, 11, icon 5, layouts 10, 12, 8, 6, progress 3, toolbar 2, wait 4.
        super(component, root, 1,
                (com.google.android.material.button.MaterialButton) bindings[14],
                (com.google.android.material.textfield.TextInputEditText) bindings[13],
                (com.google.android.material.textfield.TextInputEditText) bindings[9],
                (com.google.android.material.textfield.TextInputEditText) bindings[7],
                (com.google.android.material.textfield.TextInputEditText) bindings[11],
                (com.google.android.material.imageview.ShapeableImageView) bindings[5],
                (com.google.android.material.textfield.TextInputLayout) bindings[10],
                (com.google.android.material.textfield.TextInputLayout) bindings[12],
                (com.google.android.material.textfield.TextInputLayout) bindings[8],
                (com.google.android.material.textfield.TextInputLayout) bindings[6],
                (android.widget.ProgressBar) bindings[3],
                (app.databinding.ProfileToolbarBinding) bindings[2],
                (android.widget.TextView) bindings[4]
        );
        // Registers the toolbar so it is handled as part of this binding; the guard skips the call
        // when slot 2 is null.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }

        // Bind views
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        setRootTag(root);

        // Mark all bindings dirty and request a rebind
        invalidateAll();
    }

    // Clears the dirty flags and runs the included toolbar's bindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(toolbarBinding);
    }

    // True while this binding or the included toolbar has pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        // Checked only when the own flag is 0, and needs toolbarBinding to be non-null.
        if (toolbarBinding.hasPendingBindings()) return true;
        return false;
    }

    // Marks everything dirty, including the toolbar, and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 rather than the 1 used by the bindings with no include; any nonzero value makes
            // hasPendingBindings() return true.
            this.dirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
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
