/*
 * Binds a menu layout of six row layouts and two image views, with no variables or expressions.
 * The constructor maps eight ids to slots 1 to 8, passes them to MenuBindingBase in that class's
 * field order, keeps slot 0 as rootLayout and marks itself dirty. executeBindings() then just
 * clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

public class MenuBinding extends MenuBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        final android.util.SparseIntArray views = new android.util.SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.helpandsupportlayout, 1);
        views.put(R.id.privacypolicylayout, 2);
        views.put(R.id.shareapplayout, 3);
        views.put(R.id.rateapplayout, 4);
        views.put(R.id.feedbacklayout, 5);
        views.put(R.id.moreapplayout, 6);
        views.put(R.id.imgfacebook, 7);
        views.put(R.id.imginstagram, 8);
    }

    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public MenuBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private MenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Order follows MenuBindingBase's parameters: feedback 5, help 1, facebook 7, instagram 8,
        // more apps 6, privacy 2, rate 4, share 3. The six LinearLayouts share a type, so a
        // swapped index still compiles.
        super(component, root, 0,
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[3]
        );

        // Bind views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links this binding to the root view so it can be fetched from that view later; the tag
        // on rootLayout was cleared just before.
        setRootTag(root);

        // Mark all bindings dirty and request a rebind
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings() return false until invalidateAll() sets 1
            // again.
            this.dirtyFlags = 0L;
        }
    }

    // True while this binding has pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is 1 here, where the toolbar-including bindings use 2. Any nonzero value
            // makes hasPendingBindings() report pending changes.
            this.dirtyFlags = 1L;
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
        // Returning false reports that no observed field changed, since fieldCount was 0.
        return false;
    }
}
