/*
 * Holds typed references to the four views of a card layout: the card, a progress bar, a nested
 * list and an image. Callers use these fields instead of looking the views up by id. The
 * constructor first passes the binding component, the root and the field count to ViewDataBinding,
 * then stores each view it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardRecyclerBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ProgressBar customcateprogress;

    public final RecyclerView customsectionrecycler;

    public final ImageView image;

    /**
     * Parameter order is cardView, customcateprogress, customsectionrecycler, image; the subclass
     * passes slots 1, 4, 3 and 2 to match.
     */
    public CardRecyclerBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
                               ProgressBar customcateprogress, RecyclerView customsectionrecycler, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.customcateprogress = customcateprogress;
        this.customsectionrecycler = customsectionrecycler;
        this.image = image;
    }
}
