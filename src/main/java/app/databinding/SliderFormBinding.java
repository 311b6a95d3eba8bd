/*
 * Binds a layout of two sliders under a root linear layout. The public constructor maps the tree
 * into three slots, and the private one hands the sliders to SliderFormBaseBinding and keeps the
 * root in mboundView0. No variables or observable fields exist, so invalidateAll(),
 * hasPendingBindings() and executeBindings() only set, test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class SliderFormBinding extends SliderFormBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekbartextsize, 1);
        sViewsWithIds.put(R.id.companyName, 2);
    }
    /**
     * -1L sets every bit, so work is pending from construction.
     */
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public SliderFormBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two slider ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SliderFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is companyName then seekbartextsize, so slot 2 goes first and slot
        // 1 second.
        super(bindingComponent, root, 0
            , (com.google.android.material.slider.Slider) bindings[2]
            , (com.google.android.material.slider.Slider) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the monitor. requestRebind() runs afterward.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings() runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the whole rebind here; e.g. 0x1 becomes 0 and hasPendingBindings() returns
            // false.
            dirtyFlags = 0L;
        }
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
