package app.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.adapters.ColorSwatchAdapter;
import app.databinding.AbstractColorPickerBinding;
import app.listener.OptionsListener;
import app.util.media.AppHelper;
import app.util.media.RecyclerTouchListener;

import com.quasavio.bizzadsmaker.R;

import java.util.ArrayList;

/**
 * Horizontal strip of colour swatches. Tapping one hands its colour value to the callback through
 * setFooterColor.
 */
public final class FooterColorFragment extends Fragment {
    public AbstractColorPickerBinding binding;
    public ColorSwatchAdapter footerColorAdapter;
    public OptionsListener callback = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                R.layout.fragment_footer_view, container, false);
        this.binding = (AbstractColorPickerBinding) inflated;
        FragmentActivity activity = this.getActivity();
        // FooterColorClickListener indexes a fresh getColorPalette() result with the tapped position. It
        // relies on getColorPalette() returning the same order on every call.
        ArrayList<Integer> colorCodes = AppHelper.helpers.getColorPalette();
        footerColorAdapter = new ColorSwatchAdapter(activity, colorCodes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = this.binding.colorRecycler;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView = this.binding.colorRecycler;
        recyclerView.setAdapter(this.footerColorAdapter);
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this.binding.colorRecycler);
        recyclerView = this.binding.colorRecycler;
        final FragmentActivity touchActivity = this.getActivity();
        RecyclerView touchRecycler = this.binding.colorRecycler;
        // Taps are caught by RecyclerTouchListener, not by the adapter. Item clicks reach
        // FooterColorClickListener with the tapped position.
        FooterColorClickListener clickListener = new FooterColorClickListener(FooterColorFragment.this);
        RecyclerTouchListener touchListener = new RecyclerTouchListener(touchActivity, touchRecycler, clickListener);
        recyclerView.addOnItemTouchListener(touchListener);
        this.binding.colorFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Only looks up the host activity; the click has no further effect
                FooterColorFragment.this.getActivity();
            }
        });
        return this.binding.getRoot();
    }

    /**
     * callback may be null; FooterColorClickListener checks it before use.
     */
    public FooterColorFragment(OptionsListener callback) {
        this.callback = callback;
    }

    /**
     * Used by the system when it restores the fragment with its recreated activity. The listener
     * is then the host activity, as every editor hands in itself.
     */
    public FooterColorFragment() {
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
