/*
 * Narrows the category list as the search text changes by passing each new query to the adapter's
 * category filter.
 */
package app.callbacks;

import android.widget.Filter;
import android.widget.SearchView;

import com.quasavio.bizzadsmaker.activity.Category;
import com.quasavio.bizzadsmaker.adapter.CategoryAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySearchListener implements SearchView.OnQueryTextListener {
    public final Category category;

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        // Until the adapter and its filter exist, typing filters nothing. Both methods return
        // false, so the SearchView still does its default handling.
        CategoryAdapter adapter = this.category.adapter;
        if (adapter != null) {
            Filter filter = adapter.getCategoryFilter();
            if (filter != null) {
                filter.filter(newText);
            }
        }

        return false;
    }

    public CategorySearchListener(Category category) {
        this.category = category;
    }
}
