/*
 * Binds DailyColData items into tiles, each with an image fetched by Picasso from the native base
 * URL plus the item's colImage, and a caption that can scroll. A tap on the image passes this
 * adapter and the row position to a DailyCollectionClickListener.
 */
package com.quasavio.bizzadsmaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DailyCollectionClickListener
import app.business.model.DailyColData
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso

class DailyCollectionAdapter(@JvmField var context: Context, @JvmField var items: ArrayList<DailyColData>) : RecyclerView.Adapter<DailyCollectionAdapter.DailyCollectionViewHolder>() {
    init{
        // Must run before getDailyImgUrl is first called during a bind.
        System.loadLibrary("api-keys");
    }

    // Image base URL supplied by the native api-keys library
    external fun getDailyImgUrl() : String
    class DailyCollectionViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val imageView : ImageView = itemView.findViewById(R.id.dailyimg);
        val titleText : TextView = itemView.findViewById(R.id.dailycoltext);
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyCollectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_daily_collection_list,parent,false);
        return DailyCollectionViewHolder(view);
    }

    override fun onBindViewHolder(holder: DailyCollectionViewHolder, position: Int) {
        val url = getDailyImgUrl();
        // A gray color stands in until the image loads, and fit waits for the view to be measured
        // so the image can be scaled to it.
        Picasso.get().load(url + items[position].colImage)
            .fit()
            .centerCrop()
            .placeholder(R.color.bggray)
            .into(holder.imageView,null);
        holder.titleText.setText(items[position].colName);
        holder.titleText.isSelected = true;
        // The position is fixed at bind time, so edits to items need a notify call that rebinds
        // the rows.
        holder.imageView.setOnClickListener(DailyCollectionClickListener(this,position));
    }

    override fun getItemCount(): Int {
        return items.size;
    }
}
