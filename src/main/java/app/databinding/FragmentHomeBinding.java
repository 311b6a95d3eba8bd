/*
 * Binds the views of the fragment_home layout. A static table gives each view id a slot, and
 * mapBindings fills an array from the inflated root using those slots. The private constructor
 * casts each slot and passes it to AbstractHomeBinding in that class's parameter order, then keeps
 * the root. dirtyFlags tracks pending binding under the instance lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it. The layout
 * declares no variables, so binding only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.quasavio.bizzadsmaker.R;

/**
 * Binding for fragment_home: the trending, festival, daily and category sections, the
 * custom-poster image and the banner ad, under a LinearLayout root.
 */
public class FragmentHomeBinding extends AbstractHomeBinding {

    /**
     * Each value is an index into the bindings array, and slot 0 is the root. Changing a slot
     * number means changing the matching cast in the constructor, or the wrong view reaches the
     * superclass.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.treadingseemore, 1);
        viewIdMap.put(R.id.treadingprogress, 2);
        viewIdMap.put(R.id.treadingrecycler, 3);
        viewIdMap.put(R.id.festivalsseemore, 4);
        viewIdMap.put(R.id.festivalprogress, 5);
        viewIdMap.put(R.id.upcomingmsg, 6);
        viewIdMap.put(R.id.festivalsrecycler, 7);
        viewIdMap.put(R.id.customimg, 8);
        viewIdMap.put(R.id.dailyseemore, 9);
        viewIdMap.put(R.id.dailyprogress, 10);
        viewIdMap.put(R.id.dailyrecycler, 11);
        viewIdMap.put(R.id.customcateprogress, 12);
        viewIdMap.put(R.id.customcaterecycler, 13);
        viewIdMap.put(R.id.adView, 14);
    }

    public final LinearLayout rootLayout;
    /**
     * The field starts at -1, with all bits set, so any nonzero value counts as pending. The
     * constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the root at 0 plus the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, in the slots of the maps above
    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order.
        super(bindingComponent, root, 0,
                (AdView) bindings[14],
                (ProgressBar) bindings[12],
                (RecyclerView) bindings[13],
                (ImageView) bindings[8],
                (ProgressBar) bindings[10],
                (RecyclerView) bindings[11],
                (TextView) bindings[9],
                (ProgressBar) bindings[5],
                (RecyclerView) bindings[7],
                (TextView) bindings[4],
                (ProgressBar) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, which runs executeBindings.
        invalidateAll();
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
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
