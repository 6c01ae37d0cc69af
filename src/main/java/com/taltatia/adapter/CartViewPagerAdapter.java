/*
 * Pages the cart by restaurant, building one ItemCartFragment per restaurant from a bundle that
 * holds the restaurant and its page index. The list is shared with the caller by reference.
 * Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged rebuilds all pages,
 * which keeps the stored indexes current after a removal.
 */
package com.taltatia.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.taltatia.fragment.ItemCartFragment;
import com.taltatia.serializers.restaurant.RestaurantDetails;

import java.util.List;

public class CartViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<RestaurantDetails> listRestaurant;

    public CartViewPagerAdapter(FragmentManager fm, List<RestaurantDetails> listRestaurant) {
        super(fm);
        this.listRestaurant = listRestaurant;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The restaurant travels by serialization, so the fragment receives its own copy when the
        // bundle is restored.
        bundle.putSerializable("cartRestaurantDetails", listRestaurant.get(position));
        bundle.putInt("cartRestaurantPosition", position);
        return ItemCartFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        return listRestaurant.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listRestaurant.get(position).getRestaurantName();
    }

    // Forces pages to be recreated when the data changes
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Removes from the shared list but does not notify the pager. After removing page 1 of 3, the
     * old page 2 is rebuilt as page 1 with index 1 once notifyDataSetChanged is called.
     */
    public void removeFragment(int position){
        listRestaurant.remove(position);
    }
}
