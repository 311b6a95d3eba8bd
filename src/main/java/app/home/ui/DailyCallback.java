package app.home.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;

import java.util.ArrayList;

import app.business.model.DailyColData;
import app.business.model.DailyColModel;
import app.util.media.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Daily collection  response callback.
 */
public final class DailyCallback implements Callback<DailyColModel> {

  public DailyCallback(HomeFragment fragment) {
    this.fragment = fragment;

  }

  @Override
  public void onResponse(Call<DailyColModel> call, Response<DailyColModel> response) {
    Boolean isSuccess = response != null ? response.isSuccessful() : null;
    if (Boolean.parseBoolean(isSuccess.toString())) {
      DailyColModel body = response.body();
      // Any successful response shows the recycler and hides the progress bar, even when the list
      // is empty.
      if (body.getData().size() >= 0) {
        ViewGroup recycler = HomeFragment.getBinding(fragment).dailyRecycler;
        recycler.setVisibility(View.VISIBLE);
        ProgressBar progress = HomeFragment.getBinding(fragment).dailyProgress;
        progress.setVisibility(View.GONE);
        body = response.body();

        // Only the first collection's id is stored in AppHelper.dailyCollectionId. An empty list
        // leaves the previous value in place.
        if (!body.getData().isEmpty()) {
          String collectionId = body.getData().get(0).getColId();
          AppHelper.dailyCollectionId = collectionId;
        }
          ArrayList<DailyColData> collections = fragment.dailyCollectionList;
          DailyColModel data = response.body();

        // Appends to dailyCollectionList without clearing it. The adapter is notified after the
        // list changes.
        collections.addAll(data.getData());
        fragment.dailyCollectionAdapter.notifyDataSetChanged();
      }
    }

  }

  @Override
  public void onFailure(Call<DailyColModel> call, Throwable throwable) {
    // A fragment that has left its activity shows no toast for the late failure.
    Context context = fragment.getActivity();
    String message = context != null ? context.getResources().getString(R.string.errorMsg) : "";
    // the toast is only shown for a non-empty message
    if (message.length() > 0) {
      Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    throwable.printStackTrace();
  }
public final HomeFragment fragment;
}
