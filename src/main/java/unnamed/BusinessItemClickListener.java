package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.adapters.PreviousBusinessSaveCallback;
import app.util.media.AppHelper;

import com.google.gson.Gson;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.DetailsForm;
import com.quasavio.bizzadsmaker.adapter.PreviousBusinessAdapter;
import com.quasavio.bizzadsmaker.retrofit.APIClient;

/**
 * Click handler for a row of PreviousBusinessAdapter. position indexes items, and adapter must be
 * a PreviousBusinessAdapter.
 */
public final class BusinessItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int action;
    public final int position;

    public BusinessItemClickListener(final int action, final int position, final Object adapter) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View self_view) {
        switch (action) {
            default:
                throw null;
            // Action 1 opens DetailsForm in edit mode ("edit" = 1). The whole item is passed as a
            // Gson JSON string.
            case 1: {
                final String str_business = new Gson().toJson(((PreviousBusinessAdapter) adapter).items.get(position));
                final Intent detailsForm = new Intent(((PreviousBusinessAdapter) adapter).context, DetailsForm.class);
                detailsForm.putExtra("particularObject", str_business);
                detailsForm.putExtra("edit", 1);
                // Only business type 1 sends btype true. Every other value sends false.
                if (((PreviousBusinessAdapter) adapter).items.get(position).getType() == 1)
                    detailsForm.putExtra("btype", true);
                else detailsForm.putExtra("btype", false);
                ((PreviousBusinessAdapter) adapter).context.startActivity(detailsForm);

                return;
            }

            // Action 0 sends the API key, the stored user id and the row's business id. The reply
            // goes to PreviousBusinessSaveCallback, which is given the adapter and the row
            // position.
            case 0: {
                final AppHelper.Helpers helpers = AppHelper.helpers;
                if (helpers.isNetworkAvailable(((PreviousBusinessAdapter) adapter).context)) {
                    final PreviousBusinessAdapter businessAdapter = (PreviousBusinessAdapter) adapter;
                    final int businessId = businessAdapter.items.get(position).getId();
                    final APIClient apiClient = APIClient.instance;
                    apiClient.createService().addSelectedBusiness(apiClient.getAPIKey(), businessAdapter.sharedPrefs.getUserId(), businessId)
                            .enqueue(new PreviousBusinessSaveCallback(businessAdapter, position));
                } else {
                    // Without a network no request is made. The toast text comes from string
                    // resources.
                    final Context context = ((PreviousBusinessAdapter) adapter).context;
                    final String check_internet = context.getString(R.string.please_check_your_internet_connection);
                    helpers.showToast(context, check_internet);
                }
                return;
            }
        }

    }

}
