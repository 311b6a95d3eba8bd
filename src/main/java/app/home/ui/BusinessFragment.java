/*
 * Shows the user's business profile screen: the saved name and profile image, a vertical list of
 * the user's businesses, and a count of how many more may be added. onCreateView builds the view
 * and, when the network is up, requests the user's businesses, handing the reply to
 * BusinessResponseCallback. The fragment passes itself to the list adapter as its Loadable. load
 * refreshes the remaining count, and unload swaps the list for a message.
 */
package app.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.business.model.BusinessData;
import app.databinding.BusinessProfileBinding;
import app.listener.Loadable;
import app.util.media.AppHelper;
import app.util.media.SharedPrefs;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.PreviousBusinessAdapter;
import com.quasavio.bizzadsmaker.retrofit.APIClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Objects;

public final class BusinessFragment extends Fragment implements Loadable {
    public BusinessProfileBinding binding;
    public SharedPrefs sharePref;
    public PreviousBusinessAdapter previousBusinessAdapter;
    public Loadable listener;
    /**
     * This list is shared by reference with the adapter and read by AddBusinessClickListener for
     * its limit of five, so it has to be changed in place rather than replaced.
     */
    public ArrayList<BusinessData> selectedCards = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business, container, false);
        listener = this;
        sharePref = new SharedPrefs(Objects.requireNonNull(getActivity()));
        // The name comes from shared preferences, and the label shows blank when no name is
        // stored.
        binding.profilename.setText(String.valueOf(sharePref.preferences.getString(sharePref.nameKey, "")));
        Picasso picasso = Picasso.get();
        RequestCreator request = picasso.load(sharePref.getImageUrl());  // set current image url
        // Picasso shows the placeholder while loading, and fit with centerCrop scales the image to
        // fill the view's bounds.
        request.placeholder(R.drawable.logotransfer);
        request.fit();
        request.centerCrop();
        request.into(binding.profileImage, null);

        previousBusinessAdapter = new PreviousBusinessAdapter(requireContext(), selectedCards, listener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        binding.recyclercardhistory.setLayoutManager(layoutManager);
        binding.recyclercardhistory.setAdapter(previousBusinessAdapter);

        FragmentActivity activity = Objects.requireNonNull(getActivity());
        // Without a network, the request is skipped and a toast is shown, so the progress bar is
        // never turned on and the list gets no items.
        if (AppHelper.helpers.isNetworkAvailable(activity)) {
            String userId = sharePref.getUserId();
            binding.progressBar.setVisibility(View.VISIBLE);
            APIClient client = APIClient.instance;
            client.createService()
                    .getUserBusiness(client.getAPIKey(), userId)
                    .enqueue(new BusinessResponseCallback(this));
        } else {
            AppHelper.helpers.showToast(Objects.requireNonNull(getActivity()),
                    getResources().getString(R.string.please_check_your_internet_connection));
        }

        binding.businessAdd.setOnClickListener(new AddBusinessClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final BusinessProfileBinding getBinding(BusinessFragment fragment) {
        return fragment.binding;
    }

    @Override
    public void load() {
        // Shows the limit minus the cards held. For example, with three selected cards the label
        // reads the leftcards text followed by 2.
        binding.leftcard.setText(getResources().getString(R.string.leftcards) + " " + (5 - selectedCards.size()));
    }

    @Override
    public void unload() {
        binding.recyclercardhistory.setVisibility(View.GONE);
        binding.businessmsg.setVisibility(View.VISIBLE);
    }
}
