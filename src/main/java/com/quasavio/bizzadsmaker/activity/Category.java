/*
 * Shows business categories in a three-column grid, filled page by page from a remote API.
 * onCreate builds the grid and, when the network is up, requests the first page; it then attaches
 * the search and scroll listeners, each given this activity. loadData sends an asynchronous
 * request whose callback appends the page to categoryItems and sets loading. On failure the
 * callback steps page back by one. The counters, page, loading and the list are public fields,
 * reachable by any code holding this activity.
 */
package com.quasavio.bizzadsmaker.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.CategoryAdapter;
import com.quasavio.bizzadsmaker.retrofit.APIClient;

import app.callbacks.CategoryScrollListener;
import app.callbacks.CategorySearchListener;
import app.databinding.CategorySearchBinding;
import app.business.model.BusinessCate;
import app.business.model.BusinessCateModel;
import app.util.media.AppHelper;
import app.util.media.GridSpacingDecoration;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Category extends AppCompatActivity {
    /**
     * Scroll position counters; nothing in this class writes them, so their values come from code
     * outside it.
     */
    public int pastVisibleItems;
    public CategorySearchBinding binding;
    public CategoryAdapter adapter;
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * The one list that every loaded page is appended to; the adapter is built on this same list,
     * so a notifyDataSetChanged after addAll is enough to show new rows.
     */
    public ArrayList<BusinessCate> categoryItems = new ArrayList<>();
    /**
     * Starts true; a response sets it false only when its page holds no items, and both failure
     * paths set it back to true.
     */
    public boolean loading = true;
    /**
     * Page last asked for, starting at 1; loadData takes the number as an argument and leaves this
     * field alone, while failures lower it by one, e.g. 3 to 2.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelper.Helpers helpers = AppHelper.helpers;
        helpers.setSecure(getWindow());
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        this.binding.categorytoolbar.titletoolbar.setText(getResources().getString(R.string.category));
        // Opens the app's preference store; the editor itself is not used here
        getSharedPreferences("posterMaker", Context.MODE_PRIVATE).edit();
        // Both list arguments are the same list object.
        this.adapter = new CategoryAdapter(this, this.categoryItems, this.categoryItems);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        this.binding.categoryrecycler.setLayoutManager(gridLayoutManager);
        // The first argument matches the three spans of the layout manager above.
        this.binding.categoryrecycler.addItemDecoration(new GridSpacingDecoration(3, 2, true));
        this.binding.categoryrecycler.setItemAnimator(new DefaultItemAnimator());
        this.binding.categoryrecycler.setAdapter(this.adapter);
        // Without a network only a message is shown and no page is requested, but the listeners
        // below are still attached.
        if (helpers.isNetworkAvailable(getApplicationContext())) {
            loadData(this.page);
        } else {
            helpers.showMessage(this, getResources().getString(R.string.please_check_your_internet_connection));
        }
        this.binding.searchView.setOnQueryTextListener(new CategorySearchListener(this));
        this.binding.categoryrecycler.addOnScrollListener(new CategoryScrollListener(this, gridLayoutManager));
    }

    public final void loadData(int pageNumber) {
        // Shown for each request and hidden by both callbacks, whatever the outcome.
        this.binding.progressbar.setVisibility(View.VISIBLE);
        APIClient apiClient = APIClient.instance;
        // The page number is sent as a string together with the API key; enqueue returns at once
        // and Retrofit delivers the callback on the main thread on Android.
        apiClient.createService().getBusinessCategoryData(apiClient.getAPIKey(), String.valueOf(pageNumber)).enqueue(new Callback<BusinessCateModel>() {
            @Override
            public void onResponse(Call<BusinessCateModel> call, Response<BusinessCateModel> response) {
                // The bar is hidden before the response is checked, so it goes away on every
                // outcome.
                Category.this.binding.progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    BusinessCateModel body = response.body();
                    // A null body or null data list leaves both the items and loading unchanged,
                    // though the adapter is still refreshed below.
                    if (body != null && body.getData() != null) {
                        Category.this.categoryItems.addAll(body.getData());
                        // An empty page is the last one: scrolling asks for no more.
                        Category.this.loading = !body.getData().isEmpty();
                    }
                    RecyclerView.Adapter categoryAdapter = Category.this.adapter;
                    if (categoryAdapter != null) {
                        categoryAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A page that did not arrive is asked for again by the next scroll to the end.
                    Category.this.page--;
                    Category.this.loading = true;
                }
            }

            @Override
            public void onFailure(Call<BusinessCateModel> call, Throwable throwable) {
                Category.this.binding.progressbar.setVisibility(View.GONE);
                // Same handling as an unsuccessful response, plus an error toast and a logged
                // stack trace.
                Category.this.page--;
                Category.this.loading = true;
                String message = Category.this.getResources().getString(R.string.errorMsg);
                // The toast is shown only when the resource string is non-empty.
                if (message.length() > 0) {
                    Toast.makeText(Category.this, message, Toast.LENGTH_LONG).show();
                }
                throwable.printStackTrace();
            }
        });
    }
}
