/*
 * Shows a list of image paths in a RecyclerView. Each row is inflated from
 * custom_row_selected_images, its ImageView is found once in the holder, and on bind Picasso loads
 * the path at that position into it. A gray placeholder color is shown until the load finishes.
 * The row count is the list size, so an empty list shows no rows.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasavio.bizzadsmaker.R;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class ImageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list passed in is held by reference, not copied, so changes the caller makes appear
     * after notifyDataSetChanged.
     */
    public ArrayList<String> imagePaths;

    public ImageSelectionAdapter(Context context, ArrayList<String> imageslist) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageslist, "imageslist");
        imagePaths = imageslist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // used to resolve the row's layout params.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row_selected_images, parent, false);
        Intrinsics.checkNotNullExpressionValue(row, "v");
        return new ImageViewHolder(row);
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ImageViewHolder.
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Each path is handed to Picasso as a string, so it may be a file path or a URL that
        // Picasso can resolve.
        RequestCreator request = Picasso.get().load(imagePaths.get(position));
        request.placeholder(R.color.bggray);
        // With a null callback, Picasso reports neither success nor failure of the load back to
        // the adapter.
        request.into(viewHolder.imageView, null);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        /**
         * findViewById runs once per holder, so rebinding a recycled row does not search the view
         * tree again.
         */
        public ImageViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.imgView);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById<ImageView>(R.id.imgView)");
            imageView = (ImageView) view;
        }
    }
}
