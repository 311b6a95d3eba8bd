package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

/**
 * Binding for dialog_exit_app: an ad frame, the exit question and the cancel and exit buttons.
 */
public class AdDialogBinding extends FrameBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.adContainer, 1);
        viewIdMap.put(R.id.txtExitMsg, 2);
        viewIdMap.put(R.id.btnCancel, 3);
        viewIdMap.put(R.id.btnExit, 4);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public AdDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root at 0 plus the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, in the slots of the maps above
    private AdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (Button) bindings[3],
                (Button) bindings[4],
                (TextView) bindings[2]);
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
