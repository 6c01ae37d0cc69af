/*
 * Shows the shopping cart as one tab per restaurant. It reads the cart items from CartHelper,
 * derives a list of distinct restaurants from them, and hands that list to CartViewPagerAdapter,
 * whose pages are child fragments. The selected tab is kept in the shared static
 * Constants.CART_POSITION, which is reset in onCreate and restored whenever the pager is set up.
 * onActivityCreated rebuilds the tabs from the cart when Constants.CART_CHANGED is set, and
 * otherwise reattaches the adapter held in the field. The fromTab flag passed to getInstance
 * decides whether the bottom bar shows and how back navigation leaves this screen.
 */
package com.taltatia.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatia.R;
import com.taltatia.activities.LoginActivity;
import com.taltatia.adapter.CartViewPagerAdapter;
import com.taltatia.databinding.FragCart1Binding;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.ClickEvent;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.restaurant.RestaurantDetails;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.Constants;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MultiCartFragment extends GlobalFragment {

    FragCart1Binding cartBinding;
    CartViewPagerAdapter viewPagerAdapter;
    private List<MenuItemObjList> listMenuItem;
    private List<RestaurantDetails> listRestaurant;
    private boolean isFromTab = false;

    /**
     * Stores fromTab in the arguments under "cartFromTab". onCreate reads it back through
     * getArguments(), so an instance built without this bundle would get null there.
     */
    public static MultiCartFragment getInstance(boolean fromTab) {
        MultiCartFragment fragmentCart = new MultiCartFragment();
        Bundle b = new Bundle();
        b.putBoolean("cartFromTab", fromTab);
        fragmentCart.setArguments(b);
        return fragmentCart;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        // Every new instance starts on the first restaurant tab. The static value outlives this
        // fragment and is updated by the page listeners below.
        Constants.CART_POSITION = 0;
        // Empty lists make the first onActivityCreated take the setCartData branch, because
        // listMenuItem.size() is 0.
        listMenuItem = new ArrayList<>();
        listRestaurant = new ArrayList<>();
        // Read once here, then used both for bottom bar visibility and in onBackPressed.
        isFromTab = getArguments().getBoolean("cartFromTab");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later method reaches its views through this binding, so none of them can run
        // before onCreateView.
        cartBinding = DataBindingUtil.inflate(inflater, R.layout.frag_cart_1, container, false);
        return cartBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        clickEvents();
        if (isFromTab)
            parent.showBottomBar();
        else
            parent.hideBottomBar();
        Utils.hideKeyboard(cartBinding.lnMainCart);
        Utils.setupOutSideTouchHideKeyboard(cartBinding.lnMainCart);
        // A non-empty listMenuItem means this same instance already loaded the cart, as happens
        // when only its view is recreated.
        if (listMenuItem != null && listMenuItem.size() > 0) {
            if (Constants.CART_CHANGED) {
                // getHeaderListLetter appends to listRestaurant, so the list is cleared first;
                // without this, each restaurant would get a second tab.
                listRestaurant.clear();
                setCartData();
                // The flag is reset only after the rebuild, so the next view recreation reuses the
                // adapter unless the cart changes again.
                Constants.CART_CHANGED = false;
            } else {
                // Reattaches the existing adapter to the new ViewPager and restores the saved tab.
                // For example, a user who left on the third restaurant has CART_POSITION 2, and
                // the pager reopens there.
                cartBinding.viewPager.setAdapter(viewPagerAdapter);
                // Stops the pager from restoring its own saved state from the parent hierarchy, so
                // the position comes only from CART_POSITION.
                cartBinding.viewPager.setSaveFromParentEnabled(false);
                cartBinding.viewPager.setCurrentItem(Constants.CART_POSITION);
                // setupWithViewPager fills the tabs from the adapter's pages, so it must follow
                // setAdapter.
                cartBinding.tabsLayout.setupWithViewPager(cartBinding.viewPager);
                cartBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        Constants.CART_POSITION = position;
                    }
                });
            }
        } else setCartData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from LoginActivity after a successful login hides
        // the prompt.
        cartBinding.tvCartLoginOrSignUp.setVisibility(CustomerDetailsSerializer.isLoggedIn() ? View.GONE : View.VISIBLE);
    }

    /**
     * set cart data
     */
    private void setCartData() {
        // Takes CartHelper's list itself; getHeaderListLetter sorts a copy of it.
        listMenuItem = CartHelper.getInstance().getMenuItemList();
        if (listMenuItem != null && listMenuItem.size() > 0) {
            setNoData(false);
            // Tabs are built only for a non-empty cart. An empty or null list shows the empty-cart
            // view and leaves the pager untouched.
            getHeaderListLetter(listMenuItem);
        } else setNoData(true);
    }

    /**
     * get store list
     *
     * @param listObj : all data
     */
    private void getHeaderListLetter(List<MenuItemObjList> listObj) {
        // Sorting by restaurant id puts each restaurant's items next to each other, so the loop
        // below only has to compare each item with the one before it. A copy is sorted: the list
        // is CartHelper's live one, paired by index with its id list.
        listObj = new ArrayList<>(listObj);
        Collections.sort(listObj, new Comparator<MenuItemObjList>() {
            @Override
            public int compare(MenuItemObjList o1, MenuItemObjList o2) {
                return Integer.compare(o1.getRestaurantId(), o2.getRestaurantId());
            }
        });
        String lastRestaurantId = "";
        for (int i = 0; i < listObj.size(); i++) {
            MenuItemObjList detailsObj = listObj.get(i);
            // Items are grouped by restaurant id, so restaurants sharing a name stay separate.
            String restaurantId = String.valueOf(detailsObj.getRestaurantId());
            // A new tab entry starts whenever the id differs from the previous item's. This
            // relies on the sort above keeping each restaurant's items together.
            if (!TextUtils.equals(lastRestaurantId, restaurantId)) {
                lastRestaurantId = restaurantId;
                // Example: sorted ids 3, 3, 7 give two tabs. Tab 3 is built from the first item
                // and tab 7 from the third, and the second item's name, address and currency are
                // never read.
                RestaurantDetails temp = new RestaurantDetails();
                temp.setRestaurantId(detailsObj.getRestaurantId());
                temp.setRestaurantName(detailsObj.getRestaurantName());
                temp.setAddress1(detailsObj.getAddress1());
                temp.setAddress2(detailsObj.getAddress2());
                temp.setCurrencySymbol(detailsObj.getCurrencySymbol());
                temp.setCurrencyPosition(detailsObj.getCurrencyPosition());
                // Entries are added in ascending id order, and that order becomes the tab order.
                listRestaurant.add(temp);
            }
        }
        setupViewPager(cartBinding.viewPager);
    }

    /**
     * Tab click event
     */
    private void tanClick() {
        cartBinding.tabsLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Constants.CART_POSITION = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Constants.ADDRESS_POSITION = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * set view pager
     *
     * @param viewPager : view pager instance
     */
    private void setupViewPager(ViewPager viewPager) {
        // A new adapter is created on each rebuild. It uses the child fragment manager so the page
        // fragments belong to this fragment, and it is kept in the field for reuse in
        // onActivityCreated.
        viewPagerAdapter = new CartViewPagerAdapter(getChildFragmentManager(), listRestaurant);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setSaveFromParentEnabled(false);
        // Restores the tab saved in CART_POSITION after the adapter and tabs are replaced.
        cartBinding.viewPager.setCurrentItem(Constants.CART_POSITION);
        cartBinding.tabsLayout.setupWithViewPager(cartBinding.viewPager);
        cartBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag this reports the leftmost visible page, so CART_POSITION follows
                // the scroll before a page settles.
                Constants.CART_POSITION = position;
            }

            @Override
            public void onPageSelected(int position) {
                Constants.CART_POSITION = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * check store is available in cart
     *
     * @param restaurantId : restaurant id
     * @return true/false
     */
    boolean isAvailableInList(int restaurantId) {
        // Scans linearly by id and returns false for an empty list.
        if (listRestaurant.size() > 0) {
            for (int i = 0; i < listRestaurant.size(); i++) {
                if (listRestaurant.get(i).getRestaurantId() == restaurantId)
                    return true;
            }
        }
        return false;
    }

    /**
     * click event
     */
    private void clickEvents() {
        cartBinding.tvBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Browse link and the back arrow both go through onBackPressed, so they leave
                // the screen the same way system back does.
                onBackPressed();
            }
        });
        cartBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        cartBinding.ivClearCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cart is cleared only from the Yes button of this dialog.
                showAlert(parent, Utils.getAppKeyValue(parent, R.string.msgClearCart), Utils.getAppKeyValue(parent, R.string.lblYes), Utils.getAppKeyValue(parent, R.string.lblNo));
            }
        });
        cartBinding.tvCartLoginOrSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent loginIntent = new Intent(parent, LoginActivity.class);
                loginIntent.putExtra("loginFromWhere", 2);
                startActivity(loginIntent);
                parent.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });

    }


    /**
     * custom alert dialog
     *
     * @param mContext   : context
     * @param msg        : alert message
     * @param yesTxt     : confirm button text
     * @param cancelText : cancel button text
     */
    public void showAlert(Context mContext, String msg, String yesTxt, String cancelText) {
        final Dialog alertDialog = new Dialog(mContext, R.style.DialogTheme);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with a null parent because setContentView later attaches the view to the
        // dialog.
        View confirmAlertView = inflater.inflate(R.layout.dialog_double_alert, null);

        TextView tvTitle = confirmAlertView.findViewById(R.id.tvAlertTitle);
        TextView tvMsg = confirmAlertView.findViewById(R.id.tvAlert);
        TextView tvYes = confirmAlertView.findViewById(R.id.tvYes);
        TextView tvNo = confirmAlertView.findViewById(R.id.tvNo);
        tvTitle.setText(Utils.getAppKeyValue(mContext, R.string.errorMsgRequestErrorTitle));
        tvMsg.setText(msg);
        tvYes.setText(yesTxt);
        tvNo.setText(cancelText);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View taskView) {
                alertDialog.dismiss();
                // Clears the stored cart, then switches to the empty view. The pager and its
                // adapter are left as they are.
                CartHelper.getInstance().clearCartData();
                setNoData(true);
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // With both flags off, only Yes or No closes the dialog; the back key and touches outside
        // it are ignored.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.setContentView(confirmAlertView);
        // show() can throw if the window is no longer valid, such as while the activity is
        // finishing. The exception is caught and printed so the click does not crash the app.
        try {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getVisibleFragment(Fragment fragment) {
        super.getVisibleFragment(fragment);
        ClickEvent clickEvent = (ClickEvent) fragment;
    }

    /**
     * empty cart view
     */
    public void setNoData(boolean isNoData) {
        // The keyboard is hidden on every switch between the cart and the empty view.
        Utils.hideKeyboard(cartBinding.lnMainCart);
        Utils.setupOutSideTouchHideKeyboard(cartBinding.lnMainCart);
        // The three views always change together: true hides the cart and the clear icon and shows
        // the empty layout, and false reverses all three.
        if (isNoData) {
            cartBinding.lnMainCart.setVisibility(View.GONE);
            cartBinding.rltEmptyCart.setVisibility(View.VISIBLE);
            cartBinding.ivClearCart.setVisibility(View.GONE);
        } else {
            cartBinding.lnMainCart.setVisibility(View.VISIBLE);
            cartBinding.rltEmptyCart.setVisibility(View.GONE);
            cartBinding.ivClearCart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * on back press
     */
    @Override
    public void onBackPressed() {
        // The base handling runs first. Opened from a tab, the screen then calls
        // removeFragmentUntil with HomeFragment; otherwise only this fragment is popped.
        super.onBackPressed();
        if (isFromTab)
            parent.removeFragmentUntil(HomeFragment.class);
        else parent.popFragment();
    }
}
