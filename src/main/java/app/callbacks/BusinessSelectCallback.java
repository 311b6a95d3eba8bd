package app.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.Home;

import app.business.model.BusinessData;
import app.business.model.GetBusinessModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Once the business list arrives, stores the selected business in shared prefs as JSON.
 */
public final class BusinessSelectCallback implements Callback<GetBusinessModel> {
    public final Home home;

    @Override
    public void onResponse(Call<GetBusinessModel> call, Response<GetBusinessModel> response) {
        Boolean successful = response != null ? response.isSuccessful() : null;
        Intrinsics.checkNotNull(successful);
        // here testing if business id is already existing
        // if response does not have the currently stored businessid, then we set first one by default
        if (successful) {
            GetBusinessModel responseModal = response.body();
            Collection data = responseModal != null ? responseModal.getBrandMakerData() : null;
            Intrinsics.checkNotNull(data);
            if (!data.isEmpty()) {
                Gson gson = new Gson();
                // The first entry's JSON is the default when no entry matches.
                String selectedJson = gson.toJson(response.body().getBrandMakerData().get(0));
                // this succeeds if businessid exists in prefs
                if (Home.getSharePref(this.home).getSelectedBusinessId() != 0) {
                    List items = response.body().getBrandMakerData();
                    Intrinsics.checkNotNull(items);
                    Iterator iterator = items.iterator();
                    boolean found = false;

                    // The first entry whose id equals the stored id replaces the default. Any
                    // later match is ignored.
                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        BusinessData business = (BusinessData)element;
                        boolean matches = Home.getSharePref(this.home).getSelectedBusinessId() == business.getId();
                        if (matches) {
                            selectedJson = gson.toJson(element);
                            found = true;
                            break;
                        }
                    }
                    // A stored id that is no longer in the list gives way to the first entry's id,
                    // so the id and the saved JSON name the same business.
                    if (!found) {
                        Home.getSharePref(this.home).setSelectedBusinessId(((BusinessData)items.get(0)).getId());
                    }
                    // this set the first businessid data in shared prefs, for only the first-time.
                } else {
                    // When no id is stored (0), the first entry's id is saved, and its JSON is
                    // saved below.
                    Home.getSharePref(this.home).setSelectedBusinessId(response.body().getBrandMakerData().get(0).getId());
                }

                // This runs on every non-empty success, so the stored JSON is refreshed each time.
                Home.getSharePref(this.home).setSelectedBusiness(selectedJson);
            }
        }
    }

    @Override
    public void onFailure(Call<GetBusinessModel> call, Throwable t) {
        // A failure only shows the error toast and logs the throwable. Prefs keep their earlier
        // values.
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
    }

    public BusinessSelectCallback(Home home) {
        this.home = home;
    }
}
