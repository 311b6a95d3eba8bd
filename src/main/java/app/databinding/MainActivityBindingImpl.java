/*
 * Binds the main editing screen, which embeds a toolbar layout that has its own binding. One
 * mapBindings() call fills fifteen slots: the root in slot 0, the toolbar binding in slot 1
 * through the include table, and the other views in slots 2 to 14 through the id table. The
 * constructor passes these up, attaches the toolbar as a contained binding and keeps the root as
 * rootLayout. invalidateAll(), hasPendingBindings() and executeBindings() each act on the
 * lock-guarded dirtyFlags first and then on the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class MainActivityBindingImpl extends MainActivityBinding {

    /**
     * One include: within the view in slot 0, the view tagged toolbar is bound with
     * R.layout.toolbar into slot 1. The table's size, 15, equals the slot count.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        // Ids begin at slot 2, after the root and the toolbar. Each id's slot is what the
        // constructor casts by, so renumbering one here means changing its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPoster, 2);
        sViewsWithIds.put(R.id.createView, 3);
        sViewsWithIds.put(R.id.relativeMain, 4);
        sViewsWithIds.put(R.id.txtBusinessName, 5);
        sViewsWithIds.put(R.id.txtService, 6);
        sViewsWithIds.put(R.id.footerlayout, 7);
        sViewsWithIds.put(R.id.frmmaskAnimated, 8);
        sViewsWithIds.put(R.id.collageView, 9);
        sViewsWithIds.put(R.id.imgCreateCustom, 10);
        sViewsWithIds.put(R.id.sticker_view, 11);
        sViewsWithIds.put(R.id.sticker_view1, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.bottomNavigationView, 14);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root, the toolbar and thirteen ids, the last being
        // bottomNavigationView in slot 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, where the contact bindings pass 0. Arguments follow
        // parent order, so bindings[9], the collageView slot, comes second.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (ProfileToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.xiaopo.flying.sticker.StickerView) bindings[11]
            , (com.xiaopo.flying.sticker.StickerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // the included toolbar reports to this binding
        if( this.customedittoolbar != null) {
            setContainedBinding(this.customedittoolbar);
        }
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // rootLayout holds slot 0 as a LinearLayout. The parent's mainLayout is the footerlayout
        // view from slot 7, which is a different view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the toolbar is attached and all fields are set before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1; only zero versus nonzero is ever tested here.
                dirtyFlags = 0x2L;
        }
        // Runs after this binding's lock is released and before requestRebind().
        customedittoolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if either this binding's flags or the toolbar's own state says so. The toolbar is
     * asked only when the flags are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (customedittoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing first means that an invalidateAll() arriving while the toolbar executes sets
        // fresh flags that are not wiped out.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The toolbar is reached through executeBindingsOn() here, while invalidateAll() and
        // hasPendingBindings() forward under the same names.
        executeBindingsOn(customedittoolbar);
    }

    /**
     * Returns false for any id, whether or not the value is null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returns false for every local field, so a change notice reaching this method never triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
