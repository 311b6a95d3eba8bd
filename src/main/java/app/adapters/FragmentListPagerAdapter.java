/*
 * Supplies a pager with pages from a list that callers fill through addFragment, in the order they
 * are added.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter backed by a growing list of fragments. getCount returns how many have been added.
 */
public final class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state; the pages beside it stay started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = new ArrayList<Fragment>();
        Intrinsics.checkNotNull(fragmentManager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size minus 1 throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    /**
     * Adding does not notify the pager, so a page added after the adapter is bound shows up only
     * once notifyDataSetChanged is called.
     */
    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragments.add(fragment);
    }
}
