/*
 * Builds a horizontal, snapping strip from the font names returned by
 * AppHelper.helpers.getFontFiles, shown through FontStyleAdapter. The PickerLayoutManager
 * installed last reports the centred position to FooterFontPickerListener. That listener looks up
 * the name at that position in a fresh getFontFiles result. The callback that receives it comes
 * from the constructor or, failing that, from a host activity that implements OptionsListener,
 * found in onAttach.
 */
package app.home.ui;

import android.content.Context;
import android.content.SharedPreferences;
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

import app.adapters.FontStyleAdapter;
import app.databinding.RecyclerListBinding;
import app.listener.OptionsListener;
import app.util.media.AppHelper;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.utitls.PickerLayoutManager;

import java.util.ArrayList;

/**
 * Footer font picker. It is laid out like FontStyleFragment, but its fonts come from
 * AppHelper.fontFiles and the choice goes to setFooterFont.
 */
public final class FooterFontFragment extends Fragment {
    public FontStyleAdapter fontAdapter;
    /**
     * Set in onCreateView. The cast there requires fragment_footer_font_view to generate a
     * RecyclerListBinding.
     */
    public RecyclerListBinding binding;
    /**
     * Read by FooterFontPickerListener on each selection, so a callback filled in later by
     * onAttach is still used.
     */
    public OptionsListener callback = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(
                inflater, R.layout.fragment_footer_font_view, container, false);

        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root itself.
        this.binding = (RecyclerListBinding) inflated;
        Context ctx = this.getActivity();
        SharedPreferences pref = ctx.getSharedPreferences("posterMaker", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        FragmentActivity activity = this.getActivity();
        // FooterFontPickerListener reads getFontFiles again by position, so the order must stay stable.
        // The cast requires getFontFiles to return an ArrayList.
        ArrayList<String> fontList = (ArrayList<String>) AppHelper.helpers.getFontFiles();

        fontAdapter = new FontStyleAdapter(activity, fontList);

        LinearLayoutManager initialLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);

        // Each setLayoutManager replaces the previous one. The PickerLayoutManager installed at
        // the end is the one that stays in effect.
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(initialLayoutManager);

        recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(this.fontAdapter);

        FragmentActivity pickerActivity = this.getActivity();
        PickerLayoutManager fontLayoutManager = new PickerLayoutManager(pickerActivity, LinearLayoutManager.HORIZONTAL, false);
        fontLayoutManager.alphaEnabled = true;
        fontLayoutManager.scaleFactor = 0.4f;
        fontLayoutManager.scaleRange = 0.8f;

        // Adapter updates are declared not to change the recycler's own size, which lets
        // RecyclerView skip remeasuring itself.
        this.binding.recyclerView.setHasFixedSize(true);

        recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));

        recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(this.fontAdapter);

        // Snapping settles the strip with one font at the centre after a fling, which is the item
        // the picker reports.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this.binding.recyclerView);

        this.binding.recyclerView.setLayoutManager(fontLayoutManager);
        // Selections reach the callback only through this listener. It skips them while callback
        // is null.
        fontLayoutManager.listener = new FooterFontPickerListener(FooterFontFragment.this);

        return this.binding.getRoot();
    }

    /**
     * A listener given here takes precedence over the host activity in onAttach.
     */
    public FooterFontFragment(OptionsListener callback) {
        this.callback = callback;
    }

    /**
     * Used by the system when it restores the fragment with its recreated activity. The listener
     * is then the host activity, as every editor hands in itself.
     */
    public FooterFontFragment() {
        this(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only fills in a missing callback. If no listener is found, callback stays null and font
        // choices are ignored.
        if (callback == null && context instanceof OptionsListener) {
            callback = (OptionsListener) context;
        }
    }
}
