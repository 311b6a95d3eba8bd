/*
 * Receives the custom-category result from Retrofit for a HomeFragment. On a successful response
 * it shows the category recycler, hides its progress bar, appends the returned items to the
 * fragment's customCategoryList and tells customCategoryAdapter to redraw. On failure it shows the
 * errorMsg string as a long toast while the fragment still has an activity, then prints the stack
 * trace. Items are appended, not replaced, so a second successful response adds to those already
 * shown.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;

import java.util.ArrayList;

import app.business.model.CustomCategoryData;
import app.business.model.CustomCategoryModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Custom category response callback.
 */
public final class CategoryCallback implements Callback<CustomCategoryModel> {

    public CategoryCallback(HomeFragment fragment)
  {
        this.fragment = fragment;
    
    }

  @Override
  public void onResponse(Call<CustomCategoryModel> call, Response<CustomCategoryModel> response) {
    Boolean isSuccess = response != null ? response.isSuccessful() : null;
    if (Boolean.parseBoolean(isSuccess.toString())) {
      CustomCategoryModel body = response.body();
      // The size check holds for any list, so an empty body still swaps the progress bar for the
      // recycler and adds nothing.
      if (body.getData().size() >= 0) {
        ViewGroup recycler = HomeFragment.getBinding(fragment).customCateRecycler;
        recycler.setVisibility(View.VISIBLE);
        ProgressBar progress = HomeFragment.getBinding(fragment).customCateProgress;
        progress.setVisibility(View.GONE);
          ArrayList<CustomCategoryData> categories = fragment.customCategoryList;
          CustomCategoryModel data = response.body();

        // addAll changes the fragment's list in place; the notify call that follows is what makes
        // the adapter redraw.
        categories.addAll(data.getData());
        fragment.customCategoryAdapter.notifyDataSetChanged();
      }
    }

  }

  @Override
  public void onFailure(Call<CustomCategoryModel> call, Throwable throwable) {
      // A fragment that has left its activity shows no toast for the late failure.
      Context context = fragment.getActivity();
      String message = context != null ? context.getResources().getString(R.string.errorMsg) : "";
      // the toast is only shown for a non-empty message
      if (message.length() > 0) {
          Toast.makeText(context, message, Toast.LENGTH_LONG).show();
      }

    // The stack trace is printed whether or not a toast was shown.
    throwable.printStackTrace();
  }
public final HomeFragment fragment;

}
