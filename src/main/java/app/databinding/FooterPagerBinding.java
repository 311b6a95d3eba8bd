/*
 * Binds a layout holding a single ViewPager. mapBindings fills two slots: the root at 0 and,
 * through viewsWithIds, the pager at 1. The private constructor passes the pager to
 * FooterPagerBaseBinding and keeps the root. With no variables, the flag methods only mark and
 * clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class FooterPagerBinding extends FooterPagerBaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public FooterPagerBinding(DataBindingComponent bindingComponent, View view) {
        // The two slots are the root plus the single id R.id.fragfooterviewpager. Adding an id to
        // viewsWithIds means raising this count as well.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    // Takes the views that the public constructor mapped once.
    private FooterPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ViewPager) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.fragfooterviewpager, 1);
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
