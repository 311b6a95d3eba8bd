package app.adapters;

import android.view.View;

public final class SelectOtherItemClickListener implements View.OnClickListener {
    public final ColorSwatchAdapter owner;

    public final int position;

    public SelectOtherItemClickListener(ColorSwatchAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ColorSwatchAdapter adapter = owner;
        // Marks this row as selected, then refreshes the adapter so the selection is
        // redrawn.
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
    }
}
