/*
 * Validates the feedback form on the submit click and sends it. The checks run in order: the phone
 * is optional but must match Patterns.PHONE when given, the email is required and must pass the
 * helper's check, and the message is required. The first check that fails shows a toast and stops.
 * When all pass, the form is locked behind a progress view. If the network is available, the user
 * id, stored name and field values then go to the feedback API, and FeedbackSaveCallback handles
 * the reply.
 */
package app.callbacks;

import android.content.Context;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.Feedback;
import com.quasavio.bizzadsmaker.retrofit.APIClient;

import app.util.media.AppHelper;
import app.util.media.SharedPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final Feedback feedback;

    @Override
    public final void onClick(View it) {
        // A null Editable and a zero-length one both count as empty, here and for the email and
        // message fields below.
        AppCompatEditText editText = Feedback.getBinding(this.feedback).editPhone;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editPhone");
        Editable text = editText.getText();
        boolean empty;
        String message;
        Context context;
        if (text != null) {
            if (text.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }
        } else {
            empty = true;
        }

        // An empty phone skips its check and goes on to the email, so feedback can be sent with no
        // phone.
        if (!empty) {
            editText = Feedback.getBinding(this.feedback).editPhone;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.editPhone");
            String phoneNumber = String.valueOf(editText.getText());
            // matches() needs the whole text to fit the phone pattern, so a partial match is not
            // enough.
            if (!Patterns.PHONE.matcher(phoneNumber).matches()) {
                AppCompatActivity phoneActivity = this.feedback;
                message = "Please Enter Valid Phone Number";
                context = phoneActivity;
                Intrinsics.checkNotNullParameter(context, "context");
                int length = message.length();
                boolean notEmpty = length > 0;
                if (notEmpty) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }

                return;
            }
        }

        // Reached with an empty phone or one that matched the pattern; the phone is read again
        // when the request is built.
        editText = Feedback.getBinding(this.feedback).editEmailId;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editEmailId");
        text = editText.getText();
        if (text != null) {
            if (text.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }
        } else {
            empty = true;
        }

        String toastMessage;
        AppCompatActivity activity;
        AppHelper.Helpers helpers;
        // An empty email falls to the else branch at the end, which sets the toast text that is
        // shown after the if chain.
        if (!empty) {
            helpers = AppHelper.helpers;
            editText = Feedback.getBinding(this.feedback).editEmailId;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.editEmailId");
            // An invalid email stops here with a toast, so the message field is only checked once
            // the email passes.
            if (!helpers.isValidEmail(editText.getText())) {
                activity = this.feedback;
                toastMessage = "Please Enter Valid Email Address";
                helpers.showToast(activity, toastMessage);
                return;
            } else {
                editText = Feedback.getBinding(this.feedback).editmsg;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editmsg");
                text = editText.getText();
                if (text != null) {
                    if (text.length() == 0) {
                        empty = true;
                    } else {
                        empty = false;
                    }
                } else {
                    empty = true;
                }

                // Every branch under here returns, so the toast code after the if chain runs only
                // for an empty email.
                if (!empty) {
                    ProgressBar progressBar = Feedback.getBinding(this.feedback).progressSave;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressSave");
                    // Progress is shown and the save button disabled before the network check.
                    // The offline branch and FeedbackSaveCallback's failures re-enable the button.
                    progressBar.setVisibility(View.VISIBLE);
                    TextView waitMessage = Feedback.getBinding(this.feedback).waitmsg;
                    Intrinsics.checkNotNullExpressionValue(waitMessage, "binding.waitmsg");
                    waitMessage.setVisibility(View.VISIBLE);
                    Button saveButton = (Button)this.feedback.findCachedViewById(R.id.savebutton);
                    Intrinsics.checkNotNullExpressionValue(saveButton, "savebutton");
                    saveButton.setEnabled(false);
                    if (helpers.isNetworkAvailable(this.feedback)) {
                        Feedback owner = this.feedback;
                        SharedPrefs prefs = owner.feedbackHelper;
                        // feedbackHelper must be set up by Feedback before the click, and a
                        // missing one throws UninitializedPropertyAccessException.
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                            throw null;
                        }

                        String id = prefs.getUserId();
                        prefs = this.feedback.feedbackHelper;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                            throw null;
                        }

                        // The contact name is the value stored under the helper's nameKey, or an
                        // empty string when nothing is stored there.
                        String contactName = String.valueOf(prefs.preferences.getString(prefs.nameKey, ""));
                        // The field values are sent as typed, with no trimming, so spaces around
                        // the email or message go along as well.
                        editText = Feedback.getBinding(this.feedback).editEmailId;
                        Intrinsics.checkNotNullExpressionValue(editText, "binding.editEmailId");
                        String email = String.valueOf(editText.getText());
                        editText = Feedback.getBinding(this.feedback).editmsg;
                        Intrinsics.checkNotNullExpressionValue(editText, "binding.editmsg");
                        String msg = String.valueOf(editText.getText());
                        editText = Feedback.getBinding(this.feedback).editPhone;
                        Intrinsics.checkNotNullExpressionValue(editText, "binding.editPhone");
                        String phone = String.valueOf(editText.getText());
                        APIClient client = APIClient.instance;
                        // Besides the fixed API key, the request carries the user id, the stored
                        // user name, email, phone and message. The phone may be empty.
                        // FeedbackSaveCallback handles the reply.
                        client.createService().addFeedback(client.getAPIKey(), id, contactName, email, phone, msg).enqueue(new FeedbackSaveCallback(owner));
                        // The return keeps this path away from the toast at the end. The button
                        // stays disabled until the callback re-enables it on an error or closes
                        // the screen on success.
                        return;
                    } else {
                        // Offline nothing is sent, so the form is ready to send again.
                        progressBar.setVisibility(View.GONE);
                        waitMessage.setVisibility(View.GONE);
                        saveButton.setEnabled(true);
                        AppCompatActivity offlineActivity = this.feedback;
                        message = this.feedback.getResources().getString(R.string.please_check_your_internet_connection);
                        Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026your_internet_connection)");
                        helpers.showMessage(offlineActivity, message);
                        return;
                    }
                } else {
                    // An empty message stops before any progress view is shown or the button is
                    // disabled.
                    activity = this.feedback;
                    toastMessage = "Please Enter Your Feedback";
                    helpers.showToast(activity, toastMessage);
                    return;
                }
            }
        } else {
            context = this.feedback;
            message = "Please Enter Email Address";
        }

        // Only the empty-email case gets here, with context pointing at the Feedback activity and
        // message set just above.
        activity = (AppCompatActivity)context;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(message, "msg");
        int length = message.length();
        boolean notEmpty = length > 0;
        if (notEmpty) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }

    }

    public FeedbackSubmitListener(Feedback feedback) {
        this.feedback = feedback;
    }
}
