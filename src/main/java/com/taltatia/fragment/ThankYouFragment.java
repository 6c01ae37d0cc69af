/*
 * Shows the order confirmation screen after an order is placed. The factory packs the order number
 * and restaurant into arguments, and onCreate reads them back. Once the activity is ready, that
 * restaurant's cart data is cleared, and the remaining cart items then choose the button label and
 * the back target: home when none are left, the multi-cart screen otherwise. The rating dialog
 * opens each time the screen is set up, unless a stored flag says it has been shown.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.taltatia.MyApplication;
import com.taltatia.R;
import com.taltatia.customview.RatingDialog;
import com.taltatia.databinding.FragOrderPlacedBinding;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.serializers.VersionSerializer;
import com.taltatia.serializers.restaurant.RestaurantDetails;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.Constants;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

public class ThankYouFragment extends GlobalFragment {


    // Initializing Binding
    private FragOrderPlacedBinding orderPlacedBinding;

    // Initializing Serializer
    private VersionSerializer versionSerializer;

    // Initialize Variable
    private String orderNo = "";
    private RestaurantDetails restaurantDetails;

    /**
     * Both arguments are required: onCreate reads them without checks, and setData uses the
     * restaurant name.
     */
    public static ThankYouFragment getInstance(String orderNo, RestaurantDetails restaurantDetails) {
        ThankYouFragment orderPlacedFragment = new ThankYouFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putSerializable("cartRestaurantDetails", restaurantDetails);
        orderPlacedFragment.setArguments(bundle);
        return orderPlacedFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        orderNo = getArguments().getString("orderNo");
        restaurantDetails = (RestaurantDetails)getArguments().getSerializable("cartRestaurantDetails");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        orderPlacedBinding = DataBindingUtil.inflate(inflater, R.layout.frag_order_placed, container, false);
        return orderPlacedBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cart is cleared before the labels are set, so restaurantCount no longer sees the
        // items of the order just placed.
        CartHelper.getInstance().clearRestaurantCartData(restaurantDetails.getRestaurantId());
        this.versionSerializer = new VersionSerializer();
        parent.hideBottomBar();
        setMultiLanguageText();
        PrefHelper.getInstance().getString(PrefHelper.KEY_ORDER_SUCCESS_URL, "");
        setData();
    }

    private void setMultiLanguageText() {
        orderPlacedBinding.tvOrderConfirmation.setText(Utils.getAppKeyValue(parent, R.string.lblOrderConfirmation));
        // The label depends on whether any cart items remain after clearing; zero gives the
        // back-home text.
        orderPlacedBinding.tvBackToCart.setText(restaurantCount() > 0 ? Utils.getAppKeyValue(parent, R.string.lblBackCart) : Utils.getAppKeyValue(parent, R.string.lblBackHome));
    }

    private void setData() {
        String customText = Utils.getAppKeyValue(parent, R.string.successMsgOrderNo);
        // The text from getAppKeyValue is used as a template: String.replace swaps every "%" in it
        // for the colored HTML span of the order number, and the result is parsed with
        // Html.fromHtml.
        String finalHtmlText = Utils.getColoredSpanned(customText, "#70737F");
        String htmlOrderNoText = Utils.getColoredSpanned(orderNo, "#672F90");

        String customTextOrder = Utils.getAppKeyValue(parent, R.string.successMsgOrderPlaced);

        String finalHtmlTextOrder = Utils.getColoredSpanned(customTextOrder, "#282C3F");
        String htmlOrderRestText = Utils.getColoredSpanned(restaurantDetails.getRestaurantName(), "#672F90");
        orderPlacedBinding.tvOrderNo.setText(Html.fromHtml(finalHtmlText.replace("%", htmlOrderNoText)));
        orderPlacedBinding.tvOrderRest.setText(Html.fromHtml(finalHtmlTextOrder.replace("%", htmlOrderRestText)));

        String urlEmpty = PrefHelper.getInstance().getString(PrefHelper.KEY_ORDER_SUCCESS_URL, "");
        // A stored image URL replaces the default confirmation drawable; an empty value keeps the
        // drawable.
        if(!TextUtils.isEmpty(urlEmpty))
            ImageLoader.LoadImageAsItIs(parent,urlEmpty,orderPlacedBinding.ivEmptyCart);
        else
            orderPlacedBinding.ivEmptyCart.setImageResource(R.drawable.ic_confirm_order);


        orderPlacedBinding.tvOrderNo.setText(Html.fromHtml(finalHtmlText.replace("%", htmlOrderNoText)));
        orderPlacedBinding.tvOrderRest.setText(Html.fromHtml(finalHtmlTextOrder.replace("%", htmlOrderRestText)));

        showRatingDialog();
    }

    private void showRatingDialog() {
        boolean isShowingRatingDialog = PrefHelper.getInstance().getBoolean(PrefHelper.KEY_IS_SHOWING_RATING_DIALOG, false);
        // The dialog is built and shown whenever the stored flag is false; this method never sets
        // that flag.
        if(!isShowingRatingDialog) {
            new RatingDialog.Builder(parent)
                    .title(Utils.getAppKeyValue(parent,R.string.lblRatingExperience))
                    .positiveButtonText(Utils.getAppKeyValue(parent,R.string.lblMayLater))
                    .negativeButtonText(Utils.getAppKeyValue(parent,R.string.lblNever))
                    .ratingBarColor(R.color.colorAccent)
                    .playStoreUrl("market://details?id=" + MyApplication.getInstance().getPackageName())
                    .build()
                    .show();
        }
    }

    private int restaurantCount() {
        int count = 0;
        int totalItemCount = 0;
        // Counts cart menu items, not distinct restaurants: every item whose name text is not
        // empty adds one, so a null name, which String.valueOf turns into "null", is counted too.
        if (CartHelper.getInstance().getMenuItemList().size() > 0) {
            for (int i = 0; i < CartHelper.getInstance().getMenuItemList().size(); i++) {
                String mRestaurantName = CartHelper.getInstance().getMenuItemList().get(i).getRestaurantName();
                String str = String.valueOf(mRestaurantName).toUpperCase();
                if (!TextUtils.equals("", str)) {
                    count++;
                }
            }
            totalItemCount = count;
        }
        return totalItemCount;
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvBackToCart:
                // With nothing left in the cart the stack is cut back to HomeFragment; otherwise a
                // new multi-cart screen is pushed.
                if (restaurantCount() == 0)
                    parent.removeFragmentUntil(HomeFragment.class);
                else
                    parent.pushFragments(MultiCartFragment.getInstance(true), false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(restaurantCount() == 0) {
            parent.removeFragmentUntil(HomeFragment.class);
        } else {
            // The shared flag is raised before returning to the MultiCartFragment already on the
            // stack.
            Constants.CART_CHANGED = true;
            parent.removeFragmentUntil(MultiCartFragment.class);
        }
    }
}
