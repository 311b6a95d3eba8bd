/*
 * Binds a footer contact layout to SeparatorBinding with no data variables. mapBindings fills 16
 * slots from the root and the fifteen ids in viewsWithIds. The private constructor casts slots 1
 * to 15 into the superclass arguments and keeps the root in rootLayout. dirtyFlags starts at -1,
 * and invalidateAll() at the end of construction sets it to 1 and schedules a rebind.
 * executeBindings() then clears it to 0, after which hasPendingBindings() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import com.quasavio.bizzadsmaker.R;

public class FooterContactBinding extends SeparatorBinding {
    /**
     * The plain views viewLine1 and viewLine2 take slots 1 and 2, so the contact rows start at
     * slot 3 with llMobile. llBottom sits at slot 9, between the email and website rows.
     */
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

    public FooterContactBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, null, viewsWithIds));
    }

    // Takes the views that the public constructor mapped once.
    private FooterContactBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The last two arguments are bindings[1] and bindings[2], cast only to View. The first
        // argument is bindings[14], the icAddress view.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[9], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[10], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12], (View) bindings[1], (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Replaces the mapping tag with a fixed string rather than null. setRootTag stores this
        // binding under a separate keyed tag, so it does not overwrite this string.
        this.rootLayout.setTag("footer_view_2");
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.viewLine1, 1);
        viewsWithIds.put(R.id.viewLine2, 2);
        viewsWithIds.put(R.id.llMobile, 3);
        viewsWithIds.put(R.id.icPhone, 4);
        viewsWithIds.put(R.id.txtMobile, 5);
        viewsWithIds.put(R.id.llEmail, 6);
        viewsWithIds.put(R.id.icEmail, 7);
        viewsWithIds.put(R.id.txtEmail, 8);
        viewsWithIds.put(R.id.llBottom, 9);
        viewsWithIds.put(R.id.llWebsite, 10);
        viewsWithIds.put(R.id.icWebsite, 11);
        viewsWithIds.put(R.id.txtWebsite, 12);
        viewsWithIds.put(R.id.llAddress, 13);
        viewsWithIds.put(R.id.icAddress, 14);
        viewsWithIds.put(R.id.txtAddress, 15);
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
