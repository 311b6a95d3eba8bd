/*
 * Handles the reply of the business list request for the home page. A successful reply hides the
 * progress layout and shows the list layout. When that reply holds businesses, the first one
 * becomes the selected business if none is stored yet, and all of them are appended to the list
 * and the adapter is refreshed. A failed call shows the error text, prints the stack trace and
 * hides the progress layout. A reply with an error status changes nothing on screen.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.Home;

import app.business.model.BusinessData;
import app.business.model.GetBusinessModel;
import app.util.media.SharedPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the business list response and updates the list shown on the home page.
 */
public final class BusinessListCallback implements Callback<GetBusinessModel> {

    public final Home home;
    public final View view;
    public final ArrayList<BusinessData> businesses;

    @Override
    public void onResponse(Call<GetBusinessModel> call, Response<GetBusinessModel> response) {
        // A null response would make successful null, and checkNotNull then throws, so the
        // callback expects a response object.
        Boolean successful = response != null ? response.isSuccessful() : null;
        Intrinsics.checkNotNull(successful);
        if (successful) {
            LinearLayout layout = (LinearLayout)this.view.findViewById(R.id.layoutProgress);
            Intrinsics.checkNotNullExpressionValue(layout, "layoutInflater.layoutProgress");
            layout.setVisibility(View.GONE);
            layout = (LinearLayout)this.view.findViewById(R.id.layoutRecycler);
            Intrinsics.checkNotNullExpressionValue(layout, "layoutInflater.layoutRecycler");
            layout.setVisibility(View.VISIBLE);
            GetBusinessModel responseModal = response.body();
            // An empty list keeps the layouts switched but leaves the selection and the adapter
            // untouched, and a body with no list throws at checkNotNull.
            Collection data = responseModal != null ? responseModal.getBrandMakerData() : null;
            Intrinsics.checkNotNull(data);
            if (!data.isEmpty()) {
                // A stored id of 0 means nothing is chosen yet: for example, with stored id 0 and
                // a reply whose first entry has id 7, the stored id becomes 7, while a non-zero
                // stored id is kept as it is.
                if (Home.getSharePref(this.home).getSelectedBusinessId() == 0) {
                    SharedPrefs prefs = Home.getSharePref(this.home);
                    GetBusinessModel firstModel = response.body();
                    List firstList = firstModel != null ? firstModel.getBrandMakerData() : null;
                    Intrinsics.checkNotNull(firstList);
                    prefs.setSelectedBusinessId(((BusinessData)firstList.get(0)).getId());
                }

                ArrayList list = this.businesses;
                GetBusinessModel model = response.body();
                List items = model != null ? model.getBrandMakerData() : null;
                Intrinsics.checkNotNull(items);
                // addAll appends to whatever the list already holds, and notifyDataSetChanged then
                // redraws the adapter's whole list.
                list.addAll(items);
                // Home creates this adapter, and if it is still null here the call throws
                // UninitializedPropertyAccessException instead of refreshing.
                RecyclerView.Adapter adapter = this.home.listBusinessAdpater;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listBusinessAdpater");
                    throw null;
                }

                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onFailure(Call<GetBusinessModel> call, Throwable t) {
        AppCompatActivity activity = this.home;
        String message = this.home.getResources().getString(R.string.errorMsg);
        Intrinsics.checkNotNullExpressionValue(message, "this@Home.resources.getString(R.string.errorMsg)");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(message, "msg");
        int length = message.length();
        boolean notEmpty = length > 0;
        if (notEmpty) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }

        Intrinsics.checkNotNull(t);
        t.printStackTrace();
        // On failure only the progress layout is hidden, and the list layout is not made visible.
        LinearLayout layout = (LinearLayout)this.view.findViewById(R.id.layoutProgress);
        Intrinsics.checkNotNullExpressionValue(layout, "layoutInflater.layoutProgress");
        layout.setVisibility(View.GONE);
    }

    public BusinessListCallback(Home home, View view, ArrayList businesses) {
        this.home = home;
        this.view = view;
        this.businesses = businesses;
    }

}
