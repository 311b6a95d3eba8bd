/*
 * Pages ViewPoster's image grid as the user scrolls down. Each downward scroll copies the layout
 * manager's counts into the activity. Once the end of the list is visible, it requests the next
 * page through loadImages. The activity's canLoadMore flag keeps a second page from being
 * requested while one is pending. Without a network connection only a toast is shown and nothing
 * else changes.
 */
package app.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.media.AppHelper;
import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.ViewPoster;

import kotlin.jvm.internal.Intrinsics;

public final class PosterScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final ViewPoster poster;

    public PosterScrollListener(ViewPoster viewPoster, GridLayoutManager gridLayoutManager) {
        super();
        this.poster = viewPoster;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and purely horizontal ones (dy of 0 or less) never start a load.
        if (dy > 0) {
            ViewPoster viewPoster = this.poster;
            viewPoster.visibleItemCount = this.layoutManager.getChildCount();
            viewPoster.totalItemCount = this.layoutManager.getItemCount();
            // These counts feed the end-of-list test: with 10 children visible from position 30 of
            // 40 items, 30 + 10 reaches 40 and a page is requested.
            viewPoster.firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
            // loads the next page once the end of the list is reached
            if (viewPoster.canLoadMore && viewPoster.visibleItemCount + viewPoster.firstVisibleItem >= viewPoster.totalItemCount) {
                AppHelper.Helpers helpers = AppHelper.helpers;
                Context applicationContext = viewPoster.getApplicationContext();
                if (helpers.isNetworkAvailable(applicationContext)) {
                    // Cleared before the request so later scroll events skip loading until it is
                    // set again.
                    viewPoster.canLoadMore = false;
                    int nextPage = viewPoster.pageNumber + 1;
                    viewPoster.pageNumber = nextPage;
                    // The category id comes from the launching intent and must be present; a
                    // missing extra throws here.
                    String categoryId = viewPoster.getIntent().getStringExtra("cateId");
                    Intrinsics.checkNotNull(categoryId);
                    // loadImages' reply lets the next page load, so one request runs at a time.
                    viewPoster.loadImages(nextPage, categoryId);
                    return;
                }
                // canLoadMore and pageNumber are left unchanged, so the next scroll at the end of
                // the list retries.
                String message = viewPoster.getResources().getString(R.string.please_check_your_internet_connection);
                helpers.showToast(viewPoster, message);
            }
        }
    }
}
