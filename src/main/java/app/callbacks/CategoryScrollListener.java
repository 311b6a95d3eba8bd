/*
 * Feeds the category grid's scroll events into paging state kept on the Category activity. The
 * item counts and the first visible position are stored on it. When the loading flag allows it and
 * the end is reached, the next page number is requested through loadData. Without a network it
 * shows a toast and requests nothing.
 */
package app.callbacks;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.Category;

import app.util.media.AppHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the next page of categories when the list is scrolled down to its end.
 */
public final class CategoryScrollListener extends RecyclerView.OnScrollListener {
    public final Category category;
    public final GridLayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only downward scrolls (positive dy) are checked, so upward or sideways scrolls leave the
        // counters unchanged.
        if (dy > 0) {
            this.category.visibleItemCount = layoutManager.getChildCount();
            this.category.totalItemCount = layoutManager.getItemCount();
            this.category.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
            // The end counts as reached when the visible count plus the first visible position
            // covers the total: with 6 visible children, first visible position 14 and 20 items, 6
            // + 14 = 20 meets 20, so a page is requested.
            if (this.category.loading && this.category.visibleItemCount + this.category.pastVisibleItems >= this.category.totalItemCount) {
                AppHelper.Helpers helpers = AppHelper.helpers;
                Context applicationContext = this.category.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                if (helpers.isNetworkAvailable(applicationContext)) {
                    // The flag is false until loadData's reply sets it back, so one request
                    // runs at a time.
                    this.category.loading = false;
                    Category current = this.category;
                    current.page = current.page + 1;
                    current.loadData(current.page);
                } else {
                    // The loading flag and page stay as they were, so the next downward scroll at
                    // the end tries again.
                    AppCompatActivity activity = this.category;
                    String message = this.category.getResources().getString(R.string.please_check_your_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026your_internet_connection)");
                    helpers.showToast(activity, message);
                }
            }
        }

    }

    public CategoryScrollListener(Category category, GridLayoutManager layoutManager) {
        this.category = category;
        this.layoutManager = layoutManager;
    }
}
