/*
 * Handles the upcoming-festival response for a HomeFragment. A successful response with at least
 * one festival does several things: it shows the festivals recycler, hides its progress bar,
 * records the first festival's id in AppHelper.festivalId, appends all festivals to
 * upcomingFestivalList and refreshes upcomingFestivalAdapter. A successful but empty response
 * instead shows the upcomingMsg text and hides both the recycler and the progress bar. A failed
 * call shows the errorMsg toast while the fragment has an activity, then prints the stack trace.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;

import java.util.ArrayList;

import app.business.model.UpComingFest;
import app.business.model.UpComingFestModel;
import app.util.media.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Festival collection data response callback.
 */
public final class FestivalCallback implements Callback<UpComingFestModel> {

    public FestivalCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<UpComingFestModel> call, Response<UpComingFestModel> response) {
        Boolean isSuccess = response != null ? response.isSuccessful() : null;
        if (Boolean.parseBoolean(isSuccess.toString())) {
            UpComingFestModel body = response.body();

            // This check is met by any list size; the real split between the filled and empty
            // cases is the greater-than-zero test below.
            if (body.getBrandMakerData().size() >= 0) {
                body = response.body();

                // Example: three festivals take this branch and fill the list; zero festivals go
                // to the else branch, which shows the message instead of the list.
                if (body.getBrandMakerData().size() > 0) {
                    ViewGroup recycler = HomeFragment.getBinding(fragment).festivalsRecycler;
                    recycler.setVisibility(View.VISIBLE);
                    ProgressBar progress = HomeFragment.getBinding(fragment).festivalProgress;

                  progress.setVisibility(View.GONE);
                  body = response.body();
                  // get(0) is reached only after the size check above, so the list has at least
                  // one item. The first festival's id is stored in the static
                  // AppHelper.festivalId.
                  String festivalId = body.getBrandMakerData().get(0).getCId();
                  AppHelper.festivalId = festivalId;
                    ArrayList<UpComingFest> festivals = fragment.upcomingFestivalList;
                    UpComingFestModel data = response.body();

                    // Appends rather than replaces, so festivals from an earlier successful
                    // response stay in the list.
                    festivals.addAll(data.getBrandMakerData());
                  fragment.upcomingFestivalAdapter.notifyDataSetChanged();
                } else {
                  // The progress bar is hidden in both branches, so loading ends whether or not
                  // festivals came back.
                  TextView upcomingMessage = HomeFragment.getBinding(fragment).upcomingMsg;
                    upcomingMessage.setVisibility(View.VISIBLE);
                    ViewGroup recycler = HomeFragment.getBinding(fragment).festivalsRecycler;
                  recycler.setVisibility(View.GONE);
                    ProgressBar progress = HomeFragment.getBinding(fragment).festivalProgress;
                    progress.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onFailure(Call<UpComingFestModel> call, Throwable throwable) {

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
