package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

public class SelectedImagesBinding2 extends app.databinding.AbstractMainPagerBinding {
    /**
     * The 4 here must match the count passed in the constructor. The toolbar include is listed at
     * slot 1, which the constructor casts to ProfileToolbarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.quasavio.bizzadsmaker.R.layout.toolbar});
    }

    /**
     * Each id's number is the slot the constructor reads: selectedImages 2 becomes the ViewPager2,
     * and btnshare 3 becomes the Button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        final android.util.SparseIntArray views = new android.util.SparseIntArray();
        sViewsWithIds = views;
        views.put(com.quasavio.bizzadsmaker.R.id.selectedImages, 2);
        views.put(com.quasavio.bizzadsmaker.R.id.btnshare, 3);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor overwrites it with 2.
     */
    public long dirtyFlags = -1L;

    public SelectedImagesBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectedImagesBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1,
                (android.widget.Button) bindings[3],
                (app.databinding.ProfileToolbarBinding) bindings[1],
                (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        if (this.custompreviewtoolbar != null) {
            setContainedBinding(this.custompreviewtoolbar);
        }

        // Bind views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // This clears the plain tag only. The keyed tag set on root below is stored separately and
        // is not affected.
        this.rootLayout.setTag(null);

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
        executeBindingsOn(custompreviewtoolbar);
    }

    // True while this binding or the included toolbar has pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        if (custompreviewtoolbar.hasPendingBindings()) return true;
        return false;
    }

    // Marks everything dirty, including the toolbar, and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        custompreviewtoolbar.invalidateAll();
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
