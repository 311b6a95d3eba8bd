/*
 * Shows the settings menu. onCreateView inflates the fragment_settings layout through data
 * binding, casts the result to MenuBindingBase and attaches one SettingsClickListener per row or
 * icon, with indices 0 to 7. Those listeners call back into this fragment for its activity,
 * resources and startActivity.
 */
package app.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.quasavio.bizzadsmaker.R;

import app.databinding.MenuBindingBase;

public final class SettingsFragment extends Fragment {
    public MenuBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_settings, viewGroup, false);
        this.binding = (MenuBindingBase) inflated;
        this.binding.helpLayout.setOnClickListener(new SettingsClickListener(0, this));
        this.binding.shareLayout.setOnClickListener(new SettingsClickListener(1, this));
        this.binding.rateLayout.setOnClickListener(new SettingsClickListener(2, this));
        this.binding.privacyLayout.setOnClickListener(new SettingsClickListener(3, this));
        this.binding.moreAppsLayout.setOnClickListener(new SettingsClickListener(4, this));
        this.binding.feedbackLayout.setOnClickListener(new SettingsClickListener(5, this));
        this.binding.facebookIcon.setOnClickListener(new SettingsClickListener(6, this));
        this.binding.instagramIcon.setOnClickListener(new SettingsClickListener(7, this));
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
