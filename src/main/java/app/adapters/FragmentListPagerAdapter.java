package app.adapters;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Pager adapter backed by a growing list of fragments. c returns how many have been added.
 */
public final class FragmentListPagerAdapter extends n.n.a.r_2 {
    public ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(n.n.a.j fragmentManager) {
        super(fragmentManager, 1);
        fragments = new ArrayList<Fragment>();
        p.m.b.d.c(fragmentManager);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    /**
     * Fragments appear in the order they are added.
     */
    public final void addFragment(Fragment fragment) {
        p.m.b.d.e(fragment, "fragment");
        fragments.add(fragment);
    }
}
