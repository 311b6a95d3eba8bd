/*
 * Handles the reply to the details save request of DetailsForm. Every reply first hides the
 * progress bar and the wait text. A successful status shows the save text, records in shared
 * preferences that the details are saved, and replaces the form with Home in a fresh task. An
 * error status is turned into an HttpException and handled by onFailure. That shows the error
 * text, prints the trace, re-enables the save button and hides the progress views again.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.DetailsForm;
import com.quasavio.bizzadsmaker.activity.Home;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class SaveDetailsCallback implements Callback<Object> {
    public final DetailsForm detailsForm;

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        ProgressBar progressBar = DetailsForm.getBinding(this.detailsForm).progressSave;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressSave");
        progressBar.setVisibility(View.GONE);
        TextView waitMessage = DetailsForm.getBinding(this.detailsForm).waitmsg;
        Intrinsics.checkNotNullExpressionValue(waitMessage, "binding.waitmsg");
        waitMessage.setVisibility(View.GONE);
        // A null response makes successful null and checkNotNull throws, with the progress views
        // already hidden by then.
        Boolean successful = response != null ? response.isSuccessful() : null;
        Intrinsics.checkNotNull(successful);
        // The body is not read on this path, so any successful status counts as saved, whatever
        // the body holds.
        if (successful) {
            AppCompatActivity activity = this.detailsForm;
            String message = this.detailsForm.getResources().getString(R.string.savetext);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.savetext)");
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(message, "msg");
            int length = message.length();
            boolean notEmpty = length > 0;
            if (notEmpty) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

            // The saved flag is set before navigating, so it is in place by the time this activity
            // finishes.
            DetailsForm.getSharePrefs(this.detailsForm).setDetailsSaved(true);
            // The form's own intent is replaced by one for Home. CLEAR_TASK with NEW_TASK empties
            // the current task first, so Back from Home does not return to the form.
            this.detailsForm.setIntent(new Intent(this.detailsForm.getApplicationContext(), Home.class));
            this.detailsForm.getIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.detailsForm.startActivity(this.detailsForm.getIntent());
            // finish closes the form as well, after the new activity has been started.
            this.detailsForm.finish();
        } else {
            // An error status shows the error and lets the user save again, as a failure does.
            onFailure(call, new HttpException(response));
        }

    }

    /**
     * Runs for calls that failed with no reply and, through onResponse, for error statuses, so it
     * restores the whole form state by itself.
     */
    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        AppCompatActivity activity = this.detailsForm;
        String message = this.detailsForm.getResources().getString(R.string.errorMsg);
        Intrinsics.checkNotNullExpressionValue(message, "this@DetailsForm.resourc\u2026String(R.string.errorMsg)");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(message, "msg");
        int length = message.length();
        boolean notEmpty = length > 0;
        if (notEmpty) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }

        Intrinsics.checkNotNull(t);
        t.printStackTrace();
        Button saveButton = (Button)this.detailsForm.findCachedViewById(R.id.savebutton);
        Intrinsics.checkNotNullExpressionValue(saveButton, "savebutton");
        saveButton.setEnabled(true);
        ProgressBar progressBar = DetailsForm.getBinding(this.detailsForm).progressSave;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressSave");
        progressBar.setVisibility(View.GONE);
        TextView waitMessage = DetailsForm.getBinding(this.detailsForm).waitmsg;
        Intrinsics.checkNotNullExpressionValue(waitMessage, "binding.waitmsg");
        waitMessage.setVisibility(View.GONE);
    }

    public SaveDetailsCallback(DetailsForm detailsForm) {
        this.detailsForm = detailsForm;
    }
}
