/*
 * Shows a horizontal, snapping strip of font names and reports the centred font to an
 * OptionsListener. onCreateView gives FontStyleAdapter a fixed list of font file names. It ends by
 * installing a PickerLayoutManager whose FontPickerListener turns the selected position into a
 * font name. The callback comes from the constructor, or from onAttach when the host activity
 * implements OptionsListener.
 */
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

import app.adapters.FontStyleAdapter;
import app.databinding.RecyclerBinding;
import app.listener.OptionsListener;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.utitls.PickerLayoutManager;

import java.util.ArrayList;

public final class FontStyleFragment extends Fragment {
    public FontStyleAdapter fontAdapter;
    public RecyclerBinding binding;
    public OptionsListener callback = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(
                inflater, R.layout.fragment_font_style_view, container, false);

        this.binding = (RecyclerBinding) inflated;

        FragmentActivity activity = this.getActivity();

        // FontPickerListener builds its own copy of this list and indexes it with the same
        // position. Both lists must keep the same entries in the same order.
        ArrayList<String> fontList = new ArrayList<String>();
        fontList.add("san_regular.ttf");
        fontList.add("san_regular.ttf");
        fontList.add("avrilesans_regular.ttf");
        fontList.add("fjordone_regular.ttf");
        fontList.add("hk_grotesk_regular.ttf");
        fontList.add("anticSlabregular.ttf");
        fontList.add("bodonimodaregular.ttf");
        fontList.add("breeserifregular.ttf");
        fontList.add("vollkornscregular.ttf");
        fontList.add("vollkornscregular.ttf");

        fontAdapter = new FontStyleAdapter(activity, fontList);


        // Only the last layout manager set on the recycler takes effect. The PickerLayoutManager
        // installed further down replaces this one and the one set below.
        LinearLayoutManager initialLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);

        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(initialLayoutManager);

        recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(this.fontAdapter);

        FragmentActivity pickerActivity = this.getActivity();
        PickerLayoutManager fontLayoutManager = new PickerLayoutManager(pickerActivity, LinearLayoutManager.HORIZONTAL, false);
        fontLayoutManager.alphaEnabled = true;
        fontLayoutManager.scaleFactor = 0.4f;
        fontLayoutManager.scaleRange = 0.8f;

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself when they happen.
        this.binding.recyclerView.setHasFixedSize(true);

        recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));

        recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(this.fontAdapter);

        SnapHelper snapHelper = new LinearSnapHelper();
        // LinearSnapHelper settles the nearest item at the centre after a scroll or fling.
        snapHelper.attachToRecyclerView(this.binding.recyclerView);

        this.binding.recyclerView.setLayoutManager(fontLayoutManager);
        // Each centred position goes to FontPickerListener, which reads this fragment's callback
        // field at that moment.
        fontLayoutManager.listener = new FontPickerListener(this);

        return this.binding.getRoot();
    }

    /**
     * A listener passed here takes precedence over the host activity in onAttach.
     */
    public FontStyleFragment(OptionsListener callback) {
        this.callback = callback;
    }

    /**
     * Used by the system when it restores the fragment with its recreated activity. The listener
     * is then the host activity, as every editor hands in itself.
     */
    public FontStyleFragment() {
        this(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only fills in a missing callback. If neither the constructor nor the host supplies one,
        // callback stays null and selections are dropped.
        if (callback == null && context instanceof OptionsListener) {
            callback = (OptionsListener) context;
        }
    }

}
