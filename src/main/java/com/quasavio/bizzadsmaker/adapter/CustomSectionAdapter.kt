/*
 * Binds CustomSectionData items into tiles that reuse the daily collection layout: an image
 * fetched by Picasso from the native base URL plus the item's sectionImage, and a caption that can
 * scroll. A tap on the image passes this adapter and the row position to a
 * CustomSectionClickListener.
 */
package com.quasavio.bizzadsmaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CustomSectionClickListener
import app.business.model.CustomSectionData
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso

class CustomSectionAdapter(@JvmField var context: Context, @JvmField var items: ArrayList<CustomSectionData>) : RecyclerView.Adapter<CustomSectionAdapter.CustomSectionViewHolder>() {
    init{
        // Must run before getCustomSectionUrl is first called during a bind.
        System.loadLibrary("api-keys");
    }

    // Image base URL supplied by the native api-keys library
    external fun getCustomSectionUrl() : String
    class CustomSectionViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val imageView : ImageView = itemView.findViewById(R.id.dailyimg);
        val titleText : TextView = itemView.findViewById(R.id.dailycoltext);
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomSectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_daily_collection_list,parent,false);
        return CustomSectionViewHolder(view);
    }

    override fun onBindViewHolder(holder: CustomSectionViewHolder, position: Int) {
        val url = getCustomSectionUrl();
        // A gray color shows until the download finishes, and fit delays the load until the image
        // view has a measured size.
        Picasso.get().load(url + items[position].sectionImage)
            .fit()
            .centerCrop()
            .placeholder(R.color.bggray)
            .into(holder.imageView,null);
        holder.titleText.setText(items[position].sectionName);
        holder.titleText.isSelected = true;
        // The position is captured when the row is bound, so any change to items needs a notify
        // call before taps are correct again.
        holder.imageView.setOnClickListener(CustomSectionClickListener(this,position));
    }

    override fun getItemCount(): Int {
        return items.size;
    }
}
