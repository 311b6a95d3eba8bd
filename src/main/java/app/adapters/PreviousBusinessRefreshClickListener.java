/*
 * Click handler that only makes its PreviousBusinessAdapter rebind every visible row; it changes
 * no data itself.
 */
package app.adapters;

import android.view.View;

import com.quasavio.bizzadsmaker.adapter.PreviousBusinessAdapter;

public final class PreviousBusinessRefreshClickListener implements View.OnClickListener {
    public final PreviousBusinessAdapter adapter;

    public PreviousBusinessRefreshClickListener(PreviousBusinessAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Rebinds all visible rows.
        adapter.notifyDataSetChanged();
    }
}
