/*
 * Lists images by path, loading each into its row's photo with Picasso and wiring the row's close
 * button to RemoveItemClickListener with this adapter and the position. The list passed in is kept
 * as the same object, so changes other code makes to it show here once the adapter is notified.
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

class CustomImageAdapter(context: Context, imagePaths: ArrayList<String>) :
    RecyclerView.Adapter<CustomImageAdapter.CustomImageViewHolder>() {

    /**
     * The empty list is replaced in init, which runs after this initializer, so it never survives
     * construction.
     */
    var imagePaths: ArrayList<String> = ArrayList<String>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomImageViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.custom_row_images, viewGroup, false)
        return CustomImageViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: CustomImageViewHolder, position: Int) {
        // load the image into the row, gray while loading
        val request = Picasso.get().load(imagePaths.get(position))
        // fit waits until the ImageView is measured and scales to its bounds; centerCrop then
        // fills those bounds and crops the rest.
        request.fit()
        request.centerCrop()
        request.placeholder(R.color.bggray)
        request.into(viewHolder.photo, null)
        viewHolder.closeButton.setOnClickListener(RemoveItemClickListener(this,position))
    }

    override fun getItemCount(): Int {
        return imagePaths.size
    }

    class CustomImageViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.imgCustomPhoto)
        val closeButton: ImageView = view.findViewById(R.id.btnClose)

    }

    init {
        this.imagePaths = imagePaths
    }
}
