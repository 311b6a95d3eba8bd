/*
 * Binds CustomCategoryData items into tiles that reuse the daily collection layout: an image
 * loaded by Picasso and a caption that can scroll. The image URL is the native base URL followed
 * by the item's categoryImage. A tap on the image passes this adapter and the row position to a
 * CustomCategoryClickListener.
 */
package com.quasavio.bizzadsmaker.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CustomCategoryClickListener
import app.business.model.CustomCategoryData
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso

class CustomCategoryAdapter(@JvmField var context: Context, @JvmField var items: ArrayList<CustomCategoryData>) : RecyclerView.Adapter<CustomCategoryAdapter.CustomCategoryViewHolder>() {
    /**
     * The library has to load before getCustomCategoryImgUrl is first called in onBindViewHolder.
     */
    init{
        System.loadLibrary("api-keys");
    }

    // Image base URL supplied by the native api-keys library
    external fun getCustomCategoryImgUrl() : String
    class CustomCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val imageView : ImageView = itemView.findViewById(R.id.dailyimg);
        val titleText : TextView = itemView.findViewById(R.id.dailycoltext);
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_daily_collection_list,parent,false);
        return CustomCategoryViewHolder(view);
    }

    override fun onBindViewHolder(holder: CustomCategoryViewHolder, position: Int) {
        val url = getCustomCategoryImgUrl();
        // A gray color stands in until the image arrives, and fit waits for the view's measured
        // size before loading.
        Picasso.get().load(url + items[position].categoryImage)
            .fit()
            .centerCrop()
            .placeholder(R.color.bggray)
            .into(holder.imageView,null);
        holder.titleText.setText(items[position].categoryName);
        holder.titleText.isSelected = true;
        // Each bind writes the item's toString to the log under the tag mylist, so rows scrolled
        // back into view are logged again.
        Log.i("mylist",items[position].toString());
        holder.imageView.setOnClickListener(CustomCategoryClickListener(this,position));
    }

    override fun getItemCount(): Int {
        return items.size;
    }
}
