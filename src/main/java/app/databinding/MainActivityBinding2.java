/*
 * Binds the custom poster creation screen. The public constructor has mapBindings walk the
 * inflated tree and fill 17 slots: the root at 0, the included toolbar's own binding at 1, and the
 * viewIdMap views at 2 to 16. The private constructor then casts these into the superclass fields.
 * The layout has no variables, so each binding pass only clears this class's flags and passes the
 * invalidate, pending check and execute on to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quasavio.bizzadsmaker.R;

/**
 * Binding for activity_custom_poster_create: the toolbar include, the poster built from the
 * chosen images with the profile details over it, the footer templates and the bottom menu.
 */
public class MainActivityBinding2 extends MainScreenBaseBinding {

    /**
     * Tells mapBindings which include tags to bind as nested bindings instead of plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 1 is the included toolbar, so the ids start at 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        // In the view at slot 0, the include tagged "toolbar" is built from R.layout.toolbar and
        // stored in slot 1; the three arrays hold one entry per include.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.MainLayout, 2);
        viewIdMap.put(R.id.posterFrame, 3);
        viewIdMap.put(R.id.selectedImages, 4);
        viewIdMap.put(R.id.imgProfile, 5);
        viewIdMap.put(R.id.txtBusinessName, 6);
        viewIdMap.put(R.id.txtdesignation, 7);
        viewIdMap.put(R.id.llphone, 8);
        viewIdMap.put(R.id.txtphone, 9);
        viewIdMap.put(R.id.footerLayout, 10);
        viewIdMap.put(R.id.progressbar, 11);
        viewIdMap.put(R.id.fotterview, 12);
        viewIdMap.put(R.id.customFooterViewPager, 13);
        viewIdMap.put(R.id.container, 14);
        viewIdMap.put(R.id.btnPreview, 15);
        viewIdMap.put(R.id.bottomNavigationView, 16);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so the binding reads as pending before its first pass.
     */
    public long dirtyFlags = -1;

    public MainActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 is the root at 0 plus the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    // bindings holds the views found by mapBindings, in the slots of the maps above
    private MainActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[2],
                (BottomNavigationView) bindings[16],
                (Button) bindings[15],
                (FrameLayout) bindings[14],
                (ViewPager) bindings[13],
                (ProfileToolbarBinding) bindings[1],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[12],
                (ShapeableImageView) bindings[5],
                (LinearLayout) bindings[8],
                (FrameLayout) bindings[3],
                (ProgressBar) bindings[11],
                (ViewPager2) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[9]);
        // setContainedBinding links the toolbar binding to this one, so a rebind the toolbar
        // requests is scheduled through this binding.
        if (this.customphototoolbar != null) {
            setContainedBinding(this.customphototoolbar);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings matched on; setRootTag then
        // stores this binding on root so DataBindingUtil can find it from the view.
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
        // This binding's own flags decide first; only when they are clear does the toolbar's state
        // count.
        return customphototoolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The toolbar is marked dirty before requestRebind, so the pass that follows executes it
        // too.
        customphototoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only the dirty flags are reset; no view is written.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending work after this binding's flags are cleared.
        executeBindingsOn(customphototoolbar);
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
