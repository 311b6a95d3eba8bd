package com.quasavio.bizzadsmaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.business.model.ImageData
import app.listener.Selectable
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso

/**
 * Shows the images; tapping one hands its full URL and position to the listener.
 */
class ImageAdapter(context: Context, @JvmField var items : ArrayList<ImageData>, var listener : Selectable) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    init{
        System.loadLibrary("api-keys");
    }

    // Image base URL supplied by the native api-keys library
    external fun getImageUrl() : String
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val imageView : ImageView = itemView.findViewById(R.id.listimg);
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_image_list,parent,false);
        return ImageViewHolder(view);
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // dImage is appended straight to the base, with no separator added.
        val url = getImageUrl();
        // fit() waits for the ImageView's measured size and scales to it, so the gray placeholder
        // stays until layout.
        Picasso.get().load(url + items[position].dImage)
            .fit()
            .centerCrop()
            .placeholder(R.color.bggray)
            .into(holder.imageView,null);
        // The grid's touch listener opens an editor on the same tap, and starting an activity cancels
        // a pending click, so the tap is taken from its up event.
        holder.imageView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                listener.select(url + items[position].dImage, position)
            }
            false
        }
    }

    override fun getItemCount(): Int {
        return items.size;
    }

}
