/*
 * Binds the image-list screen, which embeds a toolbar layout that has its own binding.
 * mapBindings() binds the included toolbar into slot 1 through the include table and the plain
 * views through the id table, and the constructor then attaches the toolbar binding as a child.
 * Each rebind method acts on this binding's lock-guarded dirtyFlags and then forwards to the
 * toolbar, so pending work in either one keeps the pair pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class ImageListBindingImpl extends ImageListBinding {

    /**
     * Describes the one include: inside the view in slot 0, the view tagged toolbar is bound with
     * R.layout.toolbar and stored in slot 1. Its size, 7, matches the slot count passed to
     * mapBindings().
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        // Ids start at slot 2 because slot 1 holds the toolbar binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPoster, 2);
        sViewsWithIds.put(R.id.noDataFound, 3);
        sViewsWithIds.put(R.id.progressDialog, 4);
        sViewsWithIds.put(R.id.imgrecycler, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
    public long dirtyFlags = -1L;

    public ImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The AdView from slot 6 goes in as the first view argument, and 1 is passed as the local
        // field count.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[6]
            , (ProfileToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        // the included toolbar reports to this binding
        if( this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // initialize components
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2. hasPendingBindings() tests only for nonzero, so the choice of bit does
                // not change its answer.
                dirtyFlags = 0x2L;
        }
        // Also invalidates the included toolbar, so both parts rebind.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending state also counts, so a change pending only in the toolbar
        // keeps this binding pending even when dirtyFlags is 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings in the same pass, after the flags are cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field id, so change notices never mark this binding dirty.
        return false;
    }
}
