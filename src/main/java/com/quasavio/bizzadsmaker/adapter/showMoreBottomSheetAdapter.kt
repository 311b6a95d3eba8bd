/*
 * Shows a list of images with no click handling. Each image is loaded by Picasso from the native
 * getImageUrl result joined to the item's dImage, so init loads the native library before any row
 * is bound. fit() and centerCrop() scale the picture to the measured view, and a grey placeholder
 * shows until it loads.
 */
package com.quasavio.bizzadsmaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.business.model.ImageData
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso

class showMoreBottomSheetAdapter(context: Context, list: ArrayList<ImageData>) :
    RecyclerView.Adapter<showMoreBottomSheetAdapter.ImageViewHolder>() {

    init {
        System.loadLibrary("api-keys")
    }
    var images = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_image_list, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        Picasso.get().load(getImageUrl() + images.get(position).dImage).fit().centerCrop()
            .placeholder(R.color.bggray).into(holder.image, null)
    }

    override fun getItemCount() = images.size

    external fun getImageUrl(): String

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val image = itemView.findViewById<ImageView>(R.id.listimg)
    }

}
