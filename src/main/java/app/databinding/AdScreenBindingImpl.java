package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.quasavio.bizzadsmaker.R;

public class AdScreenBindingImpl extends AdScreenBinding  {


    /**
     * Sized to the same seven slots that the constructor below passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        // Slot 1 is reserved for the included toolbar layout. That is why viewIndexes starts at 2
        // and bindings[1] is cast to ProfileToolbarBinding.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.adView, 2);
        viewIndexes.put(R.id.imgDownload, 3);
        viewIndexes.put(R.id.shareimg, 4);
        viewIndexes.put(R.id.rateimg, 5);
        viewIndexes.put(R.id.buttonDonate, 6);
    }

    public AdScreenBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIndexes));
    }

    // bindings holds the mapped views at the indexes given in viewIndexes, the root at 0
    private AdScreenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow AdScreenBinding's parameter order, not slot order: the image at slot 4 is
        // passed last.
        super(bindingComponent, view, 1, (AdView) bindings[2], (LinearLayout) bindings[6], (ProfileToolbarBinding) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4]);
        // the included toolbar binding is contained in this one
        if (this.createPosttoolbar != null) {
            setContainedBinding(this.createPosttoolbar);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last because invalidateAll() dereferences createPosttoolbar, which super(...) assigns.
        invalidateAll();
    }

    // clears the dirty flags, then those of the included toolbar
    @Override
    public void executeBindings() {
        // Needs createPosttoolbar to be non-null. Its bindings run after this lock
        // is released.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.createPosttoolbar);
    }

    // true while this binding or the included toolbar is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside this object's lock.
        if (this.createPosttoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // sets the dirty flags here and in the toolbar, then asks for a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() tests only for nonzero, so any nonzero value here counts as dirty.
            this.dirtyFlags = 2;
        }
        this.createPosttoolbar.invalidateAll();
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
