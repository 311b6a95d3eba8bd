/*
 * Shows upcoming festivals, each row a picture, a festival text and a name label. The picture URL
 * is the native getFestImgUrl result joined to the item's cImage, so init loads the native library
 * before any bind calls that external method. festivals and context are exposed to Java callers as
 * plain fields through @JvmField.
 */
package com.quasavio.bizzadsmaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.UpcomingFestivalClickListener
import app.business.model.UpComingFest
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso

class UpcomingFestivalsAdapter(context: Context, list: ArrayList<UpComingFest>) :
    RecyclerView.Adapter<UpcomingFestivalsAdapter.UpcomingFestivalViewHolder>() {

    init {
        System.loadLibrary("api-keys")
    }

    @JvmField var festivals = list
    @JvmField var context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingFestivalViewHolder {

        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_upcoming_fest_list, parent, false)
        return UpcomingFestivalViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: UpcomingFestivalViewHolder, position: Int) {

        // resize(200, 200) decodes each picture to a fixed 200 by 200 pixels, whatever the view's
        // measured size, unlike fit() in the other adapters.
        Picasso.get().load(getFestImgUrl() + festivals.get(position).cImage).resize(200, 200)
            .placeholder(R.color.bggray).into(holder.image, null);
        holder.title.text = festivals.get(position).cFestivalText
        holder.festivalLabel.text = festivals.get(position).cName
        holder.festivalLabel.isSelected = true
        // Each image's listener gets this adapter and the row's position as it was at bind time.
        holder.image.setOnClickListener(UpcomingFestivalClickListener(this, position))
    }

    override fun getItemCount() = festivals.size

    external fun getFestImgUrl(): String

    class UpcomingFestivalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val image = itemView.findViewById<ImageView>(R.id.upcomingfestimg)
        val title = itemView.findViewById<TextView>(R.id.upcomingfesttext)
        val festivalLabel = itemView.findViewById<TextView>(R.id.festivaltext)
    }

}
