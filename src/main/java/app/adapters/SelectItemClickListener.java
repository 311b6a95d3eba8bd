package app.adapters;

import android.view.View;

public final class SelectItemClickListener implements View.OnClickListener {
    public final ColorPickerAdapter owner;

    public final int position;

    public SelectItemClickListener(ColorPickerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ColorPickerAdapter adapter = owner;
        // Marks this row as selected, then refreshes the adapter so the new selection is
        // drawn.
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
    }
}
