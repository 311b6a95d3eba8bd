package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardFormBinding extends CardFormBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 32 must equal the count passed in the constructor. Slot 0 is the root, slot 1 is the
        // toolbar include listed here, and slots 2 to 31 are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.quasavio.bizzadsmaker.R.layout.toolbar});
    }

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each number is the slot that the constructor casts to the view with that id. For
        // example, savebutton 31 is the Button argument and radinBusiness 10 is the first RadioButton.
        // Keep these numbers unique and below 32.
        final android.util.SparseIntArray views = new android.util.SparseIntArray();
        sViewsWithIds = views;
        views.put(com.quasavio.bizzadsmaker.R.id.progressSave, 2);
        views.put(com.quasavio.bizzadsmaker.R.id.waitmsg, 3);
        views.put(com.quasavio.bizzadsmaker.R.id.imgIcon, 4);
        views.put(com.quasavio.bizzadsmaker.R.id.txteditphoto, 5);
        views.put(com.quasavio.bizzadsmaker.R.id.texttype, 6);
        views.put(com.quasavio.bizzadsmaker.R.id.cardPersonal, 7);
        views.put(com.quasavio.bizzadsmaker.R.id.radioPersonal, 8);
        views.put(com.quasavio.bizzadsmaker.R.id.cardBusiness, 9);
        views.put(com.quasavio.bizzadsmaker.R.id.radinBusiness, 10);
        views.put(com.quasavio.bizzadsmaker.R.id.msg, 11);
        views.put(com.quasavio.bizzadsmaker.R.id.outlinedBusinessName, 12);
        views.put(com.quasavio.bizzadsmaker.R.id.editbusinessname, 13);
        views.put(com.quasavio.bizzadsmaker.R.id.outlinedPersonalName, 14);
        views.put(com.quasavio.bizzadsmaker.R.id.editpersonalname, 15);
        views.put(com.quasavio.bizzadsmaker.R.id.outlinedDesignation, 16);
        views.put(com.quasavio.bizzadsmaker.R.id.editdesignation, 17);
        views.put(com.quasavio.bizzadsmaker.R.id.edittagline, 18);
        views.put(com.quasavio.bizzadsmaker.R.id.outlinedEmail, 19);
        views.put(com.quasavio.bizzadsmaker.R.id.edtemail, 20);
        views.put(com.quasavio.bizzadsmaker.R.id.outlinedWebsite, 21);
        views.put(com.quasavio.bizzadsmaker.R.id.editwebsite, 22);
        views.put(com.quasavio.bizzadsmaker.R.id.outlinedPhone, 23);
        views.put(com.quasavio.bizzadsmaker.R.id.editphone, 24);
        views.put(com.quasavio.bizzadsmaker.R.id.alernativedPhone, 25);
        views.put(com.quasavio.bizzadsmaker.R.id.editAlternativephone, 26);
        views.put(com.quasavio.bizzadsmaker.R.id.outlineService, 27);
        views.put(com.quasavio.bizzadsmaker.R.id.editService, 28);
        views.put(com.quasavio.bizzadsmaker.R.id.outlinedAddress, 29);
        views.put(com.quasavio.bizzadsmaker.R.id.editaddress, 30);
        views.put(com.quasavio.bizzadsmaker.R.id.savebutton, 31);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;

    public CardFormBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 32, sIncludes, sViewsWithIds));
    }

    private CardFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow CardFormBindingBase's parameter order, not slot order. cardBusiness
        // takes slot 9 before cardPersonal's 7, and radinBusiness takes 10 before radioPersonal's
        // 8. Many neighbours share a type, so a wrong index still compiles.
        super(component, root, 1,
                (com.google.android.material.textfield.TextInputLayout) bindings[25],
                (androidx.cardview.widget.CardView) bindings[9],
                (androidx.cardview.widget.CardView) bindings[7],
                (app.databinding.ProfileToolbarBinding) bindings[1],
                (com.google.android.material.textfield.TextInputEditText) bindings[26],
                (com.google.android.material.textfield.TextInputEditText) bindings[28],
                (com.google.android.material.textfield.TextInputEditText) bindings[30],
                (com.google.android.material.textfield.TextInputEditText) bindings[13],
                (com.google.android.material.textfield.TextInputEditText) bindings[17],
                (com.google.android.material.textfield.TextInputEditText) bindings[15],
                (com.google.android.material.textfield.TextInputEditText) bindings[24],
                (com.google.android.material.textfield.TextInputEditText) bindings[18],
                (com.google.android.material.textfield.TextInputEditText) bindings[22],
                (com.google.android.material.textfield.TextInputEditText) bindings[20],
                (com.google.android.material.imageview.ShapeableImageView) bindings[4],
                (android.widget.TextView) bindings[11],
                (com.google.android.material.textfield.TextInputLayout) bindings[27],
                (com.google.android.material.textfield.TextInputLayout) bindings[29],
                (com.google.android.material.textfield.TextInputLayout) bindings[12],
                (com.google.android.material.textfield.TextInputLayout) bindings[16],
                (com.google.android.material.textfield.TextInputLayout) bindings[19],
                (com.google.android.material.textfield.TextInputLayout) bindings[14],
                (com.google.android.material.textfield.TextInputLayout) bindings[23],
                (com.google.android.material.textfield.TextInputLayout) bindings[21],
                (android.widget.ProgressBar) bindings[2],
                (android.widget.RadioButton) bindings[10],
                (android.widget.RadioButton) bindings[8],
                (android.widget.Button) bindings[31],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3]
        );
        // CardFormBindingBase set detailtool from slot 1 during the super call.
        if (this.detailtool != null) {
            setContainedBinding(this.detailtool);
        }

        // Bind views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // This clears the plain tag only. The keyed tag set on root below is stored separately.
        this.rootLayout.setTag(null);

        // From here on, root.getTag(R.id.dataBinding) returns this binding.
        setRootTag(root);

        // Mark all bindings dirty and request a rebind
        invalidateAll();
    }

    // Clears the dirty flags and runs the included toolbar's bindings
    @Override
    public void executeBindings() {
        // The own flag is cleared under the lock before the toolbar's bindings
        // run. The lock is not held during that call.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(detailtool);
    }

    // True while this binding or the included toolbar has pending changes
    @Override
    public boolean hasPendingBindings() {
        // The toolbar is asked only when this binding's own flag is 0, and never while the lock is
        // held.
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        if (detailtool.hasPendingBindings()) return true;
        return false;
    }

    // Marks everything dirty, including the toolbar, and requests a rebind
    @Override
    public void invalidateAll() {
        // 2 here, against 1 in the bindings with fieldCount 0. The toolbar's invalidateAll() and
        // requestRebind() run after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        detailtool.invalidateAll();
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
