package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.utitls.RoundFrameLayout;

/**
 * Binding for fragment_footer_view: a LinearLayout root holding the colour picker frame and
 * the swatch list.
 */
public class FragmentFooterViewBinding extends AbstractColorPickerBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.footercolorpicker, 1);
        viewIdMap.put(R.id.recyclerfootercolor, 2);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public FragmentFooterViewBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root at 0 plus the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, in the slots of the maps above
    private FragmentFooterViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order.
        super(bindingComponent, root, 0,
                (RoundFrameLayout) bindings[1],
                (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only the dirty flags are reset; no view is written.
        synchronized (this) {
            dirtyFlags = 0;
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
