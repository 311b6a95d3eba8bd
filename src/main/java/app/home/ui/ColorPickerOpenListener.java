package app.home.ui;

import android.view.View;

import java.util.Objects;

/**
 * Click handler for the colour frame. It throws if the fragment is detached from its activity.
 */
public final class ColorPickerOpenListener implements View.OnClickListener {
    public final TextColorFragment owner;

    @Override
    public final void onClick(View it) {
        // Only requires the fragment to be attached to its activity
        Objects.requireNonNull(owner.getActivity());
    }

    public ColorPickerOpenListener(final TextColorFragment owner) {
        this.owner = owner;
    }
}
