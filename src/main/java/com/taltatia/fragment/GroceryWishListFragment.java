/*
 * Shows the signed-in customer's grocery wish list as a paged list and lets the user change cart
 * quantities from it. On first display it requests page one, and scrolling to the bottom requests
 * further pages of 20, each appended to listGroceryProduct. Responses arrive through OnSuccess and
 * OnFailure, keyed by RequestCode, and each one rebinds the adapter from the accumulated list.
 * isApiCalling, isPagination and pageNo are shared between the scroll listener and these callbacks
 * to stop overlapping or useless requests. Item clicks update the shared GroceryCartHelper cart,
 * and updateQuantityPrice then redraws the bottom cart bar from that cart.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.adapter.GroceryProductListAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragRestItemBinding;
import com.taltatia.dialog.GroceryOfferDetailsDialog;
import com.taltatia.interfaces.GroceryProductItemClickListener;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.groceryproduct.GroceryProductList;
import com.taltatia.serializers.groceryproduct.GroceryProductModel;
import com.taltatia.utils.GroceryCartHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroceryWishListFragment extends GlobalFragment implements GroceryProductItemClickListener {

    /**
     * Binding for the shared frag_rest_item layout. It is set in onCreateView and read by every
     * view-touching method, so those methods must not run before the view exists.
     */
    private FragRestItemBinding productListBinding;

    /**
     * Last product taken from a click or quantity callback. The ADD_REMOVE_ITEM_WISH_LIST response
     * removes exactly this object from the list, so it must still point at the affected item when
     * that response arrives.
     */
    private GroceryProductList groceryProductObj;
    /**
     * Rows from every page fetched so far. It is appended to, not replaced, so it persists across
     * view recreation of the same instance.
     */
    private List<GroceryProductList> listGroceryProduct = new ArrayList<>();
    private GroceryProductModel groceryProductModel;
    /**
     * Next page to request. It starts at 1 and advances only after a full page of 20 comes back.
     */
    private int pageNo = 1;
    /**
     * Set while a wish-list request is in flight, so scroll events do not queue duplicate page
     * loads.
     */
    private boolean isApiCalling = false;
    /**
     * Passed to hideBottomProgressBar: true (first load) keeps the bottom spinner hidden, false
     * (scroll-triggered load) shows it.
     */
    private boolean isShowLoader = true;
    /**
     * Cleared once a short or empty page or any failure shows there is nothing more to fetch.
     */
    private boolean isPagination = true;

    /**
     * Layout manager for grocery product list.
     */
    private LinearLayoutManager mLinearLayoutManager;

    public static GroceryWishListFragment getInstance() {
        return new GroceryWishListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        groceryProductModel = new GroceryProductModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        productListBinding = DataBindingUtil.inflate(inflater, R.layout.frag_rest_item, container, false);
        return productListBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        setMultiLanguageText();
        setLayoutManager();
        setGroceryScrollListener();
        updateQuantityPrice();
        // If this instance already loaded items (for example on returning to it), rebind them
        // instead of refetching page one.
        if (!listGroceryProduct.isEmpty()) {
            setDataInAdapter();
        } else {
            callProductWishListApi();
        }
    }

    private void setMultiLanguageText() {
        productListBinding.lnHeader.setVisibility(View.VISIBLE);
        productListBinding.tvPopularBrand.setText(Utils.getAppKeyValue(parent, R.string.lblWishList));
        productListBinding.tvViewCartItem.setText(Utils.getAppKeyValue(parent, R.string.lblViewCart));
    }

    private void setLayoutManager() {
        mLinearLayoutManager = new LinearLayoutManager(parent);
        productListBinding.recyclerList.setLayoutManager(mLinearLayoutManager);
        productListBinding.recyclerList.setPadding(0, 0, 0, 0);
    }

    private void setGroceryScrollListener() {
        productListBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can reach the end of the list.
                if (dy > 0) {
                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    int firstVisibleItems = mLinearLayoutManager.findFirstVisibleItemPosition();
                    if (!isApiCalling) {
                        // The list counts as at its end when first visible position plus visible
                        // count reaches the item count; e.g. 20 items, first visible 15, 5 visible
                        // gives 20 >= 20, so the next page is requested.
                        if (isPagination && (visibleItemCount + firstVisibleItems) >= totalItemCount) {
                            // Switches to the bottom spinner for subsequent page loads.
                            isShowLoader = false;
                            callProductWishListApi();
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the cart bar from GroceryCartHelper's list, not from the wish list. It sums each
     * entry's grand total, for example 3.5 + 4.0 = 7.5 for two entries. The currency symbol and
     * position come from the last entry. An empty cart hides the whole bar, and a blank currency
     * position hides only the count text.
     */
    private void updateQuantityPrice() {
        if (!GroceryCartHelper.getInstance().getProductList().isEmpty()) {
            double totalPrice = 0.0;
            String currencySymbol = "";
            String currencyPosition = "";
            for (int i = 0; i < GroceryCartHelper.getInstance().getProductList().size(); i++) {
                GroceryProductList groceryProductObj = GroceryCartHelper.getInstance().getProductList().get(i);
                totalPrice += groceryProductObj.getGrandTotal();
                currencySymbol = groceryProductObj.getCurrencySymbol();
                currencyPosition = groceryProductObj.getCurrencyPosition();
            }

            productListBinding.rltCartBottom.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(currencyPosition)) {
                String strItem;
                // Chooses the singular label for exactly one cart entry and the plural label
                // otherwise.
                if (GroceryCartHelper.getInstance().getProductList().size() == 1){
                    strItem = GroceryCartHelper.getInstance().getProductList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItem) + " - ";
                }else {
                    strItem = GroceryCartHelper.getInstance().getProductList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItems) + " - ";
                }
                String priceData;
                // A position containing "L" puts the symbol before the amount; anything else puts
                // it after.
                if (currencyPosition.contains("L")) {
                    priceData = strItem + currencySymbol + " " + Utils.changePriceFormat(totalPrice);
                } else {
                    priceData = strItem + Utils.changePriceFormat(totalPrice) + " " + currencySymbol;
                }
                productListBinding.tvCartItemCount.setVisibility(View.VISIBLE);
                // Html.fromHtml renders any markup present in the label or symbol.
                productListBinding.tvCartItemCount.setText(Html.fromHtml(priceData));
            } else {
                productListBinding.tvCartItemCount.setVisibility(View.GONE);
            }
        } else {
            productListBinding.rltCartBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the paging request body. customerId is 0 when no user is logged in, pageNo is the
     * current page and pageSize is fixed at 20, matching the page-full check in OnSuccess. A JSON
     * error is only printed, so fields after it may be absent.
     */
    private JSONObject getProductWishListParam() {
        JSONObject param = new JSONObject();
        try {
            param.put("customerId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
            param.put("pageNo", pageNo);
            param.put("pageSize", 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    private void callProductWishListApi() {
        // Marked busy before the call so the scroll listener skips further triggers until
        // OnSuccess, OnFailure or onRetryRequest clears the flag.
        isApiCalling = true;
        hideBottomProgressBar(isShowLoader);
        groceryProductModel.callCommonGroceryApi(parent, this, RequestCode.GROCERY_PRODUCT_WISH_LIST,
                true, getProductWishListParam(), "getGroceryProductWishList_V1");
    }

    /**
     * A true argument means the list is empty: it hides the RecyclerView and shows the
     * no-wish-list message. A false argument shows the RecyclerView.
     */
    private void setNoData(boolean isData) {
        if (isData) {
            productListBinding.layoutRecycler.setVisibility(View.VISIBLE);
            productListBinding.recyclerList.setVisibility(View.GONE);
            productListBinding.txtNoData.setVisibility(View.VISIBLE);
            productListBinding.txtNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoWishList));
        } else {
            productListBinding.layoutRecycler.setVisibility(View.VISIBLE);
            productListBinding.recyclerList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvProductName:
                // Rows carry their GroceryProductList in the view tag. A missing tag or a product
                // id of 0 or less is ignored.
                groceryProductObj = (GroceryProductList) v.getTag();
                if (groceryProductObj != null && groceryProductObj.getProductId() > 0) {
                    // The offer dialog opens only when the product has an offer with a positive
                    // id.
                    if (groceryProductObj.getProductOffer() != null && groceryProductObj.getProductOffer().getOfferId() > 0) {
                        new GroceryOfferDetailsDialog(parent, groceryProductObj.getProductNameTitle(), groceryProductObj.getProductOffer()).show();
                    }
                }
                break;
            case R.id.lnItemGroceryProduct:
                groceryProductObj = (GroceryProductList) v.getTag();
                if (groceryProductObj != null && groceryProductObj.getProductId() > 0) {
                    parent.pushFragments(GroceryProductDetailsFragment.getInstance(groceryProductObj), true);
                }
                break;
            case R.id.lnViewCart:
                parent.pushFragments(GroceryMultiCartFragment.getInstance(false), true);
                break;
            default:
                break;
        }
    }

    /**
     * An existing adapter that already has rows is given the full accumulated list via setData.
     * Otherwise a new adapter is attached. An empty list switches to the no-data state instead.
     */
    private void setDataInAdapter() {
        if (!listGroceryProduct.isEmpty()) {
            setNoData(false);
            GroceryProductListAdapter groceryProductAdapter = (GroceryProductListAdapter) productListBinding.recyclerList.getAdapter();
            if (groceryProductAdapter != null && groceryProductAdapter.getItemCount() > 0) {
                groceryProductAdapter.setData(listGroceryProduct);
            } else {
                GroceryProductListAdapter groceryProductListAdapter = new GroceryProductListAdapter(parent, listGroceryProduct, this);
                productListBinding.recyclerList.setAdapter(groceryProductListAdapter);
            }
        } else {
            setNoData(true);
        }
    }

    private void hideBottomProgressBar(boolean isHide) {
        productListBinding.bottomProgress.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnSuccess(RequestCode code) {
        super.OnSuccess(code);
        switch (code) {
            case GROCERY_PRODUCT_WISH_LIST:
                isApiCalling = false;
                hideBottomProgressBar(true);
                groceryProductModel = GroceryProductModel.getGroceryProductModel();
                if (!groceryProductModel.getProductWishList().isEmpty()) {
                    // The new page is appended, so earlier pages stay in place.
                    listGroceryProduct.addAll(groceryProductModel.getProductWishList());
                    // Fewer than 20 rows marks the last page. Exactly 20 advances pageNo; e.g. 20
                    // then 7 rows loads pages 1 and 2, then stops.
                    if (groceryProductModel.getProductWishList().size() < 20) {
                        isPagination = false;
                    } else {
                        isPagination = true;
                        pageNo++;
                    }
                } else {
                    isPagination = false;
                }
                setDataInAdapter();
                break;

            case ADD_REMOVE_ITEM_WISH_LIST:
                // Removes the item held in groceryProductObj from the last click, then rebinds,
                // which shows the no-data message if it was the last one.
                listGroceryProduct.remove(groceryProductObj);
                setDataInAdapter();
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode code, String message) {
        super.OnFailure(code, message);
        // Any failed request clears the busy flag and stops further paging. Existing rows stay
        // visible with a snackbar, and an empty list shows the no-data message.
        isApiCalling = false;
        isPagination = false;
        hideBottomProgressBar(true);
        if (!listGroceryProduct.isEmpty()) {
            Utils.showSnackBar(productListBinding.rltRestItem, message);
        } else {
            setNoData(true);
        }
    }

    @Override
    public void onRetryRequest(@NonNull RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Only wish-list requests get a retry prompt. Confirming it reissues the request with the
        // current pageNo.
        if (requestCode == RequestCode.GROCERY_PRODUCT_WISH_LIST) {
            isApiCalling = false;
            hideBottomProgressBar(true);
            parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
                @Override
                public void onYes() {
                    switch (requestCode) {
                        case GROCERY_PRODUCT_WISH_LIST:
                            callProductWishListApi();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onNo() {

                }
            });
        }
    }

    @Override
    public void onProductItemClicked(int position, int clickedOn) {
        groceryProductObj = listGroceryProduct.get(position);
        switch (clickedOn) {
            case 1: /* For Quantity decrement */
                groceryProductObj.setQuantity(groceryProductObj.getQuantity() - 1);
                listGroceryProduct.set(position, groceryProductObj);
                GroceryCartHelper.getInstance().addToCartProductObject(groceryProductObj, false);
                break;

            case 2: /* For Quantity increment */
                groceryProductObj.setQuantity(groceryProductObj.getQuantity() + 1);
                listGroceryProduct.set(position, groceryProductObj);
                GroceryCartHelper.getInstance().addToCartProductObject(groceryProductObj, false);
                break;

            case 4:
                groceryProductObj.setQuantity(1);
                listGroceryProduct.set(position, groceryProductObj);
                GroceryCartHelper.getInstance().addToCartProductObject(groceryProductObj, true);
                break;

            case 3:
                GroceryCartHelper.getInstance().addToCartProductObject(groceryProductObj, false);
                break;
        }
        updateQuantityPrice();
    }

    @Override
    public void onUpdateQuantity(int position, int quantity) {
        groceryProductObj = listGroceryProduct.get(position);
        groceryProductObj.setQuantity(quantity);
        listGroceryProduct.set(position, groceryProductObj);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        parent.popFragment();
    }

}
