/*
 * Receives the reply to the add-selected-business request started by BusinessAddClickListener. On
 * a successful HTTP status it saves two values in SharedPrefs: the clicked row serialized to JSON
 * by Gson, and the business id from the response data. It then dismisses the adapter's listener.
 * An unsuccessful status does nothing at all, and a failed call shows the errorMsg string as a
 * long toast and prints the stack trace.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.BusinessListAdapter;

import app.business.model.AddSelectedBusinessId;
import app.util.media.SharedPrefs;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BusinessListCallback implements Callback<AddSelectedBusinessId> {
    public final BusinessListAdapter adapter;

    public final int position;

    public BusinessListCallback(BusinessListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(Call<AddSelectedBusinessId> call, Response<AddSelectedBusinessId> response) {
        BusinessListAdapter owner = adapter;
        int index = position;
        // A null response leaves success null, and the next check throws NullPointerException. A
        // non-success status such as 404 just falls through with no message.
        Boolean success = response != null ? response.isSuccessful() : null;
        Intrinsics.checkNotNull(success);
        if (success) {
            Gson converter = new Gson();
            Object row = owner.items.get(index);
            // The whole local row object is serialized, so the stored JSON holds that item's
            // fields as Gson reads them, not anything from the server reply.
            String selectedJson = converter.toJson(row);
            SharedPrefs prefs = owner.sharedPrefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                throw null;
            }

            Intrinsics.checkNotNullExpressionValue(selectedJson, "particualrObject");
            prefs.saveSelectedBusiness(selectedJson);
            SharedPrefs sharePref = owner.sharedPrefs;
            if (sharePref == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                throw null;
            }

            // The row JSON is already saved at this point, so a null body throws here with the
            // JSON stored but the id not.
            AddSelectedBusinessId body = response.body();
            Intrinsics.checkNotNull(body);
            sharePref.saveSelectedBusinessId(body.getData().getBusinessId());
            // Dismissal runs only after both values are stored, so whatever follows the dismiss
            // can read them.
            owner.listener.dismiss();
        }
    }

    @Override
    public void onFailure(Call<AddSelectedBusinessId> call, Throwable throwable) {
        BusinessListAdapter owner = adapter;
        Context context = owner.context;
        String msg = context.getResources().getString(R.string.errorMsg);
        Intrinsics.checkNotNullExpressionValue(msg, "context.resources.getString(R.string.errorMsg)");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg.length() > 0) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }

        // The throwable is checked before use; a null one throws NullPointerException after the
        // toast has already been shown.
        Intrinsics.checkNotNull(throwable);
        throwable.printStackTrace();
    }
}
