/*
 * Confirms a placed grocery order: it removes that store's items from the shared cart, shows the
 * order number and store name in colored text, and sends the user back either to the multi-store
 * cart or home. The cart is cleared in onActivityCreated before the labels are set, so
 * getGroceryStoreCount sees only items from other stores. Both the back-button label and the back
 * navigation follow that count.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.databinding.FragOrderPlacedBinding;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.serializers.VersionSerializer;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.utils.Constants;
import com.taltatia.utils.GroceryCartHelper;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

public class GroceryThankYouFragment extends GlobalFragment {

    private FragOrderPlacedBinding orderPlacedBinding;
    private String orderNo = "";
    private GroceryStoreList groceryStoreObj;
    private VersionSerializer versionSerializer;

    public static GroceryThankYouFragment getInstance(String orderNo, GroceryStoreList storeObj) {
        GroceryThankYouFragment orderPlacedFragment = new GroceryThankYouFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putSerializable("groceryStoreObject", storeObj);
        orderPlacedFragment.setArguments(bundle);
        return orderPlacedFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        orderNo = getArguments().getString("orderNo");
        groceryStoreObj = (GroceryStoreList) getArguments().getSerializable("groceryStoreObject");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderPlacedBinding = DataBindingUtil.inflate(inflater, R.layout.frag_order_placed, container, false);
        return orderPlacedBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before setMultiLanguageText and any back press, because both count the items
        // left in the cart.
        GroceryCartHelper.getInstance().clearGroceryUserCartData(groceryStoreObj.getGroUsrId());
        versionSerializer = new VersionSerializer();
        parent.hideBottomBar();
        setMultiLanguageText();
        // An image URL saved in preferences replaces the built-in confirmation drawable when one
        // is present.
        String url = PrefHelper.getInstance().getString(PrefHelper.KEY_ORDER_SUCCESS_URL, "");
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.LoadImageAsItIs(parent, url, orderPlacedBinding.ivEmptyCart);
        } else {
            orderPlacedBinding.ivEmptyCart.setImageResource(R.drawable.ic_confirm_order);
        }
        setData();
    }

    private void setMultiLanguageText() {
        orderPlacedBinding.tvOrderConfirmation.setText(Utils.getAppKeyValue(parent, R.string.lblOrderConfirmation));
        // While items remain in the cart the button offers a return to the cart; otherwise it
        // offers a return home.
        if (getGroceryStoreCount() > 0)
            orderPlacedBinding.tvBackToCart.setText(Utils.getAppKeyValue(parent, R.string.lblBackCart));
        else
            orderPlacedBinding.tvBackToCart.setText(Utils.getAppKeyValue(parent, R.string.lblBackHome));
    }

    private void setData() {
        // The "%" placeholder in each message is replaced by the colored value
        String txtOrderNo = Utils.getColoredSpanned(Utils.getAppKeyValue(parent, R.string.successMsgOrderNo), "#70737F");
        // The order number and store name share one accent color while each message text gets its
        // own, and Html.fromHtml turns the combined markup into styled text.
        String orderNo1 = Utils.getColoredSpanned(orderNo, "#672F90");
        String orderPlaced = Utils.getColoredSpanned(Utils.getAppKeyValue(parent, R.string.successMsgOrderPlaced), "#282C3F");
        String restName = Utils.getColoredSpanned(groceryStoreObj.getStoreName(), "#672F90");
        orderPlacedBinding.tvOrderNo.setText(Html.fromHtml(txtOrderNo.replace("%", orderNo1)));
        orderPlacedBinding.tvOrderRest.setText(Html.fromHtml(orderPlaced.replace("%", restName)));
    }

    /**
     * Counts cart products whose store name is not empty; 0 means nothing is left to order.
     */
    private int getGroceryStoreCount() {
        int count = 0;
        if (!GroceryCartHelper.getInstance().getProductList().isEmpty()) {
            for (int i = 0; i < GroceryCartHelper.getInstance().getProductList().size(); i++) {
                if (!TextUtils.equals("", GroceryCartHelper.getInstance().getProductList().get(i).getStoreName().toUpperCase())) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvBackToCart:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // An empty cart leads home. Otherwise CART_CHANGED is raised so the multi-cart screen
        // knows its contents changed, and the stack is unwound to that screen.
        if (getGroceryStoreCount() == 0) {
            parent.removeFragmentUntil(HomeFragment.class);
        } else {
            Constants.CART_CHANGED = true;
            parent.removeFragmentUntil(GroceryMultiCartFragment.class);
        }
    }
}
