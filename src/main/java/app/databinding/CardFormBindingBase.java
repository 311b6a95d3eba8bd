package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Fields mirror the form layout. CardFormBinding supplies every constructor argument from its
 * bindings array, and the toolbar include arrives from slot 1.
 */
public abstract class CardFormBindingBase extends ViewDataBinding {
    /**
     * All fields are final and assigned only in this constructor. They are set before
     * CardFormBinding's constructor body reads toolbarBinding.
     */
    public final com.google.android.material.textfield.TextInputLayout alternativePhoneLayout;
    public final androidx.cardview.widget.CardView businessCard;
    public final androidx.cardview.widget.CardView personalCard;
    public final app.databinding.ProfileToolbarBinding toolbarBinding;
    public final com.google.android.material.textfield.TextInputEditText alternativePhoneField;
    public final com.google.android.material.textfield.TextInputEditText serviceField;
    public final com.google.android.material.textfield.TextInputEditText addressField;
    public final com.google.android.material.textfield.TextInputEditText businessNameField;
    public final com.google.android.material.textfield.TextInputEditText designationField;
    public final com.google.android.material.textfield.TextInputEditText personalNameField;
    public final com.google.android.material.textfield.TextInputEditText phoneField;
    public final com.google.android.material.textfield.TextInputEditText taglineField;
    public final com.google.android.material.textfield.TextInputEditText websiteField;
    public final com.google.android.material.textfield.TextInputEditText emailField;
    public final com.google.android.material.imageview.ShapeableImageView iconImage;
    public final android.widget.TextView messageText;
    public final com.google.android.material.textfield.TextInputLayout serviceLayout;
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    public final com.google.android.material.textfield.TextInputLayout businessNameLayout;
    public final com.google.android.material.textfield.TextInputLayout designationLayout;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout personalNameLayout;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputLayout websiteLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RadioButton businessRadio;
    public final android.widget.RadioButton personalRadio;
    public final android.widget.TextView textTypeLabel;
    public final android.widget.TextView editPhotoLabel;
    public final android.widget.TextView waitMessageLabel;
    /**
     * Thirty-one views follow fieldCount, filling slots 1 to 31; slot 0 is the root, which the
     * subclass keeps. Ten TextInputEditText parameters and eight TextInputLayout parameters run in
     * unbroken same-typed blocks, and the two RadioButtons sit side by side. A swapped pair
     * therefore compiles and silently binds the wrong view, so reorder only together with the
     * casts in CardFormBinding. businessCard comes before personalCard even though its slot (9) is
     * higher than personalCard's (7). The order follows the parameters, not the slots.
     */
    public CardFormBindingBase(Object component, View root, int fieldCount, com.google.android.material.textfield.TextInputLayout alternativePhoneLayout, androidx.cardview.widget.CardView businessCard, androidx.cardview.widget.CardView personalCard, app.databinding.ProfileToolbarBinding toolbarBinding, com.google.android.material.textfield.TextInputEditText alternativePhoneField, com.google.android.material.textfield.TextInputEditText serviceField, com.google.android.material.textfield.TextInputEditText addressField, com.google.android.material.textfield.TextInputEditText businessNameField, com.google.android.material.textfield.TextInputEditText designationField, com.google.android.material.textfield.TextInputEditText personalNameField, com.google.android.material.textfield.TextInputEditText phoneField, com.google.android.material.textfield.TextInputEditText taglineField, com.google.android.material.textfield.TextInputEditText websiteField, com.google.android.material.textfield.TextInputEditText emailField, com.google.android.material.imageview.ShapeableImageView iconImage, android.widget.TextView messageText, com.google.android.material.textfield.TextInputLayout serviceLayout, com.google.android.material.textfield.TextInputLayout addressLayout, com.google.android.material.textfield.TextInputLayout businessNameLayout, com.google.android.material.textfield.TextInputLayout designationLayout, com.google.android.material.textfield.TextInputLayout emailLayout, com.google.android.material.textfield.TextInputLayout personalNameLayout, com.google.android.material.textfield.TextInputLayout phoneLayout, com.google.android.material.textfield.TextInputLayout websiteLayout, android.widget.ProgressBar progressBar, android.widget.RadioButton businessRadio, android.widget.RadioButton personalRadio, android.widget.Button saveButton, android.widget.TextView textTypeLabel, android.widget.TextView editPhotoLabel, android.widget.TextView waitMessageLabel) {
        super(component, root, fieldCount);
        // Example mapping: alternativePhoneLayout receives slot 25 and alternativePhoneField slot
        // 26, matching alernativedPhone and editAlternativephone in CardFormBinding.
        this.alternativePhoneLayout = alternativePhoneLayout;
        this.businessCard = businessCard;
        this.personalCard = personalCard;
        this.toolbarBinding = toolbarBinding;
        this.alternativePhoneField = alternativePhoneField;
        this.serviceField = serviceField;
        this.addressField = addressField;
        this.businessNameField = businessNameField;
        this.designationField = designationField;
        this.personalNameField = personalNameField;
        this.phoneField = phoneField;
        this.taglineField = taglineField;
        this.websiteField = websiteField;
        this.emailField = emailField;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.serviceLayout = serviceLayout;
        this.addressLayout = addressLayout;
        this.businessNameLayout = businessNameLayout;
        this.designationLayout = designationLayout;
        this.emailLayout = emailLayout;
        this.personalNameLayout = personalNameLayout;
        this.phoneLayout = phoneLayout;
        this.websiteLayout = websiteLayout;
        this.progressBar = progressBar;
        this.businessRadio = businessRadio;
        this.personalRadio = personalRadio;
        this.textTypeLabel = textTypeLabel;
        this.editPhotoLabel = editPhotoLabel;
        this.waitMessageLabel = waitMessageLabel;
    }
}
