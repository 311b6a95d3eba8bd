/*
 * Builds the card binding from an inflated view tree. A static table maps four view ids to array
 * slots, and mapBindings fills a five-slot array with the root at slot 0. The private constructor
 * then casts each slot into the parent's fields. The layout has no variables and no observed
 * fields, so the dirty flag only records whether a rebind was requested. invalidateAll sets the
 * flag, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class CardRecyclerBindingImpl extends CardRecyclerBinding {


    /**
     * Slot indexes must match the casts in the private constructor. Slot 0 is kept for the root,
     * so the ids start at 1 and mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardCustom, 1);
        viewIdMap.put(R.id.poster, 2);
        viewIdMap.put(R.id.customsectionrecycler, 3);
        viewIdMap.put(R.id.customcateprogress, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1, and
     * hasPendingBindings treats any nonzero value as pending until executeBindings stores 0.
     */
    public long dirtyFlags = -1;

    public final LinearLayout root;

    public CardRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are mapped inside the this(...) argument because Java requires the super call
        // to come first, so they cannot be looked up in a statement before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private CardRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[3],
                (ImageView) bindings[2]);

        // Slot 0 is the root the layout was inflated with. It is not passed to the parent, so this
        // class keeps it in its own field.
        this.root = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings matched on the root, before setRootTag attaches
        // this binding to that view.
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
