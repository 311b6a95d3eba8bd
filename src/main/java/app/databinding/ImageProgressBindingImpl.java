/*
 * Binds the image-and-progress layout. viewIdMap gives the image slot 1 and the progress bar slot
 * 2, and mapBindings fills a three-slot array with the root container at slot 0. The private
 * constructor passes the slots to the parent in the same order. The layout has no variables, so
 * executeBindings only clears the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class ImageProgressBindingImpl extends ImageProgressBinding {


    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(com.quasavio.bizzadsmaker.R.id.progressbar, 2);
    }

    /**
     * Nonzero means pending: -1 at creation, 1 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags = -1;

    public ImageProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ImageProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the parent's parameters directly: container 0, image 1, progress bar
        // 2.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (ProgressBar) bindings[2]);

        // Here root is the parent's field, set from slot 0 by the super call. Its marker tag is
        // cleared before setRootTag attaches this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
