/*
 * Backs a ViewPager-style FragmentPagerAdapter with a caller-supplied list of fragments. Optional
 * tab titles come from a parallel array indexed by the same page position.
 */
package com.victor.student.main.activity.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mLabels;

    public FragmentAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        mFragments = fragments;
    }

    public FragmentAdapter(FragmentManager manager, List<Fragment> fragments, String[] labels) {
        super(manager);
        mFragments = fragments;
        mLabels = labels;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Expects the three-argument constructor to have been used, with at least as many labels
        // as fragments, so that page i maps to mLabels[i].
        return mLabels[position];
    }
}
