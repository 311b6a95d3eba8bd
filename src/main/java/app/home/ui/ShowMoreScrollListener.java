/*
 * Endless-scroll trigger for the horizontal ShowMoreSheet grid. On each rightward scroll it copies
 * the layout manager's counts and first visible position into the sheet's fields. When the sheet
 * allows loading and the last item is in view, it asks loadImages for the next page, or shows a
 * no-connection toast when offline.
 */
package app.home.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.R;

import app.util.media.AppHelper;

import java.util.Objects;

public final class ShowMoreScrollListener extends RecyclerView.OnScrollListener {
    public final ShowMoreSheet owner;
    public final GridLayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only positive dx, movement towards the end of the horizontal list, is checked; dy is
        // ignored.
        if (dx > 0) {
            this.owner.visibleItemCount = layoutManager.getChildCount();
            this.owner.totalItemCount = layoutManager.getItemCount();
            this.owner.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // Load the next page once the end of the list is reached
            if (this.owner.canLoadMore) {
                // E.g. 3 visible from position 7 with 10 items gives 3 + 7 >= 10, so the end is
                // reached.
                if (this.owner.visibleItemCount + this.owner.firstVisibleItem >= this.owner.totalItemCount) {
                    if (AppHelper.helpers.isNetworkAvailable(Objects.requireNonNull(owner.getActivity()))) {
                        owner.canLoadMore = false;
                        // Pre-increment, so the following page is requested and also stored as
                        // current. loadImages' reply lets the next page load.
                        owner.loadImages(++this.owner.currentPage, this.owner.categoryId);
                    } else {
                        AppHelper.helpers.showToast(Objects.requireNonNull(owner.getActivity()),
                                this.owner.getResources().getString(R.string.please_check_your_internet_connection));
                    }
                }
            }
        }
    }

    public ShowMoreScrollListener(final ShowMoreSheet owner, final GridLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }
}
