/*
 * Opens the SelectCustomImages screen when the custom section fragment's card is tapped, starting
 * it from that fragment with the host activity as the Intent's context.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import com.quasavio.bizzadsmaker.activity.SelectCustomImages;

public final class SelectImagesClickListener implements View.OnClickListener {

    public final CustomSectionFragment fragment;

    public SelectImagesClickListener(CustomSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(fragment.getActivity(), SelectCustomImages.class);
        fragment.startActivity(intent);
    }
}
