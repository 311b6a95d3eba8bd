package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategorySearchBinding extends ViewDataBinding {


    public final RecyclerView recycler;

    public final ProfileToolbarBinding toolbar;

    public final ProgressBar progress;

    public final SearchView searchView;

    /**
     * Fields are assigned in parameter order; the subclass passes slots 4, 1, 3 and 2 to fit it.
     */
    public CategorySearchBinding(Object e, View root, int localFieldCount, RecyclerView recycler,
                                 ProfileToolbarBinding toolbar, ProgressBar progress, SearchView searchView) {
        super(e, root, localFieldCount);
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.progress = progress;
        this.searchView = searchView;
    }
}
