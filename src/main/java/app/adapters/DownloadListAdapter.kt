/*
 * Shows saved files as thumbnails, loading each path with Picasso as a file URI. The thumbnail and
 * its close button each get a DownloadItemClickListener built with the position and this adapter,
 * told apart by the first argument: 0 for the thumbnail, 1 for the close button.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso
import unnamed.DownloadItemClickListener

class DownloadListAdapter internal constructor(
    var context: Context,
    var filePaths : ArrayList<String>
) :
    RecyclerView.Adapter<DownloadListAdapter.DownloadViewHolder>() {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): DownloadViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recycler_download_list, viewGroup, false)
        return DownloadViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: DownloadViewHolder,
        position: Int
    ) {
        // load the saved file into the thumbnail, gray while loading
        val request = Picasso.get().load("file:///" + filePaths[position])
        // fit defers loading until the thumbnail is measured and scales the image to it;
        // centerCrop fills the view and crops the overflow.
        request.fit()
        request.centerCrop()
        request.placeholder(R.color.bggray)
        request.into(viewHolder.image, null)
        // The position is captured at bind time, so after the list changes the rows must be
        // rebound or the listeners keep old indexes.
        viewHolder.image.setOnClickListener(DownloadItemClickListener(0, position, this))
        viewHolder.closeButton.setOnClickListener(DownloadItemClickListener(1, position, this))
    }

    override fun getItemCount(): Int {
        return filePaths.size
    }

    class DownloadViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {

        val image: ImageView = view.findViewById(R.id.listimg)
        var closeButton: ImageView = view.findViewById(R.id.btnClose)

    }
}
