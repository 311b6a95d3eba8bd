/*
 * Opens ViewPoster for the tapped daily collection after setting the shared AppHelper.position to
 * 1. It passes the collection image URL, made from the adapter's daily base URL plus the row's
 * image name, and the collection id as cateId.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.ViewPoster;
import com.quasavio.bizzadsmaker.adapter.DailyCollectionAdapter;

import app.util.media.AppHelper;

public final class DailyCollectionClickListener implements View.OnClickListener {
    public final DailyCollectionAdapter adapter;

    public final int position;

    public DailyCollectionClickListener(DailyCollectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        DailyCollectionAdapter owner = adapter;
        int index = position;
        AppHelper.position = 1;
        Intent intent = new Intent(owner.context, ViewPoster.class);
        // The URL is the base text followed directly by the image name, with nothing inserted
        // between them.
        intent.putExtra("imgUrl", owner.getDailyImgUrl() + owner.items.get(index).getColImage());
        // Uses the collection id under the same cateId key the other poster listeners use for
        // category and section ids.
        intent.putExtra("cateId", owner.items.get(index).getColId());
        // Lets the launch work from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(intent);
    }
}
