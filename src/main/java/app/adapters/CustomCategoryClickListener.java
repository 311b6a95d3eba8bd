/*
 * Opens ViewPoster for the tapped custom category. It sends the category id and a full image URL,
 * built by appending the row's image name to the adapter's base URL, after setting the shared
 * AppHelper.position to 3.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.ViewPoster;
import com.quasavio.bizzadsmaker.adapter.CustomCategoryAdapter;

import app.util.media.AppHelper;

public final class CustomCategoryClickListener implements View.OnClickListener {
    public final CustomCategoryAdapter adapter;

    public final int position;

    public CustomCategoryClickListener(CustomCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CustomCategoryAdapter owner = adapter;
        // AppHelper.position is a static value shared by the poster listeners: trending writes 0,
        // daily collection 1, festivals 2, and the custom ones 3, each just before ViewPoster
        // starts.
        AppHelper.position = 3;
        Intent intent = new Intent(owner.context, ViewPoster.class);
        intent.putExtra("cateId", owner.items.get(position).getCategoryId());
        // Plain concatenation with no separator added, so the base URL must already end where the
        // image name begins.
        intent.putExtra("imgUrl", owner.getCustomCategoryImgUrl() + owner.items.get(position).getCategoryImage());
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(intent);
    }
}
