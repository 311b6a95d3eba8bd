package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import binding.component.BindingComponent;

import com.quasavio.bizzadsmaker.R;

/**
 * Binds the mobile and email contact row. It has seven slots: the root at 0 and the ids 1 to 6
 * from the map below. There are no includes, so null is passed.
 */
public class ContactMobileEmailBinding extends PosterBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, until e() replaces it with 1.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        j();
    }

    /**
     * Stays true until a() clears the flags, so a freshly built binding reports pending work.
     */
    @Override
    public boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ContactMobileEmailBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.h(bindingComponent, view, 7, (ViewDataBinding.c) null, viewsWithIds));
    }

    // Takes the views that the public constructor mapped once.
    private ContactMobileEmailBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order follows the parent constructor's parameters, not the id map. Each cast must
        // match the layout type.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, once every field is assigned.
        e();
    }

    static {
        viewsWithIds.put(R.id.llMain, 1);
        viewsWithIds.put(R.id.llMobile, 2);
        viewsWithIds.put(R.id.icPhone, 3);
        viewsWithIds.put(R.id.txtMobile, 4);
        viewsWithIds.put(R.id.icEmail, 5);
        viewsWithIds.put(R.id.txtEmail, 6);
    }
}
