package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardRecyclerBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ProgressBar progress;

    public final RecyclerView recycler;

    public final ImageView image;

    /**
     * Parameter order is cardView, progress, recycler, image; the subclass passes slots 1, 4, 3
     * and 2 to match.
     */
    public CardRecyclerBinding(Object e, View root, int localFieldCount, CardView cardView,
                               ProgressBar progress, RecyclerView recycler, ImageView image) {
        super(e, root, localFieldCount);
        this.cardView = cardView;
        this.progress = progress;
        this.recycler = recycler;
        this.image = image;
    }
}
