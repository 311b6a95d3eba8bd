/*
 * Receives the custom section list request made by CustomSectionFragment and fills that fragment's
 * grid from the reply. On failure, it reports with a toast and a printed stack trace.
 */
package app.home.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.quasavio.bizzadsmaker.R;

import app.business.model.CustomSectionModel;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomSectionCallback implements Callback<CustomSectionModel> {

    public final CustomSectionFragment fragment;

    public CustomSectionCallback(CustomSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CustomSectionModel> call, Response<CustomSectionModel> response) {
        // A null response makes successful null, so requireNonNull throws. An unsuccessful
        // response falls through and leaves the spinner and list as they were.
        Boolean successful = response != null ? response.isSuccessful() : null;
        if (Objects.requireNonNull(successful)) {
            if (Objects.requireNonNull(response.body()).getData().size() >= 0) {
                fragment.binding.customsectionrecycler.setVisibility(View.VISIBLE);
                fragment.binding.customcateprogress.setVisibility(View.GONE);
                // Items are appended to the list the adapter holds, so notifyDataSetChanged
                // redraws it. A second reply would add to the earlier items rather than replace
                // them.
                fragment.customSections.addAll(Objects.requireNonNull(response.body()).getData());
                fragment.customSectionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<CustomSectionModel> call, Throwable throwable) {
        // A fragment that is no longer attached shows no toast for the late failure.
        FragmentActivity activity = fragment.getActivity();
        CharSequence msg = activity != null ? activity.getResources().getString(R.string.errorMsg) : "";
        if (msg.length() > 0) {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
        Objects.requireNonNull(throwable);
        throwable.printStackTrace();
    }
}
