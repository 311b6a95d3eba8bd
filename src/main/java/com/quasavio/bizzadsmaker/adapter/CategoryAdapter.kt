/*
 * Shows business categories as cards, each with a name and an image loaded by Picasso, and
 * supports search through a Filter. tempItems holds the full list and is only read. Filtering
 * builds a new list from it, and publishResults puts that list into items, which getItemCount and
 * onBindViewHolder read, so clearing the query brings back every category. Taps go to a
 * CategoryClickListener that holds this adapter and the bound position.
 */
package com.quasavio.bizzadsmaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CategoryClickListener
import app.business.model.BusinessCate
import com.quasavio.bizzadsmaker.R
import com.squareup.picasso.Picasso

class CategoryAdapter(var context: Context, var items : ArrayList<BusinessCate>, var tempItems : ArrayList<BusinessCate>) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>(), Filterable {
    init{
        System.loadLibrary("api-keys");
    }

    // Image base URL supplied by the native api-keys library
    external fun getBusinessCateImg() : String
    class CategoryViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val nameText : TextView = itemView.findViewById(R.id.txtcatename);
        val cardView : CardView = itemView.findViewById(R.id.cvcategory);
        val categoryImg : ImageView = itemView.findViewById(R.id.imgCategory);
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_category_list,parent,false);
        return CategoryViewHolder(view);
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.nameText.setText(items[position].businessName);
        // TextView only runs a marquee while it is selected, so this lets a long name scroll if
        // the layout ellipsizes it as a marquee.
        holder.nameText.isSelected = true;
        val url = getBusinessCateImg();
        Picasso.get().load(url + items[position].businessImage)
            .placeholder(R.drawable.logotransfer)
            .fit()
            .centerCrop()
            .into(holder.categoryImg,null);
        holder.cardView.setOnClickListener(CategoryClickListener(this,position));
    }

    override fun getItemCount(): Int {
        return items.size;
    }

    override fun getFilter(): Filter {
        return categoryFilter;
    }
    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread, so
     * items is only replaced on the main thread.
     */
    val categoryFilter : Filter = object : Filter(){
        override fun performFiltering( constraint : CharSequence) : FilterResults {
            val filteredList = ArrayList<BusinessCate>();
            var filterResult  = FilterResults();
            // An empty query copies all of tempItems; otherwise the match is a case-insensitive
            // substring test, so the query "Sal" keeps "Salon" and "Sales" but drops "Spa".
            if(constraint.isEmpty()){
                filteredList.addAll(tempItems);
            }else{
                for(item in tempItems){
                    if(item.businessName.lowercase().contains(constraint.toString().lowercase())){
                        filteredList.add(item);
                    }
                }
            }
            filterResult.values = filteredList;
            return filterResult;
        }

        override fun publishResults(constraint : CharSequence, filterResult : FilterResults) {
            // The cast holds because performFiltering always stores an ArrayList;
            // notifyDataSetChanged then rebinds the visible rows, so click listeners get positions
            // in the filtered list.
            items = filterResult.values as ArrayList<BusinessCate>;
            notifyDataSetChanged();
        }
    }
}
