package app.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ColorPickerAdapter;
import app.databinding.TextColorPickerBaseBinding;
import app.listener.OptionsListener;
import app.util.media.AppHelper;
import app.util.media.RecyclerTouchListener;

import com.quasavio.bizzadsmaker.R;

import java.util.Objects;

/**
 * Horizontal strip of colour swatches from AppHelper's colour palette. Taps go to the OptionsListener
 * given in the constructor, which may be null.
 */
public final class TextColorFragment extends Fragment {
    public TextColorPickerBaseBinding binding;
    public ColorPickerAdapter colorPickerAdapter;
    public OptionsListener callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_textcolor_view, container, false);

        // Throws if the view is created while the fragment is detached from an activity.
        colorPickerAdapter = new ColorPickerAdapter(Objects.requireNonNull(getActivity()), AppHelper.helpers.getColorPalette());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclertextcolor.setLayoutManager(layoutManager);
        binding.recyclertextcolor.setAdapter(colorPickerAdapter);
        // Item taps are handled by this touch listener rather than the adapter, so they go through
        // ColorItemListener.
        binding.recyclertextcolor.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                binding.recyclertextcolor, new ColorItemListener(this)));
        // When clicked, the colour frame only checks that the fragment is attached to an activity.
        binding.colorFrame.setOnClickListener(new ColorPickerOpenListener(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * callback may be null, and ColorItemListener checks it before use.
     */
    public TextColorFragment(OptionsListener callback) {
        this.callback = callback;
    }

    /**
     * Used by the system when it restores the fragment with its recreated activity. The listener
     * is then the host activity, as every editor hands in itself.
     */
    public TextColorFragment() {
        this(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (callback == null && context instanceof OptionsListener) {
            callback = (OptionsListener) context;
        }
    }
}
