/*
 * Handles a tap on a business row. If the network is available, it asks the backend through the
 * shared API client to record this row's business as the user's selection, and passes the reply to
 * BusinessListCallback with the same adapter and position. Offline, it sends nothing and only
 * shows a toast asking the user to check the connection. The adapter's context, items list and
 * sharedPrefs are read when the click happens, not when the listener is built.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.BusinessListAdapter;
import com.quasavio.bizzadsmaker.retrofit.APIClient;
import com.quasavio.bizzadsmaker.retrofit.APIClientInterface;

import app.business.model.AddSelectedBusinessId;
import app.util.media.AppHelper;
import app.util.media.SharedPrefs;
import retrofit2.Call;

public final class BusinessAddClickListener implements View.OnClickListener {
    public final BusinessListAdapter adapter;

    /**
     * Index into the adapter's items, fixed when the listener is built and used as is when the
     * click happens.
     */
    public final int position;

    public BusinessAddClickListener(BusinessListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        BusinessListAdapter owner = adapter;
        int index = position;
        AppHelper.Helpers helper = AppHelper.helpers;
        if (helper.isNetworkAvailable(owner.context)) {
            // The id is read before any network object is made, so a stale position throws
            // IndexOutOfBoundsException before a request exists.
            int id = owner.items.get(index).getId();
            APIClient client = APIClient.instance;
            APIClientInterface service = client.createService();
            String apiKey = client.getAPIKey();
            SharedPrefs sharePref = owner.sharedPrefs;
            // If the adapter's sharedPrefs was never set, the click throws
            // UninitializedPropertyAccessException naming sharePref, and no request is enqueued.
            if (sharePref == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                throw null;
            }

            // Sends the row's own id together with the stored user id. BusinessListCallback,
            // given the same owner and position, handles the reply.
            Call<AddSelectedBusinessId> call = service.addSelectedBusiness(apiKey, sharePref.getUserId(), id);
            call.enqueue(new BusinessListCallback(owner, index));
        } else {
            Context context = owner.context;
            String msg = context.getString(R.string.please_check_your_internet_connection);
            Intrinsics.checkNotNullExpressionValue(msg, "context.getString(R.stri…your_internet_connection)");
            helper.showToast(context, msg);
        }
    }
}
