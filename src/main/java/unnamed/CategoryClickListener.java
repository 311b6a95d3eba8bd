/*
 * Handles a click by putting one of three category ids from AppHelper into a prepared intent under
 * the "cateId" extra, then starting that intent from the fragment's host activity. The same intent
 * object is changed on every click, so a later click replaces the extra an earlier click set.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.home.ui.HomeFragment;
import app.util.media.AppHelper;

public final class CategoryClickListener implements View.OnClickListener {
    // Selects which category id is put into the intent.
    public final int id;
    public final HomeFragment fragment;
    public final Intent intent;

    public CategoryClickListener(int id, HomeFragment fragment, Intent intent) {
        this.id = id;
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0, 1 and 2 choose the daily collection, trending category and festival ids in that
        // order. Any other id falls to the default branch, where throw null raises a
        // NullPointerException.
        switch (this.id) {
            case 0: {
                intent.putExtra("cateId", AppHelper.dailyCollectionId);
                // getActivity returns null while the fragment is not attached. In that case the
                // click ends quietly, but the extra has already been written into the intent.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            case 1: {
                intent.putExtra("cateId", AppHelper.trendingCategoryId);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            case 2: {
                intent.putExtra("cateId", AppHelper.festivalId);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            default:
                throw null;
        }
    }
}
