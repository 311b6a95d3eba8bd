/*
 * Handles the server reply to a delete-business request sent from the previous-business list. It
 * acts only when the HTTP status is successful and the body's success flag is 1. It then shows a
 * confirmation toast, removes the row at the stored position from the adapter's items, calls the
 * listener's load, also calls unload when no rows remain, and redraws the list. Any other reply is
 * silently ignored; a failed call shows the errorMsg string and prints the stack trace.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.PreviousBusinessAdapter;

import app.business.model.DeleteBusinessModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PreviousBusinessDeleteCallback implements Callback<DeleteBusinessModel> {
    public final PreviousBusinessAdapter adapter;

    public final int position;

    public PreviousBusinessDeleteCallback(PreviousBusinessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(Call<DeleteBusinessModel> call, Response<DeleteBusinessModel> response) {
        PreviousBusinessAdapter owner = adapter;
        int index = position;
        // A null response leaves success null, and the check then throws NullPointerException.
        Boolean success = response != null ? response.isSuccessful() : null;
        Intrinsics.checkNotNull(success);
        if (success) {
            DeleteBusinessModel body = response.body();
            // A null body or a success flag other than 1 leaves the list and the screen unchanged.
            if (body != null && body.getSuccess() == 1) {
                Context context = owner.context;
                String msg = "Business Deleted Sucessfully";
                Intrinsics.checkNotNullParameter(context, "context");
                if (msg.length() > 0) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }

                // Removes by the position captured when the delete was confirmed. For example,
                // with three rows and position 1, the row that was at 2 moves to 1.
                owner.items.remove(index);
                owner.listener.load();
                // load runs on every successful delete; unload follows only when this removal
                // emptied the list, e.g. one row going to none.
                if (owner.items.isEmpty()) {
                    owner.listener.unload();
                }

                // Rebinds every row, so listeners that hold old positions are rebuilt with the
                // shifted indexes.
                owner.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<DeleteBusinessModel> call, Throwable throwable) {
        PreviousBusinessAdapter owner = adapter;
        Context context = owner.context;
        String msg = context.getResources().getString(R.string.errorMsg);
        Intrinsics.checkNotNullExpressionValue(msg, "context.resources.getString(R.string.errorMsg)");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg.length() > 0) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }

        Intrinsics.checkNotNull(throwable);
        throwable.printStackTrace();
    }
}
