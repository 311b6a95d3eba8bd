/*
 * Shows a ViewPager of footer layouts and reports the page the user picks to an OptionsListener
 * through setFooterStyle. onCreateView reads the stored footer style from SharedPrefs into the
 * static AppHelper.index and opens the pager on that page. The listener comes from the constructor
 * or, when none was given, from the context in onAttach if that context implements
 * OptionsListener.
 */
package app.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quasavio.bizzadsmaker.R;

import java.util.Objects;

import app.adapters.LayoutPagerAdapter;
import app.databinding.FooterPagerBaseBinding;
import app.listener.OptionsListener;
import app.util.media.AppHelper;
import app.util.media.SharedPrefs;

public final class FooterStyleFragment extends Fragment {

    public LayoutPagerAdapter pagerAdapter;
    public SharedPrefs prefsHelper;
    public OptionsListener pageSelectListener;

    public ViewPager.OnPageChangeListener pageChangeListener;
    public FooterPagerBaseBinding binding;

    public FooterStyleFragment(OptionsListener colorListener) {
        // Only onPageSelected acts; the scroll callbacks are left empty.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Nothing is reported while no listener is set, which happens when the fragment
                // was built without one and its context is not an OptionsListener.
                if (pageSelectListener != null) pageSelectListener.setFooterStyle(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        pageSelectListener = colorListener;

    }

    /**
     * Used by the system when it restores the fragment with its recreated activity. The listener
     * is then the host activity, as every editor hands in itself.
     */
    public FooterStyleFragment() {
        this(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener passed to the constructor takes precedence; the context is only a fallback.
        if (pageSelectListener == null && context instanceof OptionsListener) {
            pageSelectListener = (OptionsListener) context;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FooterPagerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_footer_style_view, container, false);
        prefsHelper = new SharedPrefs(Objects.requireNonNull(getActivity()));
        // AppHelper.index is shared static state and is overwritten with the saved style each time
        // the view is created.
        AppHelper.index = prefsHelper.getFooterStyle();
        pagerAdapter = new LayoutPagerAdapter(Objects.requireNonNull(getActivity()));
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(AppHelper.index);
        // Registered after setCurrentItem, so the initial page set above cannot reach
        // setFooterStyle through this listener.
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
