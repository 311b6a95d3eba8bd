/*
 * Binds the toolbar layout, whose root view is the Toolbar itself. mapBindings fills a four-slot
 * array with the Toolbar at slot 0 and, per viewIdMap, the card, image and title at slots 1 to 3.
 * This binding has no variables and includes nothing, so its methods only set, clear and read its
 * own dirty flag. Bindings that include it call invalidateAll, executeBindingsOn and
 * hasPendingBindings on it through their ProfileToolbarBinding field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.quasavio.bizzadsmaker.R;

import androidx.databinding.DataBindingComponent;

public class ProfileToolbarBindingImpl extends ProfileToolbarBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgcard, 1);
        viewIdMap.put(R.id.profileImg, 2);
        viewIdMap.put(R.id.titletoolbar, 3);
    }

    /**
     * Starts with every bit set. invalidateAll makes it 1 and executeBindings 0, and an including
     * binding sees it through hasPendingBindings.
     */
    public long dirtyFlags = -1;

    public ProfileToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the Toolbar root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ProfileToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Toolbar comes last in the parent's parameters but from slot 0, because it is the
        // root of this layout.
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (Toolbar) bindings[0]);

        // Because the Toolbar is the root, this clears the root's marker tag before setRootTag
        // attaches this binding.
        this.toolbar.setTag(null);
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
