/*
 * Handles taps on the business fragment's add button. While fewer than five business cards are
 * selected, it opens the Category screen. At five or more, it shows the limit message in a long
 * toast instead.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.Category;

import java.util.Objects;

public final class AddBusinessClickListener implements View.OnClickListener {

    public final BusinessFragment fragment;

    public AddBusinessClickListener(BusinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // The cap of five matches the remaining count that BusinessFragment.load shows. With five
        // cards selected, that count reads zero and no new screen opens.
        if (fragment.selectedCards.size() >= 5) {
            FragmentActivity activity = Objects.requireNonNull(fragment.getActivity());
            CharSequence msg = fragment.getResources().getString(R.string.limit);
            if (msg.length() > 0) {
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        } else {
            Fragment fragment = this.fragment;
            fragment.startActivity(new Intent(fragment.getActivity(), Category.class));
        }
    }
}
