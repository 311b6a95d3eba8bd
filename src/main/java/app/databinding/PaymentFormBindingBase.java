/*
 * Abstract parent of PaymentFormBinding that keeps the pay button, four text inputs and the
 * toolbar binding in public final fields for callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentFormBindingBase extends ViewDataBinding {
    /**
     * Slot 14, the view with id btnPay.
     */
    public final com.google.android.material.button.MaterialButton payButton;
    public final com.google.android.material.textfield.TextInputEditText editAmount;
    public final com.google.android.material.textfield.TextInputEditText editEmail;
    public final com.google.android.material.textfield.TextInputEditText editName;
    public final com.google.android.material.textfield.TextInputEditText editPhone;
    /**
     * The included toolbar's binding from slot 2. PaymentFormBinding reads it right after super
     * returns to register it, and later forwards rebinds and invalidation to it.
     */
    public final app.databinding.ProfileToolbarBinding toolbarBinding;
    /**
     * Arguments come in the subclass's cast order, so the four TextInputEditText and four
     * TextInputLayout parameters form same-typed runs where a swap compiles silently.
     */
    public PaymentFormBindingBase(Object component, View root, int fieldCount, com.google.android.material.button.MaterialButton payButton, com.google.android.material.textfield.TextInputEditText editAmount, com.google.android.material.textfield.TextInputEditText editEmail, com.google.android.material.textfield.TextInputEditText editName, com.google.android.material.textfield.TextInputEditText editPhone, com.google.android.material.imageview.ShapeableImageView iconImage, com.google.android.material.textfield.TextInputLayout phoneLayout, com.google.android.material.textfield.TextInputLayout amountLayout, com.google.android.material.textfield.TextInputLayout emailLayout, com.google.android.material.textfield.TextInputLayout nameLayout, android.widget.ProgressBar progressBar, app.databinding.ProfileToolbarBinding toolbarBinding, android.widget.TextView waitMessageLabel) {
        super(component, root, fieldCount);
        this.payButton = payButton;
        this.editAmount = editAmount;
        this.editEmail = editEmail;
        this.editName = editName;
        this.editPhone = editPhone;
        this.toolbarBinding = toolbarBinding;
    }
}
