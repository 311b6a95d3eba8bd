/*
 * Handles the delete button on a previous-business row. It refuses to delete the business whose id
 * matches the selected id saved in SharedPrefs, and otherwise asks for confirmation in a Yes/No
 * dialog. On Yes it refuses again if only one business is listed, showing lastBusinessMsg.
 * Otherwise it sends a delete request through the shared API client and leaves the list changes to
 * PreviousBusinessDeleteCallback, which receives the same adapter and position.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.PreviousBusinessAdapter;
import com.quasavio.bizzadsmaker.retrofit.APIClient;
import com.quasavio.bizzadsmaker.retrofit.APIClientInterface;

import app.util.media.SharedPrefs;

public final class PreviousBusinessDeleteClickListener implements View.OnClickListener {
    public final PreviousBusinessAdapter adapter;

    public final int position;

    public PreviousBusinessDeleteClickListener(PreviousBusinessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        PreviousBusinessAdapter owner = adapter;
        int index = position;
        // Compares the stored selected id with this row's id. A match only shows a toast.
        if (owner.sharedPrefs.getSelectedBusinessId() == owner.items.get(index).getId()) {
            Context context = owner.context;
            String msg = "Cann't Delete the selected Business!!";
            Intrinsics.checkNotNullParameter(context, "context");
            if (msg.length() > 0) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
            builder.setMessage("Do You Want to Delete this Business ?");
            // The Yes handler reads the adapter and position through the outer listener, so it
            // acts on the row that was tapped.
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // The size is read when Yes is pressed, not when the row was tapped, so a list
                    // that shrank to one while the dialog was open is still blocked.
                    if (PreviousBusinessDeleteClickListener.this.adapter.items.size() == 1) {
                        Context context = PreviousBusinessDeleteClickListener.this.adapter.context;
                        String msg = context.getResources().getString(R.string.lastBusinessMsg);
                        Intrinsics.checkNotNullExpressionValue(msg, "context.resources.getStr…R.string.lastBusinessMsg)");
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        if (msg.length() > 0) {
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                        }

                    } else {
                        PreviousBusinessAdapter adapter = PreviousBusinessDeleteClickListener.this.adapter;
                        // The request sends the owner's user id and the row's id, not businessId, each
                        // as a decimal string, e.g. 42 becomes "42".
                        int userId = adapter.items.get(PreviousBusinessDeleteClickListener.this.position).getUserId();
                        int id = PreviousBusinessDeleteClickListener.this.adapter.items.get(PreviousBusinessDeleteClickListener.this.position).getId();
                        int position = PreviousBusinessDeleteClickListener.this.position;
                        PreviousBusinessAdapter owner = adapter;
                        // Gives the adapter a fresh SharedPrefs built on its context before the
                        // request is sent.
                        owner.sharedPrefs = new SharedPrefs(owner.context);
                        APIClient client = APIClient.instance;
                        APIClientInterface service = client.createService();
                        String apiKey = client.getAPIKey();
                        // The call is asynchronous, so this returns at once; the row is removed
                        // later, and only if the server reports success.
                        service.deleteBusiness(apiKey, String.valueOf(userId), String.valueOf(id)).enqueue(new PreviousBusinessDeleteCallback(owner, position));
                    }
                }
            });
            // No does nothing beyond closing, which the dialog does by itself on any button press.
            DialogInterface.OnClickListener noOpListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                }
            };
            builder.setNegativeButton("No", noOpListener);
            // show() builds and displays the dialog and returns without waiting, so onClick ends
            // before the user answers.
            builder.show();
        }
    }
}
