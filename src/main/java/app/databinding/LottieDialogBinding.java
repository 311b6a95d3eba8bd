/*
 * Binds a dialog layout of an animation view, a close button and an included toolbar to
 * LottieDialogBaseBinding. The public constructor maps the tree into four slots with the toolbar's
 * binding in slot 1. The private one registers that binding as contained and keeps the root in
 * mboundView0. invalidateAll(), hasPendingBindings() and executeBindings() each handle this
 * binding's flags and then the toolbar's, so both rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

public class LottieDialogBinding extends LottieDialogBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (index 0) holds one include tagged toolbar, from R.layout.toolbar, whose
        // binding fills slot 1; plain views then take slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
    }
    /**
     * -1L sets every bit, so work is pending from construction.
     */
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public LottieDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the toolbar binding, the animation view and the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LottieDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, so invalidateAll() marks the whole binding with 0x2 rather
        // than 0x1.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (app.databinding.ProfileToolbarBinding) bindings[1]
            );
        // The included toolbar binding points back to this binding as its container.
        if (this.helptoolbar != null) {
            setContainedBinding(this.helptoolbar);
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Propagates invalidation into the toolbar. invalidateAll(), hasPendingBindings() and
        // executeBindings() all need helptoolbar to be non-null.
        helptoolbar.invalidateAll();
        // Requested after the toolbar is invalidated, so one rebind covers both.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty if either this binding or the toolbar's hasPendingBindings() reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; e.g. 0 here with a dirty toolbar still
        // returns true.
        if (helptoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings after the binding's own flags are cleared, e.g. 0x2
        // becomes 0 first.
        executeBindingsOn(helptoolbar);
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
