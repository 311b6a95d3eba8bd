/*
 * Handles the server reply after DetailsForm saves an edited business. On success it shows a
 * confirmation and updates the locally stored business when the edited one is the selected one. It
 * then starts Home as the only activity and finishes the form. On a network failure or a
 * non-success status it shows an error toast, re-enables the save button and hides the progress
 * views so the user can try again.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.business.model.EditBusinessModel;
import app.util.media.SharedPrefs;
import com.google.gson.Gson;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.DetailsForm;
import com.quasavio.bizzadsmaker.activity.Home;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class SaveResponseCallback implements Callback<EditBusinessModel> {
    public final DetailsForm activity;
    /**
     * Id of the business being saved, compared as text with the stored selected business id.
     */
    public final String requestKey;

    @Override
    public void onFailure(Call<EditBusinessModel> call, Throwable throwable) {
        DetailsForm detailsForm = this.activity;
        String message = detailsForm.getResources().getString(R.string.errorMsg);
        if (message.length() > 0) {
            Toast.makeText(detailsForm, message, Toast.LENGTH_LONG).show();
        }
        Intrinsics.checkNotNull(throwable);
        throwable.printStackTrace();
        // The save button is enabled again so the user can retry.
        Button saveButton = (Button) this.activity.findCachedViewById(R.id.savebutton);
        saveButton.setEnabled(true);
        ProgressBar progressBar = DetailsForm.getBinding(this.activity).progressSave;
        progressBar.setVisibility(View.GONE);
        TextView waitMessage = DetailsForm.getBinding(this.activity).waitmsg;
        waitMessage.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<EditBusinessModel> call, Response<EditBusinessModel> response) {
        // Progress views are hidden for every reply. A non-success status is handled as a failure.
        ProgressBar progressBar = DetailsForm.getBinding(this.activity).progressSave;
        progressBar.setVisibility(View.GONE);
        TextView waitMessage = DetailsForm.getBinding(this.activity).waitmsg;
        waitMessage.setVisibility(View.GONE);
        // A null response makes the check below throw rather than being treated as a failure.
        Boolean successful = response != null ? response.isSuccessful() : null;
        Intrinsics.checkNotNull(successful);
        if (successful.booleanValue()) {
            DetailsForm detailsForm = this.activity;
            String message = detailsForm.getResources().getString(R.string.savetext);
            if (message.length() > 0) {
                Toast.makeText(detailsForm, message, Toast.LENGTH_LONG).show();
            }
            // The locally saved business is replaced only when the stored selected id matches the
            // edited business's id (requestKey). The first element of data is saved as JSON, so an
            // empty list would throw IndexOutOfBoundsException.
            if (Intrinsics.areEqual(String.valueOf(DetailsForm.getSharePrefs(this.activity).getSelectedBusinessId()), this.requestKey.toString())) {
                // Example: a stored selected id of 42 and a requestKey of "42" match as strings
                // and reach here; "7" would leave storage untouched.
                EditBusinessModel body = response.body();
                Intrinsics.checkNotNull(body);
                String particularObject = new Gson().toJson((Object) body.getData().get(0));
                SharedPrefs sharePrefs = DetailsForm.getSharePrefs(this.activity);
                sharePrefs.saveBusiness(particularObject);
            }
            // The form's own intent is replaced with one for Home, which is then started from it.
            this.activity.setIntent(new Intent(this.activity.getApplicationContext(), Home.class));
            Intent intent = this.activity.getIntent();
            // This clears the back stack so Home is left alone on it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Activity current = this.activity;
            current.startActivity(current.getIntent());
            // The form is finished once Home has been started.
            this.activity.finish();
        } else {
            // The HTTP error is wrapped and sent through onFailure, so both failure paths restore
            // the UI the same way.
            onFailure(call, new HttpException(response));
        }
    }

    public SaveResponseCallback(DetailsForm detailsForm, String requestKey) {
        this.activity = detailsForm;
        this.requestKey = requestKey;
    }
}
