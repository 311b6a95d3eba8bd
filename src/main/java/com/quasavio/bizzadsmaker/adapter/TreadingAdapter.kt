/*
 * Shows trending categories in a RecyclerView, each row an image and a name label. The image URL
 * is the string returned by native getImgUrl joined to the item's categoryImage, so init loads the
 * native library before any row is bound and that external call is made.
 */
package com.quasavio.bizzadsmaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TrendingClickListener
import app.business.model.BrandMakerTrending
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso

class TreadingAdapter(
    @JvmField var context: Context,
    @JvmField var items: ArrayList<BrandMakerTrending>
) :
    RecyclerView.Adapter<TreadingAdapter.TreadingViewHolder>() {

    init {
        System.loadLibrary("api-keys")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreadingViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_treanding_list, parent, false)
        return TreadingViewHolder(itemView)
    }

    /**
     * Picasso's fit() waits until the ImageView is measured, and centerCrop fills it. The grey
     * placeholder shows until the picture loads. The click listener keeps the position as it was
     * at bind time.
     */
    override fun onBindViewHolder(holder: TreadingViewHolder, position: Int) {
        Picasso.get().load(getImgUrl() + items[position].categoryImage).fit().centerCrop()
            .placeholder(R.color.bggray).into(holder.image, null);
        holder.name.text = items[position].categoryName
        // Selecting the label is what lets a TextView with marquee ellipsizing scroll its text.
        holder.name.isSelected = true
        holder.image.setOnClickListener(
            TrendingClickListener(this, position)
        )
    }

    external fun getImgUrl(): String

    class TreadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val image = itemView.findViewById<ImageView>(R.id.treadingimg)
        val name = itemView.findViewById<TextView>(R.id.treadingName)
    }

    override fun getItemCount() = items.size
}
