/*
 * Opens the DetailsForm screen for the tapped category. It passes the row's business id as the
 * "category" extra and 0 as the "edit" extra.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.DetailsForm;
import com.quasavio.bizzadsmaker.adapter.CategoryAdapter;

import java.util.Objects;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;

    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CategoryAdapter owner = adapter;
        // String.valueOf turns the int id into text, e.g. 7 becomes "7", so the extra is a String,
        // not an int.
        String categoryId = String.valueOf(owner.getItems().get(position).getBusinessId());
        Objects.requireNonNull(owner);
        Intent intent = new Intent(owner.getContext(), DetailsForm.class);
        intent.putExtra("category", categoryId);
        intent.putExtra("edit", 0);
        // The activity is started from the adapter's own context, and no task flag is added.
        owner.getContext().startActivity(intent);
    }
}
