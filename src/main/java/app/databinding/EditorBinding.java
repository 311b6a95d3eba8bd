/*
 * Binds the poster editor screen to CreatePosterBinding, including a nested toolbar binding. The
 * static includes table tells mapBindings that the view in slot 0 contains an included layout
 * tagged "toolbar", whose binding object lands in slot 1. viewsWithIds places the remaining 18 ids
 * in slots 2 to 19. The private constructor casts all slots into superclass arguments, registers
 * the toolbar as a contained binding and keeps the root. Invalidating, checking or executing this
 * binding then does the same for the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.utitls.NonSwipeableViewPager;
import com.xiaopo.flying.sticker.StickerView;

public class EditorBinding extends CreatePosterBinding {
    /**
     * Must equal the 20 passed to mapBindings in the constructor, so adding a view means raising both.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * This field has no initializer, so the static block creates it. Static initializers run in
     * textual order, so includes is already built by the time that block runs.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public EditorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, includes, viewsWithIds));
    }

    // Takes the views that the public constructor mapped once.
    private EditorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 holds a ProfileToolbarBinding, not a View, because includes marks it as an
        // included layout. The cast throws ClassCastException if that table and this index
        // disagree.
        super(bindingComponent, view, 1, (LinearLayout) bindings[15], (LinearLayout) bindings[13], (LinearLayout) bindings[19], (LinearLayout) bindings[14], (LinearLayout) bindings[18], (LinearLayout) bindings[12], (LinearLayout) bindings[17], (LinearLayout) bindings[16], (CardView) bindings[3], (ProfileToolbarBinding) bindings[1], (LinearLayout) bindings[6], (NonSwipeableViewPager) bindings[10], (HorizontalScrollView) bindings[11], (AppCompatImageView) bindings[7], (RelativeLayout) bindings[2], (StickerView) bindings[8], (StickerView) bindings[9], (TextView) bindings[4], (TextView) bindings[5]);
        // -1 sets every bit until invalidateAll() narrows it to 2.
        this.dirtyFlags = -1;
        // Registers the toolbar as contained in this binding, so the toolbar's rebind requests go
        // through this binding.
        if (this.editposttoolbar != null) {
            setContainedBinding(this.editposttoolbar);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last so invalidateAll() sees a fully assigned object.
        invalidateAll();
    }

    /**
     * Sets own flags to 2 and also calls invalidateAll() on the toolbar, so both report pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.editposttoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked after the lock is released. A pending toolbar alone makes this
        // return true even when this binding's own flags are zero.
        if (this.editposttoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears own flags, then runs the toolbar's bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The toolbar's pass is handed to the library only after this binding's flags are cleared.
        executeBindingsOn(this.editposttoolbar);
    }

    static {
        // Index 0 names the parent view, the root. The include tagged "toolbar" is bound to slot 1
        // with layout id R.layout.toolbar, which is why viewsWithIds starts at 2.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutPoster, 2);
        viewsWithIds.put(R.id.createView, 3);
        viewsWithIds.put(R.id.txtBusinessName, 4);
        viewsWithIds.put(R.id.txtService, 5);
        viewsWithIds.put(R.id.footerlayout, 6);
        viewsWithIds.put(R.id.imgCreate, 7);
        viewsWithIds.put(R.id.sticker_view, 8);
        viewsWithIds.put(R.id.sticker_view1, 9);
        viewsWithIds.put(R.id.footerlayoutviewpager, 10);
        viewsWithIds.put(R.id.footerviewlayout, 11);
        viewsWithIds.put(R.id.cardfooterstyle, 12);
        viewsWithIds.put(R.id.cardSwitch, 13);
        viewsWithIds.put(R.id.cardfootercolor, 14);
        viewsWithIds.put(R.id.cardProductadd, 15);
        viewsWithIds.put(R.id.cardtextsize, 16);
        viewsWithIds.put(R.id.cardtextcolor, 17);
        viewsWithIds.put(R.id.cardfooterfont, 18);
        viewsWithIds.put(R.id.cardfontstyle, 19);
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
