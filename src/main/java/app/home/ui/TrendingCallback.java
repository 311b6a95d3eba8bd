package app.home.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;

import java.util.ArrayList;

import app.business.model.BrandMakerTrending;
import app.business.model.TreadingModel;
import app.util.media.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Trending  data response callback.
 */
public final class TrendingCallback implements Callback<TreadingModel> {
    public final HomeFragment fragment;

    @Override
    public void onFailure(Call<TreadingModel> call, Throwable throwable) {
      // A fragment that has left its activity shows no toast for the late failure.
      Context context = fragment.getActivity();
      String message = context != null ? context.getResources().getString(R.string.errorMsg) : "";
      // the toast is only shown for a non-empty message
      if (message.length() > 0) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
      }

        throwable.printStackTrace();
    }

    @Override
    public void onResponse(Call<TreadingModel> call, Response<TreadingModel> response) {
        Boolean isSuccess = response != null ? response.isSuccessful() : null;
        if (Boolean.parseBoolean(isSuccess.toString())) {
            // Any successful response shows the recycler and hides the progress bar, even when the
            // list is empty.
            if (response.body().getBrandMakerData().size() >= 0) {
                ViewGroup recycler = HomeFragment.getBinding(fragment).trendingRecycler;
                recycler.setVisibility(View.VISIBLE);
                ProgressBar progress = HomeFragment.getBinding(fragment).trendingProgress;

                progress.setVisibility(View.GONE);
                ArrayList<BrandMakerTrending> trendingItems = fragment.trendingList;

                // Items are appended to trendingList without clearing it, before the adapter is
                // notified at the end.
                trendingItems.addAll(response.body().getBrandMakerData());
                // Only the first item's category id goes into the static
                // AppHelper.trendingCategoryId. An empty list keeps the previous value.
                if (!response.body().getBrandMakerData().isEmpty()) {
                    String categoryId = response.body().getBrandMakerData().get(0).getCategoryId();
                    AppHelper.trendingCategoryId = categoryId;
                }
                fragment.trendingAdapter.notifyDataSetChanged();

            }

        }
    }
    public TrendingCallback(HomeFragment fragment) {

        this.fragment = fragment;
    }

}
