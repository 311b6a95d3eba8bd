/*
 * Click handler that makes its FontStyleAdapter rebind every visible row, whatever row was tapped.
 */
package app.adapters;

import android.view.View;

import java.util.Objects;

public final class CallbackClickListener implements View.OnClickListener {
    public final FontStyleAdapter owner;

    public final int position;

    public CallbackClickListener(FontStyleAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Every click only refreshes the owner adapter, whatever the row.
        Objects.requireNonNull(owner);
        // notifyDataSetChanged asks the RecyclerView to rebind all rows, so per-row state drawn in
        // bind is refreshed.
        owner.notifyDataSetChanged();
    }
}
