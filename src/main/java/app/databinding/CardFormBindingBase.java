/*
 * Keeps typed handles to the views of a form layout: an included toolbar, two selectable cards
 * with radio buttons, paired text inputs and outlined boxes, a photo view, a progress bar and
 * status texts. CardFormBinding reads each view out of the slot array built by mapBindings and
 * passes them here in parameter order. The constructor stores them in public final fields that
 * callers use directly. Dirty flags and toolbar delegation live in the subclass, so this class
 * only fixes the field set and the argument order that both sides must agree on.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardFormBindingBase extends ViewDataBinding {
    /**
     * All fields are final and assigned only in this constructor. They are set before
     * CardFormBinding's constructor body reads detailtool.
     */
    public final com.google.android.material.textfield.TextInputLayout alernativedPhone;
    public final androidx.cardview.widget.CardView cardBusiness;
    public final androidx.cardview.widget.CardView cardPersonal;
    /**
     * Binding of the included toolbar layout, from slot 1 of the subclass's array.
     * CardFormBinding's hasPendingBindings() and invalidateAll() call into it with no null check,
     * so it must be non-null for those calls to work, even though the constructor guards
     * setContainedBinding with one.
     */
    public final app.databinding.ProfileToolbarBinding detailtool;
    public final com.google.android.material.textfield.TextInputEditText editAlternativephone;
    public final com.google.android.material.textfield.TextInputEditText editService;
    public final com.google.android.material.textfield.TextInputEditText editaddress;
    public final com.google.android.material.textfield.TextInputEditText editbusinessname;
    public final com.google.android.material.textfield.TextInputEditText editdesignation;
    public final com.google.android.material.textfield.TextInputEditText editpersonalname;
    public final com.google.android.material.textfield.TextInputEditText editphone;
    public final com.google.android.material.textfield.TextInputEditText edittagline;
    public final com.google.android.material.textfield.TextInputEditText editwebsite;
    public final com.google.android.material.textfield.TextInputEditText edtemail;
    /**
     * Filled from slot 4, the view with id imgIcon, so the field name and the layout id differ;
     * search by imgIcon when tracing it in the layout.
     */
    public final com.google.android.material.imageview.ShapeableImageView businessImage;
    public final android.widget.TextView msg;
    public final com.google.android.material.textfield.TextInputLayout outlineService;
    public final com.google.android.material.textfield.TextInputLayout outlinedAddress;
    public final com.google.android.material.textfield.TextInputLayout outlinedBusinessName;
    public final com.google.android.material.textfield.TextInputLayout outlinedDesignation;
    public final com.google.android.material.textfield.TextInputLayout outlinedEmail;
    public final com.google.android.material.textfield.TextInputLayout outlinedPersonalName;
    public final com.google.android.material.textfield.TextInputLayout outlinedPhone;
    public final com.google.android.material.textfield.TextInputLayout outlinedWebsite;
    /**
     * Slot 2, the first id in CardFormBinding's view map; waitmsg holds slot 3.
     */
    public final android.widget.ProgressBar progressSave;
    /**
     * Slot 10; radioPersonal below holds slot 8, so here too the higher slot comes first.
     */
    public final android.widget.RadioButton radinBusiness;
    public final android.widget.RadioButton radioPersonal;
    /**
     * The last three arguments fill texttype, txteditphoto and waitmsg from slots 6, 5 and 3,
     * which run downward, after savebutton's slot 31.
     */
    public final android.widget.TextView texttype;
    public final android.widget.TextView txteditphoto;
    public final android.widget.TextView waitmsg;
    /**
     * Thirty-one views follow fieldCount, filling slots 1 to 31; slot 0 is the root, which the
     * subclass keeps. Ten TextInputEditText parameters and eight TextInputLayout parameters run in
     * unbroken same-typed blocks, and the two RadioButtons sit side by side. A swapped pair
     * therefore compiles and silently binds the wrong view, so reorder only together with the
     * casts in CardFormBinding. cardBusiness comes before cardPersonal even though its slot (9) is
     * higher than cardPersonal's (7). The order follows the parameters, not the slots.
     */
    public CardFormBindingBase(Object component, View root, int fieldCount, com.google.android.material.textfield.TextInputLayout alernativedPhone, androidx.cardview.widget.CardView cardBusiness, androidx.cardview.widget.CardView cardPersonal, app.databinding.ProfileToolbarBinding detailtool, com.google.android.material.textfield.TextInputEditText editAlternativephone, com.google.android.material.textfield.TextInputEditText editService, com.google.android.material.textfield.TextInputEditText editaddress, com.google.android.material.textfield.TextInputEditText editbusinessname, com.google.android.material.textfield.TextInputEditText editdesignation, com.google.android.material.textfield.TextInputEditText editpersonalname, com.google.android.material.textfield.TextInputEditText editphone, com.google.android.material.textfield.TextInputEditText edittagline, com.google.android.material.textfield.TextInputEditText editwebsite, com.google.android.material.textfield.TextInputEditText edtemail, com.google.android.material.imageview.ShapeableImageView businessImage, android.widget.TextView msg, com.google.android.material.textfield.TextInputLayout outlineService, com.google.android.material.textfield.TextInputLayout outlinedAddress, com.google.android.material.textfield.TextInputLayout outlinedBusinessName, com.google.android.material.textfield.TextInputLayout outlinedDesignation, com.google.android.material.textfield.TextInputLayout outlinedEmail, com.google.android.material.textfield.TextInputLayout outlinedPersonalName, com.google.android.material.textfield.TextInputLayout outlinedPhone, com.google.android.material.textfield.TextInputLayout outlinedWebsite, android.widget.ProgressBar progressSave, android.widget.RadioButton radinBusiness, android.widget.RadioButton radioPersonal, android.widget.Button savebutton, android.widget.TextView texttype, android.widget.TextView txteditphoto, android.widget.TextView waitmsg) {
        // Java requires this call first, so no field is set before ViewDataBinding is initialised.
        // CardFormBinding passes 1 here, where the bindings without an include pass 0.
        super(component, root, fieldCount);
        // Example mapping: alernativedPhone receives slot 25 and editAlternativephone slot 26 in
        // CardFormBinding.
        this.alernativedPhone = alernativedPhone;
        this.cardBusiness = cardBusiness;
        this.cardPersonal = cardPersonal;
        this.detailtool = detailtool;
        this.editAlternativephone = editAlternativephone;
        this.editService = editService;
        this.editaddress = editaddress;
        this.editbusinessname = editbusinessname;
        this.editdesignation = editdesignation;
        this.editpersonalname = editpersonalname;
        this.editphone = editphone;
        this.edittagline = edittagline;
        this.editwebsite = editwebsite;
        this.edtemail = edtemail;
        // Stored from the ShapeableImageView argument, slot 4; the TextView msg that follows is
        // slot 11.
        this.businessImage = businessImage;
        this.msg = msg;
        this.outlineService = outlineService;
        this.outlinedAddress = outlinedAddress;
        this.outlinedBusinessName = outlinedBusinessName;
        this.outlinedDesignation = outlinedDesignation;
        this.outlinedEmail = outlinedEmail;
        this.outlinedPersonalName = outlinedPersonalName;
        this.outlinedPhone = outlinedPhone;
        this.outlinedWebsite = outlinedWebsite;
        this.progressSave = progressSave;
        this.radinBusiness = radinBusiness;
        this.radioPersonal = radioPersonal;
        this.texttype = texttype;
        this.txteditphoto = txteditphoto;
        this.waitmsg = waitmsg;
    }
}
