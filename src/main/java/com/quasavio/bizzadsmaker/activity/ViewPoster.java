/*
 * Shows a three-column grid of one category's images, fetched page by page from the remote API,
 * and a large preview of whichever image the user picks. onCreate sets up the toolbar, adapter,
 * touch and scroll listeners and the preview click, then loads page 1 when a network is available,
 * parses the saved business data into category and requests a banner ad. loadImages appends each
 * returned page to images, refreshes the adapter and switches between the grid and a no-data
 * message; on failure it steps pageNumber back and sets canLoadMore. select, the Selectable
 * callback, records the position and loads the chosen image into the preview.
 */
package com.quasavio.bizzadsmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.ImageAdapter;
import com.quasavio.bizzadsmaker.retrofit.APIClient;

import app.business.model.BusinessData;
import app.business.model.ImageData;
import app.business.model.ImageModel;
import app.callbacks.OpenPosterClickListener;
import app.callbacks.PosterItemClickListener;
import app.callbacks.PosterScrollListener;
import app.databinding.ImageListBinding;
import app.listener.Selectable;
import app.util.media.AppHelper;
import app.util.media.GridSpacingDecoration;
import app.util.media.RecyclerTouchListener;
import app.util.media.SharedPrefs;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ViewPoster extends AppCompatActivity implements Selectable {
    public static final int DEFAULT_VALUE;
    /**
     * Keeps "0" only when there is no network at start; otherwise it is replaced by the "cateId"
     * intent extra, which is null when the intent has no such extra.
     */
    public String cateId = "0";
    /**
     * Grows by one page on each successful loadImages call; it is handed to ImageAdapter in
     * onCreate, and its size decides whether the no-data text or the grid shows.
     */
    public ArrayList<ImageData> images = new ArrayList<>();
    /**
     * Set to this activity in onCreate and passed to ImageAdapter as its Selectable.
     */
    public Selectable listener;
    public ImageListBinding binding;
    public ImageAdapter imageAdapter;
    public SharedPrefs sharePref;
    /**
     * Parsed from the business JSON in preferences at the end of onCreate; Gson returns null for a
     * null JSON string.
     */
    public BusinessData category;
    /**
     * Set false after an empty page and set back to true after any failed request.
     */
    public boolean canLoadMore = true;
    public int firstVisibleItem;
    public int visibleItemCount;
    /**
     * Starts at 1, which is the page onCreate requests; both error paths of loadImages decrement
     * it.
     */
    public int pageNumber = 1;
    public int totalItemCount;
    /**
     * Position from the most recent select call.
     */
    public int selectedPosition;

    public ViewPoster() {
        // Loads the native api-keys library at construction, so it is in place before onCreate or
        // loadImages run.
        System.loadLibrary("api-keys");
    }

    /**
     * Sets up the toolbar and the image grid, then loads the images of the selected category.
     *
     * @param savedInstanceState the saved state of the activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppHelper.Helpers helpers = AppHelper.helpers;

        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        helpers.setSecure(window);

        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_poster);

        Intrinsics.checkNotNullExpressionValue(viewBinding, "DataBindingUtil.setConte\u2026out.activity_view_poster)");
        // The cast assumes the binding generated for activity_view_poster is an ImageListBinding;
        // any other type throws ClassCastException.
        binding = (ImageListBinding) viewBinding;

        listener = this;

        Context appContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
        this.sharePref = new SharedPrefs(appContext);

        // binding is re-read and null-checked before each use below; the checks throw
        // UninitializedPropertyAccessException, which cannot happen here because binding was just
        // assigned.
        ImageListBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        this.setSupportActionBar(currentBinding.toolbarBinding.toolbar);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView titleView = currentBinding.toolbarBinding.titletoolbar;


        Intrinsics.checkNotNullExpressionValue(titleView, "binding.createPosttoolbar.titletoolbar");

        // The custom toolbar title reads "Select Image", and the imgcard view is hidden on this
        // screen.
        titleView.setText("Select Image");

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout imgCard = currentBinding.toolbarBinding.imgcard;


        Intrinsics.checkNotNullExpressionValue(imgCard, "binding.createPosttoolbar.imgcard");
        imgCard.setVisibility(View.GONE);

        // The action bar's own title is blanked so only the titletoolbar text shows, and the Up
        // arrow is enabled; pressing it reaches onSupportNavigateUp.
        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle("");
        }

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = this.getIntent();

        Context adapterContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(adapterContext, "applicationContext");

        ArrayList<ImageData> imageList = this.images;
        Selectable selectable = this.listener;

        if (selectable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }

        // The adapter must exist before any load callback runs, since those callbacks call
        // getImageAdapter, which throws while imageAdapter is null.
        this.imageAdapter = new ImageAdapter(adapterContext, imageList, selectable);

        // The same three-column manager is also given to PosterScrollListener further down.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView gridForLayout = currentBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(gridForLayout, "binding.imgrecycler");

        gridForLayout.setLayoutManager(manager);


        currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, 10, true));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }


        RecyclerView gridForAnimator = currentBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(gridForAnimator, "binding.imgrecycler");

        gridForAnimator.setItemAnimator(new DefaultItemAnimator());

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView gridForAdapter = currentBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(gridForAdapter, "binding.imgrecycler");

        ImageAdapter adapter = this.imageAdapter;

        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
            throw null;
        }

        gridForAdapter.setAdapter(adapter);

        currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = currentBinding.recyclerView;
        Context touchContext = this.getApplicationContext();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView touchTarget = currentBinding.recyclerView;

        // Taps on grid items pass through RecyclerTouchListener to PosterItemClickListener, built
        // with this activity.
        RecyclerTouchListener itemTouchListener = new RecyclerTouchListener(
                touchContext,
                touchTarget,
                new PosterItemClickListener(ViewPoster.this)

        );

        recyclerView.addOnItemTouchListener(itemTouchListener);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.recyclerView.addOnScrollListener(new PosterScrollListener(this, manager));

        Context networkContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(networkContext, "applicationContext");

        // Page 1 is requested only when a network is available at creation; otherwise a toast is
        // shown and the grid stays empty until some later load.
        if (helpers.isNetworkAvailable(networkContext)) {
            String extraCateId = intent.getStringExtra("cateId");
            this.cateId = extraCateId;
            this.loadImages(this.pageNumber, extraCateId);
        } else {
            Context messageContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(messageContext, "applicationContext");

            String noInternetMsg = messageContext.getResources().getString(R.string.please_check_your_internet_connection);
            Intrinsics.checkNotNullExpressionValue(noInternetMsg, "applicationContext.resou\u2026your_internet_connection)");

            helpers.showToast(this, noInternetMsg);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Clicking the large preview goes to OpenPosterClickListener, built with this activity.
        currentBinding.posterImage.setOnClickListener(
                new OpenPosterClickListener(this));

        Gson jsonConverter = new Gson();

        SharedPrefs prefs = this.sharePref;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }

        category = jsonConverter.fromJson(prefs.getBusinessJson(), BusinessData.class);

        // The banner ad is requested only if a network is available at this second check, which
        // uses the activity rather than the application context.
        if (helpers.isNetworkAvailable(this)) {
            AdView adView = this.findViewById(R.id.adView);

            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();

            adView.loadAd(adRequest);
        }
    }

    @Override
    public void select(String imgUrl, int position) {

        // Throws NullPointerException if the caller passes a null URL.
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        // Each call replaces whatever the preview showed before with the newly selected image.
        this.selectedPosition = position;

        RequestCreator imageRequest = Picasso.get().load(imgUrl);

        // centerCrop needs a target size; fit supplies it by waiting until posterImage is
        // measured, then the image is scaled to fill it and the overflow is cropped.
        imageRequest.fit();

        imageRequest.centerCrop();

        // The grey colour fills the preview while the image loads.
        imageRequest.placeholder(R.color.bggray);

        ImageListBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A null callback means no success or error notice is delivered.
        imageRequest.into(binding.posterImage, null);
    }

    /**
     * Requests one page of images of the given category and adds them to the grid.
     *
     * @param pageNumber the page to load
     * @param cateId     the category id
     */
    public final void loadImages(int pageNumber, String cateId) {
        ImageListBinding currentBinding = this.binding;
        if (null == currentBinding) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ProgressBar progressBar = currentBinding.progressBar;


        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressDialog");

        // The progress bar shows before the request is queued, and both callbacks hide it again.
        progressBar.setVisibility(View.VISIBLE);

        APIClient apiClient = APIClient.instance;

        // The page number is sent as a string along with the API key and the category id, which is
        // null if the intent carried none.
        Call<ImageModel> pageCall = apiClient.createService().getImageData(apiClient.getAPIKey(), String.valueOf(pageNumber), cateId);

        // Retrofit delivers these callbacks on the Android main thread, so they update views
        // directly.
        Callback<ImageModel> callback = new Callback<ImageModel>() {
            @Override
            public void onResponse(Call<ImageModel> call, Response<ImageModel> response) {
                ProgressBar progressBar = ViewPoster.getBinding(ViewPoster.this).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressDialog");
                progressBar.setVisibility(View.GONE);

                // A null response would leave isSuccessful null and make checkNotNull throw
                // NullPointerException; isSuccessful is true for HTTP status codes 200 to 299.
                Boolean isSuccessful;
                if (response != null) {
                    isSuccessful = response.isSuccessful();
                } else {
                    isSuccessful = null;
                }

                Intrinsics.checkNotNull(isSuccessful);

                if (isSuccessful) {
                    ArrayList<ImageData> loaded = ViewPoster.this.images;

                    // checkNotNull throws NullPointerException if a successful response has no
                    // body.
                    ImageModel body = response.body();
                    Intrinsics.checkNotNull(body);

                    // For example, with 12 images already shown, a page of 12 makes 24 and keeps
                    // canLoadMore true, while an empty page leaves 12 and sets it false.
                    loaded.addAll(body.getBrandMakerData());
                    // An empty page is the last one: scrolling asks for no more.
                    ViewPoster.this.canLoadMore = !body.getBrandMakerData().isEmpty();

                    // The whole list is redrawn, not only the newly added range.
                    ViewPoster.getImageAdapter(ViewPoster.this).notifyDataSetChanged();

                    // A size of 0 means no page so far has had any images, so the no-data text
                    // replaces the grid; otherwise the grid shows and the text is hidden.
                    if (ViewPoster.this.images.size() == 0) {

                        TextView tvNoData = ViewPoster.getBinding(ViewPoster.this).noDataText;
                        Intrinsics.checkNotNullExpressionValue(tvNoData, "binding.noDataFound");
                        tvNoData.setVisibility(View.VISIBLE);

                        RecyclerView recyclerView = ViewPoster.getBinding(ViewPoster.this).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.imgrecycler");
                        recyclerView.setVisibility(View.GONE);

                    } else {

                        TextView tvNoData = ViewPoster.getBinding(ViewPoster.this).noDataText;
                        Intrinsics.checkNotNullExpressionValue(tvNoData, "binding.noDataFound");
                        tvNoData.setVisibility(View.GONE);

                        RecyclerView recyclerView = ViewPoster.getBinding(ViewPoster.this).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.imgrecycler");
                        recyclerView.setVisibility(View.VISIBLE);

                    }
                } else {
                    // A page that did not arrive is asked for again by the next scroll to the end.
                    ViewPoster.this.pageNumber--;
                    // Unlike onFailure, this branch leaves the grid and the no-data text as they
                    // were and shows no toast.
                    ViewPoster.this.canLoadMore = true;
                }
            }

            @Override
            public void onFailure(Call<ImageModel> call, Throwable t) {
                // Runs when no HTTP response arrived, such as on a network or conversion error;
                // the counters are rolled back the same way as for an unsuccessful response.
                ProgressBar progressBar = ViewPoster.getBinding(ViewPoster.this).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressDialog");

                progressBar.setVisibility(View.GONE);
                ViewPoster.this.pageNumber--;
                ViewPoster.this.canLoadMore = true;
                // Visibility is worked out from what is already loaded: with nothing loaded the
                // no-data text shows, otherwise earlier pages stay visible.
                if (ViewPoster.this.images.size() == 0) {
                    TextView tvNoData = ViewPoster.getBinding(ViewPoster.this).noDataText;
                    Intrinsics.checkNotNullExpressionValue(tvNoData, "binding.noDataFound");
                    tvNoData.setVisibility(View.VISIBLE);
                    RecyclerView recyclerview = ViewPoster.getBinding(ViewPoster.this).recyclerView;

                    Intrinsics.checkNotNullExpressionValue(recyclerview, "binding.imgrecycler");
                    recyclerview.setVisibility(View.GONE);

                } else {
                    TextView tvNoData = ViewPoster.getBinding(ViewPoster.this).noDataText;
                    Intrinsics.checkNotNullExpressionValue(tvNoData, "binding.noDataFound");
                    tvNoData.setVisibility(View.GONE);
                    RecyclerView recyclerView = ViewPoster.getBinding(ViewPoster.this).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.imgrecycler");
                    recyclerView.setVisibility(View.VISIBLE);

                }

                AppCompatActivity current = ViewPoster.this;
                CharSequence msg = current.getResources().getString(R.string.errorMsg);
                Intrinsics.checkNotNullExpressionValue(msg, "this@ViewPoster.resource\u2026String(R.string.errorMsg)");

                // The toast is skipped if the errorMsg resource is empty.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(current, msg, Toast.LENGTH_LONG).show();
                }

                // checkNotNull throws first if t is null; otherwise the stack trace goes to
                // standard error.
                Intrinsics.checkNotNull(t);
                t.printStackTrace();
            }
        };

        pageCall.enqueue(callback);
    }

    @Override
    public boolean onSupportNavigateUp() {

        // Up behaves like Back here; returning true marks the navigation as handled.
        onBackPressed();

        return true;
    }

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Static accessor for the anonymous callbacks; throws UninitializedPropertyAccessException
     * instead of returning null.
     */
    public static final ImageListBinding getBinding(ViewPoster poster) {
        ImageListBinding currentBinding = poster.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return currentBinding;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has built the adapter.
     */
    public static final ImageAdapter getImageAdapter(ViewPoster poster) {
        ImageAdapter adapter = poster.imageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
            throw null;
        }

        return adapter;
    }
}
