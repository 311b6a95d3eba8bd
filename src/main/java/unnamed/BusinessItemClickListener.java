/*
 * Handles a tap on a row of the previous-business list in one of two ways, chosen by the action
 * code given at construction. Action 1 turns the item at position into JSON with Gson and opens
 * DetailsForm in edit mode. Action 0 checks for a network first. If one is available, it asks the
 * API to add that item's id for the stored user and hands the asynchronous reply to
 * PreviousBusinessSaveCallback with the same adapter and position. Without a network it shows a
 * connection toast instead.
 */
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
 * Click handler for a row of PreviousBusinessAdapter. position indexes items.
 */
public final class BusinessItemClickListener implements View.OnClickListener {
    public final PreviousBusinessAdapter adapter;
    /**
     * 0 adds the business for the user and 1 opens it for editing; any other value reaches the
     * default branch.
     */
    public final int action;
    public final int position;

    public BusinessItemClickListener(final int action, final int position, final PreviousBusinessAdapter adapter) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            default:
                throw null;
            case 1: {
                // DetailsForm receives the item as a JSON string under "particularObject", not as
                // a reference to the list entry.
                final String businessJson = new Gson().toJson(adapter.items.get(position));
                final Intent detailsForm = new Intent(adapter.context, DetailsForm.class);
                detailsForm.putExtra("particularObject", businessJson);
                detailsForm.putExtra("edit", 1);
                // Type 1 sends "btype" as true; any other type, such as 0 or 2, sends false.
                if (adapter.items.get(position).getType() == 1)
                    detailsForm.putExtra("btype", true);
                else detailsForm.putExtra("btype", false);
                adapter.context.startActivity(detailsForm);

                return;
            }

            case 0: {
                final AppHelper.Helpers helpers = AppHelper.helpers;
                if (helpers.isNetworkAvailable(adapter.context)) {
                    final int businessId = adapter.items.get(position).getId();
                    final APIClient apiClient = APIClient.instance;
                    // enqueue returns at once and the reply is handled later by the callback,
                    // which gets position so it can find the same row.
                    apiClient.createService().addSelectedBusiness(apiClient.getAPIKey(), adapter.sharedPrefs.getUserId(), businessId)
                            .enqueue(new PreviousBusinessSaveCallback(adapter, position));
                } else {
                    final Context context = adapter.context;
                    helpers.showToast(context, context.getString(R.string.please_check_your_internet_connection));
                }
                return;
            }
        }

    }

}
