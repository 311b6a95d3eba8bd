/*
 * Builds the custom section screen: a three-column grid of sections fetched from the server, a
 * demo poster image, and a card that opens image selection. The grid's adapter is given
 * customSections, the same list CustomSectionCallback later fills, so fetched data appears without
 * building a new adapter. The request is sent only when the network is available; otherwise a
 * toast asks the user to check the connection.
 */
package app.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.CustomSectionAdapter;
import com.quasavio.bizzadsmaker.retrofit.APIClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.business.model.CustomSectionData;
import app.databinding.CardRecyclerBinding;
import app.util.media.AppHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class CustomSectionFragment extends Fragment {
    public CardRecyclerBinding binding;
    public CustomSectionAdapter customSectionAdapter;
    /**
     * Starts empty and is filled only by CustomSectionCallback, while the adapter keeps this same
     * reference.
     */
    public ArrayList<CustomSectionData> customSections = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom, container, false);
        customSectionAdapter = new CustomSectionAdapter(requireContext(), customSections);
        GridLayoutManager layout = new GridLayoutManager(getActivity(), 3);
        binding.customsectionrecycler.setLayoutManager(layout);
        binding.customsectionrecycler.setItemAnimator(new DefaultItemAnimator());
        binding.customsectionrecycler.setAdapter(customSectionAdapter);

        if (AppHelper.helpers.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
            APIClient client = APIClient.instance;
            // The reply reaches the callback after onCreateView has returned, so the grid has no
            // items until then.
            client.createService().getCustomSection(client.getAPIKey(), "1", "1")
                    .enqueue(new CustomSectionCallback(this));
        } else {
            AppHelper.helpers.showToast(Objects.requireNonNull(getActivity()),
                    getResources().getString(R.string.please_check_your_internet_connection));
        }
        Picasso picasso = Picasso.get();
        Objects.requireNonNull(picasso);
        // The poster comes from bundled drawables, and fit scales it to the image view's size.
        RequestCreator request = picasso.load(R.drawable.posterdemo);
        request.fit();
        request.into(binding.image, null);

        binding.cardView.setOnClickListener(new SelectImagesClickListener(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
