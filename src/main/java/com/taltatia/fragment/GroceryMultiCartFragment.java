/*
 * Shows the grocery cart as one tab per store. It reads the cart lines from GroceryCartHelper and
 * sorts them by grocery user id. It then rewrites the helper's id list to match that order, builds
 * one store entry per distinct id, and passes those entries to GroceryCartViewPagerAdapter. The
 * selected tab lives in the shared Constants.CART_POSITION: onCreate resets it to 0 and every page
 * change updates it, so a rebuilt view reopens the same tab. Constants.CART_CHANGED decides
 * whether a rebuilt view reuses the adapter or recomputes the stores, and the cartFromTab argument
 * decides bottom bar visibility and back navigation.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltatia.R;
import com.taltatia.activities.LoginActivity;
import com.taltatia.adapter.GroceryCartViewPagerAdapter;
import com.taltatia.databinding.FragCart1Binding;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.ClickEvent;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.groceryproduct.GroceryProductList;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.utils.Constants;
import com.taltatia.utils.GroceryCartHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroceryMultiCartFragment extends GlobalFragment {

    /**
     * Inflated in onCreateView; every other method touches it, so none of them may run before the
     * view exists.
     */
    FragCart1Binding cartBinding;
    /**
     * Empty until setCartData runs, so onActivityCreated uses its emptiness to tell a first load
     * from a rebuilt view of the same instance.
     */
    private List<GroceryProductList> groceryProductList = new ArrayList<>();
    /**
     * Ascending by grocery user id with one entry per id; getHeaderListLetter only appends, so it
     * must be replaced before a rebuild or stores would repeat.
     */
    private List<GroceryStoreList> storeList = new ArrayList<>();
    GroceryCartViewPagerAdapter viewPagerAdapter;
    private boolean isFromTab = false;

    /**
     * The flag goes into the arguments bundle rather than a field so it survives recreation;
     * onCreate reads it back.
     */
    public static GroceryMultiCartFragment getInstance(boolean isFromTab) {
        GroceryMultiCartFragment cartFragment = new GroceryMultiCartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("cartFromTab", isFromTab);
        cartFragment.setArguments(bundle);
        return cartFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        Constants.CART_POSITION = 0;
        // Relies on the fragment having been made through getInstance, since getArguments is null
        // when no bundle was set.
        isFromTab = getArguments().getBoolean("cartFromTab");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cartBinding = DataBindingUtil.inflate(inflater, R.layout.frag_cart_1, container, false);
        return cartBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        clickEvents();

        if (isFromTab) {
            parent.showBottomBar();
        } else {
            parent.hideBottomBar();
        }
        Utils.hideKeyboard(cartBinding.lnMainCart);
        Utils.setupOutSideTouchHideKeyboard(cartBinding.lnMainCart);
        // Non-empty means setCartData already ran on this instance and its adapter and store list
        // are still held.
        if (!groceryProductList.isEmpty()) {
            // Another screen raised the shared flag, so the held stores may be stale; the list is
            // reset before reloading and the flag is cleared so the next rebuild reuses the
            // adapter.
            if (Constants.CART_CHANGED) {
                storeList = new ArrayList<>();
                setCartData();
                Constants.CART_CHANGED = false;
            } else {
                // A new view needs the held adapter attached again; the tab is restored from
                // CART_POSITION.
                cartBinding.viewPager.setAdapter(viewPagerAdapter);
                cartBinding.viewPager.setSaveFromParentEnabled(false);
                cartBinding.viewPager.setCurrentItem(Constants.CART_POSITION);
                cartBinding.tabsLayout.setupWithViewPager(cartBinding.viewPager);
                cartBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int i) {
                        Constants.CART_POSITION = i;
                    }
                });
            }
        } else {
            // First display, or the held cart was empty, so the helper is read afresh.
            setCartData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so the login prompt disappears after returning from
        // LoginActivity signed in.
        cartBinding.tvCartLoginOrSignUp.setVisibility(CustomerDetailsSerializer.isLoggedIn() ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the field with the helper's current list and picks between the tabbed layout and
     * the empty layout.
     */
    private void setCartData() {
        //get cart data
        groceryProductList = GroceryCartHelper.getInstance().getProductList();

        if (!groceryProductList.isEmpty()) {
            setNoData(false);
            getHeaderListLetter(groceryProductList);
        } else {
            setNoData(true);
        }
    }

    /**
     * Groups lines into stores; for example ids 7, 3, 7, 5 sort to 3, 5, 7, 7 and yield store
     * entries 3, 5, 7, each named after the first line of its group.
     */
    private void getHeaderListLetter(List<GroceryProductList> groceryProductList) {
        Collections.sort(groceryProductList, new Comparator<GroceryProductList>() {
            @Override
            public int compare(GroceryProductList u1, GroceryProductList u2) {
                // Integer.compare avoids subtraction overflow, and Collections.sort is stable, so
                // lines sharing an id keep their order.
                return Integer.compare(u1.getGroceryUserId(), u2.getGroceryUserId());
            }
        });
        // The cart's id list runs parallel to its line list, so it follows the new order.
        List<Integer> productItemIdList = GroceryCartHelper.getInstance().getProductItemIdList();
        // Cleared and refilled so index i in the id list and in the sorted line list refer to the
        // same line.
        productItemIdList.clear();
        for (GroceryProductList product : groceryProductList) {
            productItemIdList.add(product.getProductWeightPriceId());
        }
        String lastString = "";
        // Comparing with the previous id only detects groups because the list is sorted; unsorted
        // ids 3, 5, 3 would give two entries for 3.
        for (int i = 0; i < groceryProductList.size(); i++) {
            GroceryProductList product = groceryProductList.get(i);
            // Products are grouped by grocery user id, so stores sharing a name stay separate.
            String string = String.valueOf(product.getGroceryUserId());
            //add a store entry whenever the store id changes
            if (!TextUtils.equals(lastString, string)) {
                GroceryStoreList storeList = new GroceryStoreList();
                storeList.setGroUsrId(product.getGroceryUserId());
                storeList.setStoreName(product.getStoreName());
                this.storeList.add(storeList);
                lastString = string;
            }
        }
        // The adapter is built only after storeList is complete.
        setupViewPager(cartBinding.viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager makes the per-store pages children of this fragment.
        viewPagerAdapter = new GroceryCartViewPagerAdapter(getChildFragmentManager(), storeList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setSaveFromParentEnabled(false);
        // Restores the saved tab, which is 0 right after onCreate.
        cartBinding.viewPager.setCurrentItem(Constants.CART_POSITION);
        cartBinding.tabsLayout.setupWithViewPager(cartBinding.viewPager);

        cartBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Constants.CART_POSITION = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Linear scan over the stores that returns true on the first matching id; an empty list gives
     * false.
     */
    boolean isAvailableInList(int userId) {
        if (!storeList.isEmpty()) {
            for (int i = 0; i < storeList.size(); i++) {
                if (storeList.get(i).getGroUsrId() == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    private void clickEvents() {
        cartBinding.tvBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Browse and back leave the screen the same way.
                onBackPressed();
            }
        });

        cartBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        cartBinding.ivClearCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the Yes button of this dialog clears the cart; No just closes it.
                showAlert(parent, Utils.getAppKeyValue(parent, R.string.msgClearCart),
                        Utils.getAppKeyValue(parent, R.string.lblYes),
                        Utils.getAppKeyValue(parent, R.string.lblNo));
            }
        });

        cartBinding.tvCartLoginOrSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(parent, LoginActivity.class);
                intent.putExtra("loginFromWhere", 2);
                startActivity(intent);
                parent.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
    }

    //Alert Dialog
    public void showAlert(Context context, String message, String strYes, String strNo) {
        // Not cancelable and ignoring outside touches, so only Yes or No can close the dialog.
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_double_alert, null);
        TextView tvAlertTitle = dialogView.findViewById(R.id.tvAlertTitle);
        TextView tvAlert = dialogView.findViewById(R.id.tvAlert);
        TextView yes = dialogView.findViewById(R.id.tvYes);
        TextView no = dialogView.findViewById(R.id.tvNo);

        tvAlertTitle.setText(Utils.getAppKeyValue(context, R.string.errorMsgRequestErrorTitle));
        tvAlert.setText(message);
        yes.setText(strYes);
        no.setText(strNo);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Clears the helper's cart and switches straight to the empty layout without
                // reloading.
                GroceryCartHelper.getInstance().clearCartData();
                setNoData(true);
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        // A failure to show the dialog is only logged, so the click does not crash the screen.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getVisibleFragment(Fragment fragment) {
        super.getVisibleFragment(fragment);
        ClickEvent event = (ClickEvent) fragment;
    }

    /**
     * true hides the cart list and the clear button and shows the empty message; false does the
     * reverse.
     */
    public void setNoData(boolean isMsg) {
        Utils.hideKeyboard(cartBinding.lnMainCart);
        Utils.setupOutSideTouchHideKeyboard(cartBinding.lnMainCart);
        if (isMsg) {
            cartBinding.lnMainCart.setVisibility(View.GONE);
            cartBinding.rltEmptyCart.setVisibility(View.VISIBLE);
            cartBinding.ivClearCart.setVisibility(View.GONE);
        } else {
            cartBinding.lnMainCart.setVisibility(View.VISIBLE);
            cartBinding.rltEmptyCart.setVisibility(View.GONE);
            cartBinding.ivClearCart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opened from a tab, the back stack is unwound to HomeFragment; otherwise only this
        // fragment is popped.
        if (isFromTab) {
            parent.removeFragmentUntil(HomeFragment.class);
        } else {
            parent.popFragment();
        }
    }
}
