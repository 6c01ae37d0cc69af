/*
 * Pairs each tab's page with its title in two lists that addFragment always fills together, so
 * index i of each belongs to the same tab.
 */
package com.taltatia.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Titled pages (tabs). Pages keep the "android:switcher:<pager id>:<position>" tag that callers
 * look them up by.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> listFragment = new ArrayList<>();
    private final List<String> listTitle = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The adapter does not notify itself; add pages before the pager uses it, or call
     * notifyDataSetChanged afterwards.
     */
    public void addFragment(Fragment fragment, String title) {
        listFragment.add(fragment);
        listTitle.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title at the same index as the page given by getItem.
        return listTitle.get(position);
    }
}
