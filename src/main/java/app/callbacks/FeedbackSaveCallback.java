/*
 * Handles the reply to the feedback save request sent by FeedbackSubmitListener. Every reply first
 * hides the progress bar and the wait text. A save counts as done only when the HTTP status is
 * successful and the body's data reports success 1; the save text is then shown and the Feedback
 * screen closes. Any other reply, and any failed call, re-enables the save button and shows the
 * error text, so the user can submit again.
 */
package app.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.Feedback;

import app.business.model.AddFeedback;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedbackSaveCallback implements Callback<AddFeedback> {
    public final Feedback feedback;

    @Override
    public void onResponse(Call<AddFeedback> call, Response<AddFeedback> response) {
        ProgressBar progressBar = Feedback.getBinding(feedback).progressSave;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressSave");
        progressBar.setVisibility(View.GONE);
        TextView waitMessage = Feedback.getBinding(feedback).waitmsg;
        Intrinsics.checkNotNullExpressionValue(waitMessage, "binding.waitmsg");
        waitMessage.setVisibility(View.GONE);
        // A null response makes successful null and checkNotNull throws, after the progress views
        // are hidden but before any message is shown.
        Boolean successful = response != null ? response.isSuccessful() : null;
        Intrinsics.checkNotNull(successful);
        boolean isSuccessful = successful;
        int length;
        boolean notEmpty;
        AppCompatActivity activity;
        String message;
        if (isSuccessful) {
            // A successful status with no body throws at checkNotNull rather than falling through
            // to the error message.
            AddFeedback body = (AddFeedback)response.body();
            Intrinsics.checkNotNull(body);
            // For example, a 200 reply whose data has success 0 skips this block and ends in the
            // error toast below.
            if (body.getData().getSuccess() == 1) {
                activity = feedback;
                message = feedback.getResources().getString(R.string.savetext);
                Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.savetext)");
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(message, "msg");
                length = message.length();
                notEmpty = length > 0;
                // Each toast is shown only when its text is non-empty, so an empty resource string
                // shows nothing.
                if (notEmpty) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }

                // finish closes the screen, and the return keeps the error path below from
                // running.
                feedback.finish();
                return;
            }
        }

        // Reached for non-success HTTP codes and for a status other than 1. The save button works
        // again, so the feedback can be resent.
        Button saveButton = (Button)feedback.findCachedViewById(R.id.savebutton);
        Intrinsics.checkNotNullExpressionValue(saveButton, "savebutton");
        saveButton.setEnabled(true);
        activity = feedback;
        message = feedback.getResources().getString(R.string.errorMsg);
        Intrinsics.checkNotNullExpressionValue(message, "this@Feedback.resources.\u2026String(R.string.errorMsg)");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(message, "msg");
        length = message.length();
        notEmpty = length > 0;
        if (notEmpty) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onFailure(Call<AddFeedback> call, Throwable t) {
        // A failure means no reply arrived at all, and the user sees the same error text as for a
        // rejected save.
        AppCompatActivity activity = feedback;
        String message = feedback.getResources().getString(R.string.errorMsg);
        Intrinsics.checkNotNullExpressionValue(message, "this@Feedback.resources.\u2026String(R.string.errorMsg)");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(message, "msg");
        int length = message.length();
        boolean notEmpty = length > 0;
        if (notEmpty) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }

        Intrinsics.checkNotNull(t);
        t.printStackTrace();
        // Re-enabling the button and hiding the progress views undo what the submit listener set
        // before sending.
        Button saveButton = (Button)feedback.findCachedViewById(R.id.savebutton);
        Intrinsics.checkNotNullExpressionValue(saveButton, "savebutton");
        saveButton.setEnabled(true);
        ProgressBar progressBar = Feedback.getBinding(feedback).progressSave;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressSave");
        progressBar.setVisibility(View.GONE);
        TextView waitMessage = Feedback.getBinding(feedback).waitmsg;
        Intrinsics.checkNotNullExpressionValue(waitMessage, "binding.waitmsg");
        waitMessage.setVisibility(View.GONE);
    }

    public FeedbackSaveCallback(Feedback feedback) {
        this.feedback = feedback;
    }
}
