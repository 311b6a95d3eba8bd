/*
 * Removes the image path at the stored position from the CustomImageAdapter's list, then redraws
 * all rows.
 */
package app.adapters;

import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final CustomImageAdapter owner;

    public final int position;

    public RemoveItemClickListener(CustomImageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        owner.getImagePaths().remove(position);
        // The rebind gives every row a new listener, so the indexes shifted by the removal are
        // picked up.
        owner.notifyDataSetChanged();
    }
}
