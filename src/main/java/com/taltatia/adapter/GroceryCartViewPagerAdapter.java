/*
 * Pages through grocery stores, one GroceryItemCartFragment per store, each given its store object
 * and page index in a Bundle, with store names as page titles.
 */
package com.taltatia.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.taltatia.fragment.GroceryItemCartFragment;
import com.taltatia.serializers.grocerystore.GroceryStoreList;

import java.util.List;

public class GroceryCartViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<GroceryStoreList> groceryStoreList;

    public GroceryCartViewPagerAdapter(FragmentManager fm, List<GroceryStoreList> groceryStoreList) {
        super(fm);
        this.groceryStoreList = groceryStoreList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("groceryStoreObject", groceryStoreList.get(position));
        bundle.putInt("cartGroceryPosition", position);
        return GroceryItemCartFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        return groceryStoreList.size();
    }

    public void removeFragment(int groceryPosition) {
        // Only shrinks the shared list. The pager changes once the caller runs
        // notifyDataSetChanged, and later stores move down one index.
        groceryStoreList.remove(groceryPosition);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return groceryStoreList.get(position).getStoreName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so after a
        // removal each fragment gets a fresh position and store.
        return POSITION_NONE;
    }
}
