/*
 * Exposes the list, progress bar and search field of a category search screen, plus its nested
 * toolbar. The toolbar is held as its own ProfileToolbarBinding, not as a view, so its inner views
 * are reached through that binding. The constructor forwards the base arguments and stores the
 * four references.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategorySearchBinding extends ViewDataBinding {


    public final RecyclerView categoryrecycler;

    public final ProfileToolbarBinding categorytoolbar;

    public final ProgressBar progressbar;

    public final SearchView searchView;

    public CategorySearchBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView categoryrecycler,
                                 ProfileToolbarBinding categorytoolbar, ProgressBar progressbar, SearchView searchView) {
        super(bindingComponent, root, localFieldCount);
        this.categoryrecycler = categoryrecycler;
        this.categorytoolbar = categorytoolbar;
        this.progressbar = progressbar;
        this.searchView = searchView;
    }
}
