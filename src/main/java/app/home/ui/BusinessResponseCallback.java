/*
 * Retrofit callback that fills a BusinessFragment's business list from a GetBusinessModel reply.
 * Both outcomes first hide the fragment's progress bar through BusinessFragment.getBinding. A
 * successful reply with items appends them to selectedCards, updates the remaining-cards label and
 * refreshes previousBusinessAdapter. A failed call shows an error toast and prints the stack
 * trace.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;

import app.business.model.BusinessData;
import app.business.model.GetBusinessModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BusinessResponseCallback implements Callback<GetBusinessModel> {
    /**
     * Fragment whose binding, selectedCards and adapter this callback updates.
     */
    public final BusinessFragment owner;

    @Override
    public void onResponse(Call<GetBusinessModel> call, Response<GetBusinessModel> response) {

        BusinessFragment.getBinding(owner).progressBar.setVisibility(View.GONE);
        // A reply without a success status does nothing beyond hiding the progress bar.
        if (response.isSuccessful()) {
            GetBusinessModel body = response.body();
            List<BusinessData> list = body != null ? body.getBrandMakerData() : null;
            // A missing body or a null list throws NullPointerException here, inside the callback.
            Objects.requireNonNull(list);
            // An empty list shows the message in place of the list and leaves selectedCards and the
            // count label unchanged.
            if (!list.isEmpty()) {
                BusinessFragment.getBinding(owner).recyclercardhistory.setVisibility(View.VISIBLE);
                BusinessFragment.getBinding(owner).businessmsg.setVisibility(View.GONE);
                GetBusinessModel newBody = response.body();
                List<BusinessData> newItems = newBody != null ? newBody.getBrandMakerData() : null;
                Objects.requireNonNull(newItems);
                // Appends rather than replaces, so items already in selectedCards stay and each
                // reply adds to them.
                owner.selectedCards.addAll(newItems);
                // The label shows 5 minus the total selected; e.g. 2 held plus 1 new gives 5 - 3 =
                // 2.
                BusinessFragment.getBinding(owner).leftcard.setText(owner.getResources().getString(R.string.leftcards)
                        + " " + String.valueOf(5 - owner.selectedCards.size()));
                owner.previousBusinessAdapter.notifyDataSetChanged();
            } else {
                BusinessFragment.getBinding(owner).recyclercardhistory.setVisibility(View.GONE);
                BusinessFragment.getBinding(owner).businessmsg.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onFailure(Call<GetBusinessModel> call, Throwable t) {

        BusinessFragment.getBinding(owner).progressBar.setVisibility(View.GONE);
        // A fragment that is detached shows no toast for the late failure.
        Context context = owner.getActivity();
        String message = context != null ? context.getResources().getString(R.string.errorMsg) : "";

        if (message.length() > 0) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }

        t.printStackTrace();

    }

    public BusinessResponseCallback(final BusinessFragment owner) {
        this.owner = owner;
    }
}
