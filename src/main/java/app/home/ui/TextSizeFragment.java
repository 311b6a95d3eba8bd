/*
 * Shows two sliders for text size, one for the business name and one for the footer, and reports
 * every change to an OptionsListener. Each slider forwards its value to its own listener method
 * and then copies it to the other slider, so the two stay in step.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.SliderFormBaseBinding;
import app.listener.OptionsListener;
import app.util.media.SharedPrefs;

import com.google.android.material.slider.Slider;
import com.quasavio.bizzadsmaker.R;

import java.util.Objects;

public final class TextSizeFragment extends Fragment {

    public SliderFormBaseBinding binding;
    public SharedPrefs sharePref;
    public OptionsListener listener;

    public TextSizeFragment(OptionsListener listener) {
        this.listener = listener;
    }

    /**
     * Used by the system when it restores the fragment with its recreated activity. The listener
     * is then the host activity, as every editor hands in itself.
     */
    public TextSizeFragment() {
        this(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only fills in a missing listener, so one passed to the constructor wins over the host
        // activity.
        if (listener == null && context instanceof OptionsListener) {
            listener = (OptionsListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_size_view, container, false);
        Activity activity = getActivity();
        Context applicationContext = activity != null ? activity.getApplicationContext() : null;
        sharePref = new SharedPrefs(Objects.requireNonNull(applicationContext));

        Slider companyName = binding.companyName;
        // A stored size of zero is taken as unset, and the slider starts at 16. Any other stored
        // value is used as is.
        if (sharePref.getTextSize() == 0f) {
            companyName.setValue(16f);
        } else {
            companyName.setValue(sharePref.getTextSize());
        }

        binding.seekbartextsize.addOnChangeListener((slider, value, fromUser) -> {
            // Requires a listener from the constructor or from the host activity in onAttach; with
            // none, this call throws.
            listener.setFooterTextSize(value);
            binding.companyName.setValue(value);
        });

        binding.companyName.addOnChangeListener((slider, value, fromUser) -> {
            listener.setBusinessNameSize(value);
            binding.seekbartextsize.setValue(value);
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
