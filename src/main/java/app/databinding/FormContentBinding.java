/*
 * Abstract base for a contact form. Its constructor receives the three edit texts, their three
 * outlined input layouts, the included toolbar binding, a progress bar, a save button and a wait
 * message. After setting up the library base, it stores every one except the outlined layouts in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormContentBinding extends ViewDataBinding {

    public final TextInputEditText editEmailId;
    public final TextInputEditText editPhone;
    public final TextInputEditText editmsg;
    /**
     * A child binding rather than a view; EditContactFormBinding drives its invalidation and
     * rebinding through this field.
     */
    public final ProfileToolbarBinding feedbacktool;
    public final ProgressBar progressSave;
    public final Button saveButton;
    public final TextView waitmsg;

    public FormContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editEmailId, TextInputEditText editPhone, TextInputEditText editmsg, ProfileToolbarBinding feedbacktool, TextInputLayout outlinedEmailId, TextInputLayout outlinedPhone, TextInputLayout outlinedmsg, ProgressBar progressSave, Button saveButton, TextView waitmsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editEmailId = editEmailId;
        this.editPhone = editPhone;
        this.editmsg = editmsg;
        this.feedbacktool = feedbacktool;
        this.progressSave = progressSave;
        this.saveButton = saveButton;
        this.waitmsg = waitmsg;
    }
}
