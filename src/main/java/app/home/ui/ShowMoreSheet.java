/*
 * Bottom sheet that pages through the images of one category from the API and reports a tapped
 * image to a Selectable. onCreateView builds a one-row horizontal grid, wires the item, scroll and
 * close listeners, and loads the current page. loadImages appends each page to imageList, which
 * backs the adapter. currentPage and canLoadMore hold the paging state: the scroll listener clears
 * canLoadMore and advances the page before calling loadImages, and the reply sets both again.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.business.model.ImageData;
import app.business.model.ImageModel;
import app.databinding.ImageListDialogBinding;
import app.listener.Selectable;
import app.util.media.AppHelper;
import app.util.media.GridSpacingDecoration;
import app.util.media.RecyclerTouchListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.showMoreBottomSheetAdapter;
import com.quasavio.bizzadsmaker.retrofit.APIClient;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShowMoreSheet extends BottomSheetDialogFragment {
    public ImageListDialogBinding binding;
    public showMoreBottomSheetAdapter showMoreAdapter;
    /**
     * Passed to the adapter in onCreateView; loadImages appends each page to it.
     */
    public ArrayList<ImageData> imageList;

    /**
     * Scroll snapshot written by ShowMoreScrollListener on each rightward scroll.
     */
    public int visibleItemCount;
    public int firstVisibleItem;
    public int totalItemCount;
    /**
     * Page last requested, starting at 1.
     */
    public int currentPage;

    /**
     * False while a page request is in flight or after an empty page; ShowMoreScrollListener
     * checks it before loading.
     */
    public boolean canLoadMore;

    /**
     * Sent with each page request and saved under the key categoryId in onSaveInstanceState.
     */
    public String categoryId;
    public Selectable onImgDisplayView;

    /**
     * Starts with an empty list, page 1 and loading allowed.
     */
    public ShowMoreSheet(String categoryId, Selectable onImgDisplayView) {
        this.categoryId = categoryId;
        this.onImgDisplayView = onImgDisplayView;
        imageList = new ArrayList<>();
        canLoadMore = true;
        currentPage = 1;
    }

    /**
     * Used by the system when it restores the sheet with its recreated activity: the category
     * comes back from the saved state and the host activity is the Selectable.
     */
    public ShowMoreSheet() {
        this(null, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener given in the constructor is kept; the host is used only when none was given
        // and it implements Selectable.
        if (onImgDisplayView == null && context instanceof Selectable) {
            onImgDisplayView = (Selectable) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, so a category from the constructor is kept then.
        if (savedInstanceState != null) {
            categoryId = savedInstanceState.getString("categoryId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("categoryId", categoryId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.show_more_bottom_sheet, container, false);

        showMoreAdapter = new showMoreBottomSheetAdapter(Objects.requireNonNull(getActivity()), imageList);
        // Span count 1 with horizontal orientation gives a single row that scrolls sideways, which
        // is why the scroll listener checks dx.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        binding.imgrecycler.setLayoutManager(layoutManager);
        binding.imgrecycler.addItemDecoration(new GridSpacingDecoration(1, 1, true));
        binding.imgrecycler.setItemAnimator(new DefaultItemAnimator());
        binding.imgrecycler.setAdapter(showMoreAdapter);
        binding.imgrecycler.addOnItemTouchListener(new RecyclerTouchListener(Objects.requireNonNull(getActivity()),
                binding.imgrecycler, new ShowMoreItemListener(this)));
        binding.imgrecycler.addOnScrollListener(new ShowMoreScrollListener(this, layoutManager));
        // Only the first page is loaded here; with no network only a toast is shown and no request
        // is made.
        if (AppHelper.helpers.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
            loadImages(currentPage, categoryId);
        } else {
            AppHelper.helpers.showToast(Objects.requireNonNull(getActivity()),
                    getActivity().getResources().getString(R.string.please_check_your_internet_connection));
        }

        binding.closeButton.setOnClickListener(new SheetDismissListener(this));

        return binding.getRoot();
    }

    public final void loadImages(int page, String catId) {
        // Stays visible until one of the two callbacks hides it.
        binding.progressDialog.setVisibility(View.VISIBLE);
        APIClient apiClient = APIClient.instance;
        // The page number is sent as a string, together with the API key and the category.
        Call<ImageModel> call = apiClient.createService().getImageData(apiClient.getAPIKey(), String.valueOf(page), catId);
        call.enqueue(new Callback<ImageModel>() {
            @Override
            public void onResponse(Call<ImageModel> call, Response<ImageModel> response) {
                binding.progressDialog.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    // Pages are appended, so imageList holds every loaded page in order.
                    imageList.addAll(response.body().getBrandMakerData());
                    // An empty page is the last one: scrolling asks for no more.
                    canLoadMore = !response.body().getBrandMakerData().isEmpty();
                    showMoreAdapter.notifyDataSetChanged();

                    // The no-data view shows only when nothing at all has loaded, not when just
                    // this page is empty.
                    if (imageList.size() == 0) {
                        binding.noDataFound.setVisibility(View.VISIBLE);
                        binding.imgrecycler.setVisibility(View.GONE);
                    } else {
                        binding.noDataFound.setVisibility(View.GONE);
                        binding.imgrecycler.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A page that did not arrive is asked for again by the next scroll to the end.
                    currentPage--;
                    canLoadMore = true;
                }
            }

            @Override
            public void onFailure(Call<ImageModel> call, Throwable t) {
                binding.progressDialog.setVisibility(View.GONE);
                // Same rollback as an unsuccessful reply: e.g. a failed request for page 3 leaves
                // currentPage at 2, so the next trigger asks for 3 again; a failed first load
                // leaves 0, and the next request is page 1.
                currentPage--;
                canLoadMore = true;
                if (imageList.size() == 0) {
                    binding.noDataFound.setVisibility(View.VISIBLE);
                    binding.imgrecycler.setVisibility(View.GONE);
                } else {
                    binding.noDataFound.setVisibility(View.GONE);
                    binding.imgrecycler.setVisibility(View.VISIBLE);
                }
                Activity activity = getActivity();
                Context applicationContext = activity != null ? activity.getApplicationContext() : null;
                // A sheet that is no longer attached to an activity shows no toast.
                if (applicationContext != null) {
                    String message = applicationContext.getResources().getString(R.string.errorMsg);
                    if (message.length() > 0) {
                        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
                    }
                }
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
