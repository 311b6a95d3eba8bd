/*
 * Binds a card layout with a text input and two buttons. mapBindings fills five slots: the
 * CardView root at 0 and the four ids from viewsWithIds at 1 to 4. The private constructor passes
 * the four views to StickerEditBaseBinding and keeps the card as rootCard. No variables are bound,
 * so the flag methods only cycle dirtyFlags from -1 to 1 to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quasavio.bizzadsmaker.R;

public class StickerEditBinding extends StickerEditBaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final CardView rootCard;

    /**
     * Sets flags to 1, which hasPendingBindings() reports as pending until executeBindings() clears them.
     */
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

    public StickerEditBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    // Takes the views that the public constructor mapped once.
    private StickerEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base's parameter order, so btnCancel from slot 4 comes first and
        // savebutton from slot 3 comes last.
        super(bindingComponent, view, 0, (Button) bindings[4], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (Button) bindings[3]);
        this.rootCard = (CardView) bindings[0];
        // Clears the tag used during mapping; setRootTag then stores this binding under its own
        // keyed tag.
        this.rootCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.outlinedSticker, 1);
        viewsWithIds.put(R.id.editsticker, 2);
        viewsWithIds.put(R.id.savebutton, 3);
        viewsWithIds.put(R.id.btnCancel, 4);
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
