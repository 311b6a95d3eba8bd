/*
 * Fragment with six checkboxes, each reporting its clicks through a CheckBoxClickListener built
 * with its index and this fragment. Before wiring them it sets the website box from SharedPrefs:
 * when websiteAvailableKey is true the box follows getAutoFullWebsite(), otherwise it is unchecked
 * and disabled. optionsListener comes from the constructor or, when that was null, from a host
 * that implements OptionsListener.
 */
package app.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentSwitchBinding;
import app.listener.OptionsListener;
import app.util.media.SharedPrefs;

import com.quasavio.bizzadsmaker.R;

import java.util.Objects;

import unnamed.CheckBoxClickListener;

/**
 * Panel of checkboxes. Each click is reported through CheckBoxClickListener with the box's index,
 * from 0 for phone to 5 for logo.
 */
public final class SwitchViewFragment extends Fragment {
    public FragmentSwitchBinding binding;
    /**
     * Created in onCreateView, so it is null before the view exists.
     */
    public SharedPrefs prefs;
    public OptionsListener optionsListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_switch_view, container, false);

        prefs = new SharedPrefs(Objects.requireNonNull(getActivity()));
        // A missing key reads as false, so the website box stays disabled until the flag is
        // stored.
        if (prefs.sharedPreferences.getBoolean(prefs.websiteAvailableKey, false)) {
            binding.chkwebsite.setChecked(true);
            // Replaces the true set just above with the stored auto-full-website choice.
            binding.chkwebsite.setChecked(prefs.getAutoFullWebsite());
        } else {
            binding.chkwebsite.setChecked(false);
            // A disabled box takes no clicks, so index 4 is not reported in this case.
            binding.chkwebsite.setEnabled(false);
        }
        binding.chkphone.setOnClickListener(new CheckBoxClickListener(0, this));
        binding.chkadress.setOnClickListener(new CheckBoxClickListener(1, this));
        binding.chkbusinessname.setOnClickListener(new CheckBoxClickListener(2, this));
        binding.chkemail.setOnClickListener(new CheckBoxClickListener(3, this));
        binding.chkwebsite.setOnClickListener(new CheckBoxClickListener(4, this));
        binding.chklogo.setOnClickListener(new CheckBoxClickListener(5, this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public SwitchViewFragment(OptionsListener callback) {
        this.optionsListener = callback;
    }

    /**
     * Used by the system when it restores the fragment with its recreated activity. The listener
     * is then the host activity, as every editor hands in itself.
     */
    public SwitchViewFragment() {
        this(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener given in the constructor wins over the host activity.
        if (optionsListener == null && context instanceof OptionsListener) {
            optionsListener = (OptionsListener) context;
        }
    }

    /**
     * Null until the first onCreateView.
     */
    public final FragmentSwitchBinding getBinding() {
        return binding;
    }
}
