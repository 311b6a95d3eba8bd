/*
 * Opens ViewPoster for the tapped trending row after setting the shared AppHelper.position to 0.
 * It passes only the row's category id as cateId; unlike the custom and daily listeners, it sends
 * no image URL.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.ViewPoster;
import com.quasavio.bizzadsmaker.adapter.TreadingAdapter;

import app.util.media.AppHelper;

public final class TrendingClickListener implements View.OnClickListener {
    public final TreadingAdapter adapter;

    public final int position;

    public TrendingClickListener(TreadingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        TreadingAdapter owner = adapter;
        int index = position;

        // This is the value the trending path writes to the static shared with the other poster
        // listeners.
        AppHelper.position = 0;
        Intent intent = new Intent(owner.context, ViewPoster.class);
        intent.putExtra("cateId", owner.items.get(index).getCategoryId());
        // Lets the launch work from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(intent);
    }
}
