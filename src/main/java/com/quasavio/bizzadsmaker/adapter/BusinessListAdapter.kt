/*
 * Binds BusinessData records into cards showing a title, a profile type label, a type icon and a
 * logo that Picasso loads from a base URL returned by a native method. The business id stored in
 * SharedPrefs decides which card gets the highlighted border. onCreateViewHolder must run before
 * any bind, because it creates sharedPrefs. Each card's tap goes to a BusinessAddClickListener
 * that holds this adapter and the bound position.
 */
package com.quasavio.bizzadsmaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BusinessAddClickListener
import app.business.model.BusinessData
import app.listener.Dismissable
import app.util.media.SharedPrefs
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso

class BusinessListAdapter(@JvmField var context: Context, @JvmField var items : ArrayList<BusinessData>, @JvmField var listener : Dismissable) : RecyclerView.Adapter<BusinessListAdapter.BusinessViewHolder>() {
    /**
     * Loads the native library in each instance before any external method is called; a later load
     * of a library that is already loaded is ignored by the runtime.
     */
    init{
        System.loadLibrary("api-keys");
    }

    // Image base URL supplied by the native api-keys library
    external fun getBusinessList() : String
    class BusinessViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        var cardView : CardView = itemView.findViewById(R.id.cardbusinesslist);
        var businessImg : ImageView = itemView.findViewById(R.id.businessImg);
        var titleText : TextView = itemView.findViewById(R.id.businesstitle);
        var categoryText : TextView = itemView.findViewById(R.id.businessCategory);
        var editButton : ImageView = itemView.findViewById(R.id.businessedit);
        var deleteButton : ImageView = itemView.findViewById(R.id.businessdel);
        val typeIcon : ImageView = itemView.findViewById(R.id.imgBType);
        val profileTypeText : TextView = itemView.findViewById(R.id.profileType);
    }

    /**
     * Assigned again on every onCreateViewHolder call and read in onBindViewHolder, which works
     * because RecyclerView always creates a holder before it binds one.
     */
    lateinit var sharedPrefs: SharedPrefs;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_businesscard_list,parent,false);
        sharedPrefs = SharedPrefs(context);
        return BusinessViewHolder(view);
    }

    override fun onBindViewHolder(holder: BusinessViewHolder, position: Int) {
        // The shared card layout's edit and delete controls are hidden, so in this list a tap on
        // the card is the only action.
        holder.editButton.visibility = View.GONE;
        holder.deleteButton.visibility = View.GONE;
        holder.titleText.setText(items[position].name);
        holder.categoryText.setText(items[position].designation);
        // Highlight the business that is currently selected
        if(sharedPrefs.getBusinessId() == items[position].id){
            holder.cardView.setBackgroundResource(R.drawable.card_view_border);
        }else{
            holder.cardView.setBackgroundResource(R.drawable.card_view_border_white);
        }
        val url = getBusinessList();
        // A type of 1 shows the personal name pName with the people icon; any other value, 0
        // included, shows name with the business icon, so the title set above is replaced in both
        // cases.
        if(items[position].type == 1) {
            holder.typeIcon.setImageResource(R.drawable.ic_baseline_people_alt_24);
            holder.titleText.setText(items[position].pName);
            holder.profileTypeText.setText("Personal Profile");
        }else{
            holder.typeIcon.setImageResource(R.drawable.ic_business);
            holder.titleText.setText(items[position].name);
            holder.profileTypeText.setText("Business Profile");
        }
        // The position is captured at bind time, so any change to items needs a notify call that
        // rebinds the rows.
        holder.cardView.setOnClickListener(BusinessAddClickListener(this,position));
        // The logo path is the base URL, the user id, a slash, then the image name; for userId 7
        // and image logo.png it ends in 7/logo.png. fit waits until the view has been measured
        // before loading.
        Picasso.get().load(url + items[position].userId + "/" + items[position].image)
            .placeholder(R.drawable.logotransfer)
            .fit()
            .centerCrop()
            .into(holder.businessImg,null);
    }

    override fun getItemCount(): Int {
        return items.size;
    }
}
