/*
 * Lists saved business and personal profiles as cards, using the same layout as the selection list
 * but with the edit and delete controls given listeners. Each bind loads the logo from the native
 * base URL plus the user id and image name, highlights the card whose id equals the business id in
 * SharedPrefs, and uses type to pick the title and icon. Taps on the layout, the card, the edit
 * button and the delete button each go to their own listener object carrying this adapter; all
 * except the layout's also get the bound position.
 */
package com.quasavio.bizzadsmaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PreviousBusinessDeleteClickListener
import app.adapters.PreviousBusinessRefreshClickListener
import app.business.model.BusinessData
import app.listener.Loadable
import app.util.media.SharedPrefs
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso
import unnamed.BusinessItemClickListener

/**
 * items is a val, so the list reference never changes, and any change has to be made to this
 * ArrayList in place.
 */
class PreviousBusinessAdapter(
    @JvmField var context: Context,
    @JvmField val items: ArrayList<BusinessData>,
    @JvmField var listener: Loadable
) : RecyclerView.Adapter<PreviousBusinessAdapter.PreviousBusinessViewHolder>() {

    /**
     * Initialized from the constructor's context when the adapter is built, so it is ready before
     * any bind reads it.
     */
    @JvmField var sharedPrefs = SharedPrefs(context);

    init {
        System.loadLibrary("api-keys")
    }

    // Image base URL supplied by the native api-keys library
    external fun getBusinessImgUrl(): String

    class PreviousBusinessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val businessImg: ImageView = itemView.findViewById(R.id.businessImg)
        val titleText: TextView = itemView.findViewById(R.id.businesstitle)
        val editButton: ImageView = itemView.findViewById(R.id.businessedit)
        val typeIcon: ImageView = itemView.findViewById(R.id.imgBType)
        val deleteButton: ImageView = itemView.findViewById(R.id.businessdel)
        var cardView: CardView = itemView.findViewById(R.id.cardbusinesslist)
        var mainLayout: LinearLayout = itemView.findViewById(R.id.mainlinearlayout)
        val profileTypeText: TextView = itemView.findViewById(R.id.profileType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousBusinessViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_businesscard_list, parent, false)
        return PreviousBusinessViewHolder(view)
    }

    override fun onBindViewHolder(holder: PreviousBusinessViewHolder, position: Int) {
        val url = getBusinessImgUrl();
        // For userId 12 and image shop.jpg the path ends in 12/shop.jpg; the placeholder shows
        // until the load ends.
        Picasso.get().load(url + items[position].userId + "/" + items[position].image)
            .placeholder(R.drawable.logotransfer)
            .fit()
            .centerCrop()
            .into(holder.businessImg, null)
        // Highlight the business that is currently selected
        if (sharedPrefs.getBusinessId() == items[position].id) {
            holder.cardView.setBackgroundResource(R.drawable.card_view_border);
        } else {
            holder.cardView.setBackgroundResource(R.drawable.card_view_border_white);
        }
        // A type of 1 shows the personal name pName with the people icon; any other type shows
        // name with the business icon.
        if (items[position].type == 1) {
            holder.typeIcon.setImageResource(R.drawable.ic_baseline_people_alt_24);
            holder.titleText.setText(items[position].pName);
            holder.profileTypeText.setText("Personal Profile");
        } else {
            holder.typeIcon.setImageResource(R.drawable.ic_business);
            holder.titleText.setText(items[position].name);
            holder.profileTypeText.setText("Business Profile");
        }
        // The refresh listener gets only the adapter, not a position.
        holder.mainLayout.setOnClickListener(PreviousBusinessRefreshClickListener(this))
        // The card and the edit button use the same listener class, which differs only in its
        // first argument: 0 for the card and 1 for the edit button.
        holder.cardView.setOnClickListener(BusinessItemClickListener(0, position, this))
        holder.editButton.setOnClickListener(BusinessItemClickListener(1, position, this))
        // The position is captured at bind time, so removing an item must be followed by a notify
        // call that rebinds the rows after it, or later taps use the old index.
        holder.deleteButton.setOnClickListener(
            PreviousBusinessDeleteClickListener(
                this,
                position
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
