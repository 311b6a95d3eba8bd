/*
 * Opens ViewPoster for the tapped custom section after setting the shared AppHelper.position to 3.
 * It passes the image URL made from the adapter's section base URL plus the row's image name, the
 * section id as cateId, and isCustomSection set to true.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.ViewPoster;
import com.quasavio.bizzadsmaker.adapter.CustomSectionAdapter;

import app.util.media.AppHelper;

public final class CustomSectionClickListener implements View.OnClickListener {
    public final CustomSectionAdapter adapter;

    public final int position;

    public CustomSectionClickListener(CustomSectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CustomSectionAdapter owner = adapter;
        int index = position;
        // Uses the same value, 3, as the custom category listener; the isCustomSection extra is
        // the only thing that sets the two apart.
        AppHelper.position = 3;
        Intent intent = new Intent(owner.context, ViewPoster.class);
        // Concatenation adds no separator between the base URL and the image name.
        intent.putExtra("imgUrl", owner.getCustomSectionUrl() + owner.items.get(index).getSectionImage());
        intent.putExtra("cateId", owner.items.get(index).getSectionId());
        intent.putExtra("isCustomSection", true);
        // Needed for startActivity when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(intent);
    }
}
