/*
 * Binds the main screen layout to StickerBinding together with an included toolbar binding.
 * mapBindings uses two static tables. includes puts the toolbar's binding object in slot 1, under
 * the root in slot 0. viewsWithIds places fourteen view ids in slots 2 to 15. The private
 * constructor casts the slots into superclass arguments, keeps the root and registers the toolbar
 * as contained. invalidateAll(), hasPendingBindings() and executeBindings() then cover both this
 * binding and the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quasavio.bizzadsmaker.R;
import com.xiaopo.flying.sticker.StickerView;

public class MainScreenBinding extends StickerBinding {
    /**
     * This size must equal the 16 passed to mapBindings in the constructor, so adding a view means raising
     * both.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public MainScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includes, viewsWithIds));
    }

    // Takes the views that the public constructor mapped once.
    private MainScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 must stay a ProfileToolbarBinding because includes assigns it. Among the views,
        // bindings[15], the BottomNavigationView, comes first, and bindings[13] is the
        // StickerView.
        super(bindingComponent, view, 1, (BottomNavigationView) bindings[15], (ImageView) bindings[5], (FrameLayout) bindings[14], (CardView) bindings[3], (LinearLayout) bindings[11], (ShapeableImageView) bindings[12], (ShapeableImageView) bindings[10], (RelativeLayout) bindings[2], (LinearLayout) bindings[8], (ProfileToolbarBinding) bindings[1], (RelativeLayout) bindings[4], (StickerView) bindings[13], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9]);
        // -1 sets every bit until invalidateAll() narrows it to 2.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registration happens before the invalidateAll() at the end, so the toolbar is already
        // tied to this binding when both are invalidated. From then on, the toolbar's rebind
        // requests go through this binding.
        if (this.personaltoolbar != null) {
            setContainedBinding(this.personaltoolbar);
        }
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets own flags to 2 and also calls invalidateAll() on the included toolbar, so both report
     * pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The toolbar is invalidated after this binding's own flags are set and before
        // requestRebind(). Its invalidation has therefore run by the time this binding requests
        // its pass.
        this.personaltoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.personaltoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears own flags, then runs the toolbar's bindings with executeBindingsOn.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This runs after this binding's flags are cleared, so the toolbar's pass comes second.
        executeBindingsOn(this.personaltoolbar);
    }

    static {
        // Index 0 is the root view. The include tagged "toolbar" maps to slot 1 with layout id
        // R.layout.toolbar, which is why viewsWithIds starts at 2.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutPoster, 2);
        viewsWithIds.put(R.id.createView, 3);
        viewsWithIds.put(R.id.relativeMain, 4);
        viewsWithIds.put(R.id.collageView, 5);
        viewsWithIds.put(R.id.txtBusinessName, 6);
        viewsWithIds.put(R.id.txtdesignation, 7);
        viewsWithIds.put(R.id.llphone, 8);
        viewsWithIds.put(R.id.txtphone, 9);
        viewsWithIds.put(R.id.imgProfile, 10);
        viewsWithIds.put(R.id.footerlayout, 11);
        viewsWithIds.put(R.id.imgCreate, 12);
        viewsWithIds.put(R.id.sticker_view1, 13);
        viewsWithIds.put(R.id.container, 14);
        viewsWithIds.put(R.id.bottomNavigationView, 15);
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
