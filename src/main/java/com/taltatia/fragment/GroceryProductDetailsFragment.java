/*
 * Shows one grocery product passed in through the arguments and lets the user choose a quantity,
 * add it to the basket or toggle it in the wish list. The starting quantity comes from
 * GroceryCartHelper: if this product's weight-price id is already in the cart, that cart entry's
 * quantity is shown, otherwise 1. Every quantity change recomputes the shown price as quantity
 * times unit price. Adding writes the quantity onto the product object, hands it to
 * GroceryCartHelper and closes the screen. The wish-list flag on the object flips only after the
 * server call succeeds.
 */
package com.taltatia.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragGroceryProductDetailsBinding;
import com.taltatia.dialog.ImagePreviewDialog;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.groceryproduct.GroceryProductList;
import com.taltatia.utils.CartAnimationHelper;
import com.taltatia.utils.GroceryCartHelper;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class GroceryProductDetailsFragment extends GlobalFragment {

    private FragGroceryProductDetailsBinding productDetailsBinding;

    private CommonApiModel commonApiModel;
    /**
     * Product taken from the arguments; setQuantity and setWishList calls in this fragment change
     * this object.
     */
    private GroceryProductList groceryProductObj;
    /**
     * Kept at 1 or more: the minus button stops at 1 and every fallback in updateQuantity resets
     * it to 1; the plus button has no upper limit.
     */
    private int productQuantity = 1;

    public static GroceryProductDetailsFragment getInstance(GroceryProductList groceryProductObj){
        GroceryProductDetailsFragment detailsFragment = new GroceryProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("groceryProductObject",groceryProductObj);
        detailsFragment.setArguments(bundle);
        return detailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonApiModel = new CommonApiModel();
        groceryProductObj = (GroceryProductList) getArguments().getSerializable("groceryProductObject");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        productDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.frag_grocery_product_details, container, false);
        return productDetailsBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides any open keyboard on entry and makes touches outside input fields hide it too.
        Utils.hideKeyboard(productDetailsBinding.lnProductDetailsMain);
        Utils.setupOutSideTouchHideKeyboard(productDetailsBinding.lnProductDetailsMain);
        setGroceryProductDetails();
    }

    private void setGroceryProductDetails(){
        productDetailsBinding.tvCategoryTitle.setText(Utils.getAppKeyValue(parent,R.string.lblItemDetails));
        productDetailsBinding.tvAddToCart.setText(Utils.getAppKeyValue(parent,R.string.lblAddToBasket));
        // INVISIBLE rather than GONE keeps the icon's space for guests, and the wish-list request
        // is only reachable through this visible icon.
        productDetailsBinding.ivAddWish.setVisibility(CustomerDetailsSerializer.isLoggedIn() ? View.VISIBLE : View.INVISIBLE);
        productDetailsBinding.ivAddWish.setImageResource(groceryProductObj.isWishList() ? R.drawable.ic_wish_added : R.drawable.ic_wish_add);

        Typeface mTypeface = ResourcesCompat.getFont(parent, R.font.fire_medium);
        productDetailsBinding.tvCartValue.setTypeface(mTypeface);

        // Products without an image URL show the bundled placeholder drawable instead.
        if (!TextUtils.isEmpty(groceryProductObj.getProductImage())){
            ImageLoader.LoadImageAsItIs(parent, groceryProductObj.getProductImage(), productDetailsBinding.ivProduct);
        }else {
            Glide.with(parent).load(R.drawable.noimg1).into(productDetailsBinding.ivProduct);
        }

        if (!TextUtils.isEmpty(groceryProductObj.getProductNameTitle())){
            productDetailsBinding.tvProductName.setVisibility(View.VISIBLE);
            productDetailsBinding.tvProductName.setText(groceryProductObj.getProductNameTitle());
        }else {
            productDetailsBinding.tvProductName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(groceryProductObj.getDescription())){
            productDetailsBinding.tvProductDesc.setVisibility(View.VISIBLE);
            productDetailsBinding.tvProductDesc.setText(groceryProductObj.getDescription());
        }else {
            productDetailsBinding.tvProductDesc.setVisibility(View.GONE);
        }

        // Runs last, after the static fields are filled, because it also sets the quantity text
        // and the price line.
        updateQuantity();
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        switch (v.getId()){

            case R.id.ivProduct:
                if (!TextUtils.isEmpty(groceryProductObj.getProductImage())){
                    new ImagePreviewDialog(parent, groceryProductObj.getProductImage()).show();
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivCartAdd:
                productQuantity++;
                productDetailsBinding.tvCartValue.setText(String.valueOf(productQuantity));
                CartAnimationHelper.getInstance().addCartValueAnimation(productDetailsBinding.tvCartValue);
                updatePrice();
                break;

            case R.id.ivCartMinus:
                // Decrements only above 1, so the quantity never drops to zero or below.
                if (productQuantity != 1){
                    productQuantity--;
                    productDetailsBinding.tvCartValue.setText(String.valueOf(productQuantity));
                    CartAnimationHelper.getInstance().removeCartValueAnimation(productDetailsBinding.tvCartValue);
                    updatePrice();
                }
                break;

            case R.id.tvAddToCart:
                // The chosen quantity is stored on the product object itself before it is handed
                // to the cart helper, and the screen closes right after.
                groceryProductObj.setQuantity(productQuantity);
                GroceryCartHelper.getInstance().addToCartProductObject(groceryProductObj, false);
                Utils.showSnackBar(productDetailsBinding.lnProductDetailsMain, Utils.getAppKeyValue(parent,R.string.msgAddedToCart));
                onBackPressed();
                break;

            case R.id.ivAddWish:
                callAddRemoveItemInWishListAPI();
                break;
        }
    }

    private void updateQuantity(){
        if (!GroceryCartHelper.getInstance().getProductItemIdList().isEmpty()){
            // The cart keeps ids and products in two lists, and the position found in the id list
            // is used as an index into the product list. Example: id at position 2 means
            // productList.get(2) supplies the quantity.
            if (GroceryCartHelper.getInstance().getProductItemIdList().contains(groceryProductObj.getProductWeightPriceId())){
                int pos = GroceryCartHelper.getInstance().getProductItemIdList().indexOf(groceryProductObj.getProductWeightPriceId());
                // If ids exist but the product list is empty, the quantity falls back to 1 instead
                // of indexing an empty list.
                if (!GroceryCartHelper.getInstance().getProductList().isEmpty()){
                    GroceryProductList product = GroceryCartHelper.getInstance().getProductList().get(pos);
                    productQuantity = product.getQuantity();
                }else {
                    productQuantity = 1;
                }
            }else {
                productQuantity = 1;
            }
        }else {
            productQuantity = 1;
        }

        productDetailsBinding.tvCartValue.setText(String.valueOf(productQuantity));
        updatePrice();
    }

    private void updatePrice(){
        // The price line appears only when the unit price is positive and a currency symbol is
        // present. Example: quantity 3 at unit price 2.5 shows 7.5, formatted with the product's
        // currency symbol and position.
        if (groceryProductObj.getPrice() > 0 && !TextUtils.isEmpty(groceryProductObj.getCurrencySymbol())){
            double productPrice = productQuantity * groceryProductObj.getPrice();
            productDetailsBinding.tvProductPrice.setVisibility(View.VISIBLE);
            productDetailsBinding.tvProductPrice.setText(Utils.formatAmount(groceryProductObj.getCurrencyPosition(), groceryProductObj.getCurrencySymbol(), productPrice));
        }else {
            productDetailsBinding.tvProductPrice.setVisibility(View.GONE);
        }
    }

    private JSONObject getWishItemParam(){
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends 0 as the customer id when nobody is logged in, though the icon that starts
            // this request is hidden for guests.
            jsonObject.put("customerId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId(): 0);
            jsonObject.put("productId",groceryProductObj.getProductId());
            // 2 = remove from wish list, 1 = add to wish list
            jsonObject.put("operationFlag",groceryProductObj.isWishList() ? 2 : 1);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void callAddRemoveItemInWishListAPI(){
        // Runs without a blocking loader, so the user can tap again while a request is in flight;
        // each tap reads the flag as it is now.
        commonApiModel.callCommonApi(parent,this, RequestCode.ADD_REMOVE_ITEM_WISH_LIST,false,getWishItemParam(),"addRemoveGroceryProductWishList");
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode){

            case ADD_REMOVE_ITEM_WISH_LIST:
                // The local flag is flipped only here, after success. The icon and the message
                // then follow the new state, so a failed request leaves both unchanged.
                groceryProductObj.setWishList(!groceryProductObj.isWishList());
                if (groceryProductObj.isWishList()){
                    productDetailsBinding.ivAddWish.setImageResource(R.drawable.ic_wish_added);
                    Utils.showSnackBar(productDetailsBinding.lnProductDetailsMain, Utils.getAppKeyValue(parent,R.string.successMsgGroceryAddedWishList));
                }else {
                    productDetailsBinding.ivAddWish.setImageResource(R.drawable.ic_wish_add);
                    Utils.showSnackBar(productDetailsBinding.lnProductDetailsMain, Utils.getAppKeyValue(parent,R.string.successMsgGroceryRemovedWishList));
                }
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String msg) {
        super.OnFailure(requestCode, msg);
        // Every failure just shows the server message; the quantity and wish-list state are left
        // as they were.
        Utils.showSnackBar(productDetailsBinding.lnProductDetailsMain,msg);

    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Only the wish-list request is retried; getWishItemParam recomputes the add or remove
        // flag from the product's current state.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent,R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case ADD_REMOVE_ITEM_WISH_LIST:
                        callAddRemoveItemInWishListAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base handler runs first, then this fragment is popped; the add-to-basket click also
        // closes the screen through this method.
        parent.popFragment();
    }
}
