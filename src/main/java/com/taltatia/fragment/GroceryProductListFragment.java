/*
 * Shows one grocery store's details and its full product catalogue as a single RecyclerView list
 * grouped under category header rows, with a TabLayout kept in step with that list. onCreate reads
 * the store from the arguments, and onActivityCreated fills the header and cart bar. It then
 * either rebuilds from listGroceryProduct, when that list already holds rows, or requests the
 * products. OnSuccess hands the response to getHeaderListLetter, which sorts it, inserts header
 * rows, records each category's header position in listCategoryList, and then builds the adapter
 * and tabs. The isFirstTime and isUserScrolling flags stop tab selections made by code from
 * starting scrolls, and stop scrolls started by tab clicks from reselecting tabs. Item actions go
 * through onProductItemClicked, which changes quantities, writes to the shared GroceryCartHelper
 * cart and refreshes the bottom cart bar.
 */
package com.taltatia.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.tabs.TabLayout;
import com.taltatia.R;
import com.taltatia.adapter.HeaderGroceryProductListAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.DialogRestLocationBinding;
import com.taltatia.databinding.FragGroceryProductListBinding;
import com.taltatia.dialog.GroceryOfferDetailsDialog;
import com.taltatia.dialog.RatingDialog;
import com.taltatia.interfaces.GroceryProductItemClickListener;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.CategoryList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.groceryproduct.GroceryProductList;
import com.taltatia.serializers.groceryproduct.GroceryProductModel;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.serializers.review.ReviewSerializer;
import com.taltatia.utils.GroceryCartHelper;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class GroceryProductListFragment extends GlobalFragment implements GroceryProductItemClickListener, OnMapReadyCallback {
    /**
     * Product touched by the last click; setStoreName writes into this object, so it must be
     * assigned before that call.
     */
    private GroceryProductList groceryProductObj;
    private ReviewSerializer reviewSerializer;
    private GroceryStoreList groceryStoreObj;
    /**
     * Flattened rows of header entries and products in display order; the adapter receives this
     * same list, and its indexes are the adapter positions used by the scroll listener and
     * onProductItemClicked.
     */
    private List<GroceryProductList> listGroceryProduct = new ArrayList<>();
    /**
     * One entry per tab, in tab order, so the tab index i maps to listCategoryList.get(i) and its
     * header row position.
     */
    private List<CategoryList> listCategoryList = new ArrayList<>();
    private GroceryProductModel groceryProductModel;
    private LinearLayoutManager linearLayoutManager;
    private FragGroceryProductListBinding productListBinding;
    /**
     * Set only when the user drags the list; while true, onScrolled may reselect the tab, and a
     * tab click clears it so its own smooth scroll does not fight the tabs.
     */
    private boolean isUserScrolling = false;
    /**
     * While true, onTabSelected ignores selections; it is raised around every tab selection made
     * from code and lowered once the tabs are built.
     */
    private boolean isFirstTime = true;
    /**
     * Index of the selected tab, reselected by setTabLayout when the tabs are rebuilt.
     */
    private int currentPosition = 0;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int RC_STORAGE = 10001;

    public GroceryProductListFragment() {
    }

    /**
     * The store travels in the arguments under "groceryStoreObject", the same key onCreate reads,
     * so the fragment must be created here for onCreate to find it.
     */
    public static GroceryProductListFragment getInstance(GroceryStoreList groceryStoreObj) {
        GroceryProductListFragment fragment = new GroceryProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("groceryStoreObject", groceryStoreObj);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        groceryProductModel = new GroceryProductModel();
        reviewSerializer = new ReviewSerializer();
        // getArguments() is dereferenced directly, so a fragment not built through getInstance
        // fails here.
        groceryStoreObj = (GroceryStoreList) getArguments().getSerializable("groceryStoreObject");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        productListBinding = DataBindingUtil.inflate(inflater, R.layout.frag_grocery_product_list, container, false);
        return productListBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        // Raised before any tab is added, because adding the first tab to an empty TabLayout
        // selects it; this keeps that selection and the one in setTabLayout from scrolling the
        // list.
        isFirstTime = true;
        Utils.hideKeyboard(productListBinding.rlGroceryProductList);
        Utils.setupOutSideTouchHideKeyboard(productListBinding.rlGroceryProductList);
        setMultiLanguageText();
        setGroceryStoreDetails();
        updateQuantityPrice();
        setEventListener();
        // When the rows are already filled, as when the view is recreated for the same fragment
        // instance, the adapter and tabs are rebuilt from memory without a network call.
        if (!listGroceryProduct.isEmpty()) {
            setDataInAdapter();
            setTabLayout();
        } else {
            callProductListApi();
        }
    }

    //Event Listner
    private void setEventListener() {
        //TAB LAYOUT CLICK
        final RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(parent) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        productListBinding.tabsLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Example: selecting tab 1 whose category header sits at row 2 sets the target
                    // to 2, and the list scrolls until that header is the first row.
                    if (!isFirstTime) {
                        // Cleared first so the onScrolled callbacks fired by this programmatic
                        // scroll do not reselect tabs on the way.
                        isUserScrolling = false;
                        currentPosition = tab.getPosition();
                        int postion = listCategoryList.get(tab.getPosition()).getHeaderPosition();
                        smoothScroller.setTargetPosition(postion);
                        productListBinding.recyclerProductList.getLayoutManager().startSmoothScroll(smoothScroller);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        productListBinding.recyclerProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a drag marks user scrolling; the fling that follows keeps the flag true
                // until the next tab click resets it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Tabs follow the list only when the first visible row is a header; product rows
                // leave the current tab in place.
                if (isUserScrolling && firstVisiblePosition != RecyclerView.NO_POSITION && listGroceryProduct.get(firstVisiblePosition).isSection()) {
                    currentPosition = listGroceryProduct.get(firstVisiblePosition).getTabPosition();
                    // isFirstTime is raised around select() so onTabSelected skips the smooth
                    // scroll for this selection; it ends false either way.
                    isFirstTime = true;
                    productListBinding.tabsLayout.getTabAt(currentPosition).select();
                    isFirstTime = false;
                }
            }
        });
    }

    //SET Grocery storE DETAILS
    private void setGroceryStoreDetails() {
        if (!TextUtils.isEmpty(groceryStoreObj.getLogo())) {
            ImageLoader.LoadImageAsItIs(parent, groceryStoreObj.getLogo(), productListBinding.ivGroceryStore);
        }
        if (!TextUtils.isEmpty(groceryStoreObj.getStoreName())) {
            productListBinding.tvGroceryStoreName.setVisibility(View.VISIBLE);
            productListBinding.tvGroceryStoreName.setText(Html.fromHtml(groceryStoreObj.getStoreName()));
        } else {
            productListBinding.tvGroceryStoreName.setVisibility(View.GONE);
        }

        // The first non-empty address line is shown, so address 2 appears only when address 1 is
        // empty.
        if (!TextUtils.isEmpty(groceryStoreObj.getAddress1())) {
            productListBinding.lnAddress.setVisibility(View.VISIBLE);
            productListBinding.tvGroceryAddess.setText(Html.fromHtml(groceryStoreObj.getAddress1()));
        } else if (!TextUtils.isEmpty(groceryStoreObj.getAddress2())) {
            productListBinding.lnAddress.setVisibility(View.VISIBLE);
            productListBinding.tvGroceryAddess.setText(Html.fromHtml(groceryStoreObj.getAddress2()));
        } else {
            productListBinding.lnAddress.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(groceryStoreObj.getPhone1())) {
            productListBinding.lnPhone.setVisibility(View.VISIBLE);
            productListBinding.tvGroceryPhone.setText(groceryStoreObj.getPhone1());
        } else {
            productListBinding.lnPhone.setVisibility(View.GONE);
        }

        // Hours appear only when both times exist; each is reformatted from 24-hour "HH:mm" to
        // "hh:mm a", so "18:30" becomes "06:30 PM" before changeAMPMString is applied.
        if (!TextUtils.isEmpty(groceryStoreObj.getOpenTime()) && !TextUtils.isEmpty(groceryStoreObj.getCloseTime())) {
            productListBinding.lnTime.setVisibility(View.VISIBLE);
            String strOpeningTime = Utils.formatTime(groceryStoreObj.getOpenTime(), "HH:mm", "hh:mm a");
            String strClosingTime = Utils.formatTime(groceryStoreObj.getCloseTime(), "HH:mm", "hh:mm a");
            String strTime = Utils.getAppKeyValue(parent, R.string.lblOpeningHours) + " " + Utils.changeAMPMString(strOpeningTime) + " - " + Utils.changeAMPMString(strClosingTime);
            productListBinding.tvGroceryTime.setText(strTime);
        } else {
            productListBinding.lnTime.setVisibility(View.GONE);
        }

        //Rating
        int rate = (int) groceryStoreObj.getReviewRate();
        productListBinding.rtbRest.setRating(rate);

        //Order Count
        if (groceryStoreObj.getTotalOrder() > 0) {
            productListBinding.tvOrderCount.setVisibility(View.VISIBLE);
            String strOrders = groceryStoreObj.getTotalOrder() + " " + Utils.getAppKeyValue(parent, R.string.lblOrders);
            productListBinding.tvOrderCount.setText(strOrders);
        } else {
            productListBinding.tvOrderCount.setVisibility(View.GONE);
        }

        //Location Visibility
        productListBinding.tvViewLocation.setVisibility(groceryStoreObj.getLatitude() != 0.0 && groceryStoreObj.getLongitude() != 0.0 ? View.VISIBLE : View.GONE);
    }

    //Set the Custom Multi Language Text
    private void setMultiLanguageText() {
        productListBinding.tvViewLocation.setText(Utils.getAppKeyValue(parent, R.string.lblViewLocation));
        productListBinding.tvChat.setText(Utils.getAppKeyValue(parent, R.string.lblSpecialOrder));
        productListBinding.tvShare.setText(Utils.getAppKeyValue(parent, R.string.lblShare));
        productListBinding.tvViewCartItem.setText(Utils.getAppKeyValue(parent, R.string.lblViewCart));
        // The special-order chat label is shown only to logged-in customers.
        productListBinding.tvChat.setVisibility(CustomerDetailsSerializer.isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the product request body; a logged-out user is sent customerId 0, and a single page
     * of up to 10000 products is requested, so no further pages are fetched. A JSONException is
     * only printed, and the partly filled object is still returned.
     */
    private JSONObject getProductListParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groUsrId", groceryStoreObj.getGroUsrId());
            jsonObject.put("customerId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
            jsonObject.put("categoryId", 0);
            jsonObject.put("pageNo", 1);
            jsonObject.put("pageSize", 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    // CALL PRODUCT LIST API
    private void callProductListApi() {
        // Runs asynchronously; the result comes back through OnSuccess with GROCERY_PRODUCT_LIST,
        // or through OnFailure or onRetryRequest.
        groceryProductModel.callCommonGroceryApi(parent, this, RequestCode.GROCERY_PRODUCT_LIST, true, getProductListParam(), "getAllGroceryProduct_V2");
    }

    /**
     * Switches between the empty-catalogue message and the tabs, divider and list, which are never
     * shown together.
     */
    private void setNoData(boolean isFromEmpty) {
        if (isFromEmpty) {
            productListBinding.tabsLayout.setVisibility(View.GONE);
            productListBinding.viewTabLayout.setVisibility(View.GONE);
            productListBinding.nestedScrolling.setVisibility(View.GONE);
            productListBinding.txtNoData.setVisibility(View.VISIBLE);
            productListBinding.txtNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoGroceryProduct));
        } else {
            productListBinding.tabsLayout.setVisibility(View.VISIBLE);
            productListBinding.viewTabLayout.setVisibility(View.VISIBLE);
            productListBinding.nestedScrolling.setVisibility(View.VISIBLE);
            productListBinding.txtNoData.setVisibility(View.GONE);
        }
    }

    //REVIEW LIST PARAM
    private JSONObject getReviewParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groceryUserId", groceryStoreObj.getGroUsrId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //CALL GET rEVIEW LIST
    private void callGetReviewListApi() {
        // The grocery review request reuses the RESTAURANT_REVIEW_LIST code, which is the case
        // OnSuccess and onRetryRequest handle it under.
        reviewSerializer.callCommonReviewAPI(parent, this, RequestCode.RESTAURANT_REVIEW_LIST, true, getReviewParam(), "getGroceryWiseReview");
    }

    //On View Click
    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.tvShare:
                //Share Dialog
                parent.shareType = 2;
                // The shared text is the vendorLink string with the store's groUsrId appended.
                parent.shareText = Utils.getAppKeyValue(parent, R.string.vendorLink) + groceryStoreObj.getGroUsrId();
                parent.showIntentDialog();
                break;

            case R.id.lnRating://rEVIEW
                callGetReviewListApi();
                break;

            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.lnViewCart:
                parent.pushFragments(GroceryMultiCartFragment.getInstance(false), true);
                break;

            // Rows carry their GroceryProductList as the view tag; only rows with a positive
            // product id open the details screen.
            case R.id.lnItemGroceryProduct:
                groceryProductObj = (GroceryProductList) view.getTag();
                if (groceryProductObj != null) {
                    if (groceryProductObj.getProductId() > 0) {
                        setStoreName();
                        parent.pushFragments(GroceryProductDetailsFragment.getInstance(groceryProductObj), true);
                    }
                }
                break;

            case R.id.tvViewLocation:
                if (groceryStoreObj.getLatitude() != 0.0 && groceryStoreObj.getLongitude() != 0.0) {
                    // Disabled so a quick second tap cannot open another dialog;
                    // showRestLocationDialog enables it again just before showing.
                    productListBinding.tvViewLocation.setEnabled(false);
                    showRestLocationDialog();
                }
                break;

            case R.id.tvGroceryPhone:
                phoneCall();
                break;

            case R.id.tvProductName:
                groceryProductObj = (GroceryProductList) view.getTag();
                if (groceryProductObj != null) {
                    if (groceryProductObj.getProductId() > 0) {
                        // A product with a positive offer id opens the offer dialog instead of the
                        // details screen.
                        if (groceryProductObj.getProductOffer() != null && groceryProductObj.getProductOffer().getOfferId() > 0) {
                            GroceryOfferDetailsDialog offerDetailsDialog = new GroceryOfferDetailsDialog(parent, groceryProductObj.getProductNameTitle(), groceryProductObj.getProductOffer());
                            offerDetailsDialog.show();
                        } else {
                            setStoreName();
                            parent.pushFragments(GroceryProductDetailsFragment.getInstance(groceryProductObj), true);
                        }
                    }
                }
                break;

            case R.id.tvChat:
                openChatFragment();
                break;
        }
    }

    //Get HeaderList LETTER
    private void getHeaderListLetter(List<GroceryProductList> listGroProduct) {
        if (!listGroProduct.isEmpty()) {
            Collections.sort(listGroProduct, new Comparator<GroceryProductList>() {
                @Override
                public int compare(GroceryProductList o1, GroceryProductList o2) {
                    return String.valueOf(o1.getCategoryName()).toUpperCase().compareTo(o2.getCategoryName().toUpperCase());
                }
            });

            int size = listGroProduct.size();
            String firstLetter = "";
            String secondLetter = "";
            for (int i = 0; i < size; i++) {
                boolean isShowHeader = false;
                GroceryProductList groProductlist = listGroProduct.get(i);
                secondLetter = groProductlist.getCategoryName().toUpperCase();
                // Comparing upper-cased names makes "fruit" and "Fruit" share one header.
                if (!TextUtils.equals(firstLetter, secondLetter)) {
                    isShowHeader = true;
                    firstLetter = secondLetter;
                    //GroceryProduct Object to show header
                    GroceryProductList groProductObj = new GroceryProductList();
                    groProductObj.setCategoryId(groProductlist.getCategoryId());
                    groProductObj.setCategoryName(groProductlist.getCategoryName());
                    groProductObj.setSection(true);
                    // Both branches give the tab position listCategoryList.size(), which is the
                    // index the new category takes a few lines below, so tab positions stay
                    // aligned with tab order.
                    if (listCategoryList.isEmpty()) {
                        groProductObj.setTabPosition(0);
                    } else {
                        groProductObj.setTabPosition(listCategoryList.size());
                    }
                    listGroceryProduct.add(groProductObj);

                    //Category List object
                    CategoryList categoryObj = new CategoryList();
                    categoryObj.setCategoryId(groProductlist.getCategoryId());
                    categoryObj.setCategoryName(groProductlist.getCategoryName());
                    // Taken right after the header is appended, so this is the header's own row
                    // index, the target used by tab clicks.
                    categoryObj.setHeaderPosition(listGroceryProduct.size() - 1);
                    listCategoryList.add(categoryObj);
                }
                // At a new header other than the first, size() - 2 is the last product of the
                // previous category, because the header is already appended. In the example, at
                // the Fruit header the size is 3, so row 1, the Dairy item, is flagged.
                if (i != 0 && isShowHeader) {
                    listGroceryProduct.get(listGroceryProduct.size() - 2).setViewHide(true);
                }
                listGroceryProduct.add(groProductlist);
            }
            setDataInAdapter();
            setTabLayout();
        } else {
            setNoData(true);
        }
    }

    //SET tAB lAYOUT
    private void setTabLayout() {
        // Tabs are added in listCategoryList order, so the tab index equals each header's tab
        // position.
        for (CategoryList list : listCategoryList) {
            TabLayout.Tab tab = productListBinding.tabsLayout.newTab();
            tab.setText(list.getCategoryName());
            productListBinding.tabsLayout.addTab(tab);
        }
        // isFirstTime is still true here, so restoring currentPosition selects the tab without
        // scrolling; lowering it afterwards enables tab clicks.
        productListBinding.tabsLayout.getTabAt(currentPosition).select();
        isFirstTime = false;
    }

    //Set data in Adapter
    private void setDataInAdapter() {
        if (!listGroceryProduct.isEmpty()) {
            setNoData(false);
            // A fresh layout manager is set each time, and the scroll listener reads this field,
            // so it always refers to the manager now attached.
            linearLayoutManager = new LinearLayoutManager(parent, LinearLayoutManager.VERTICAL, false);
            productListBinding.recyclerProductList.setLayoutManager(linearLayoutManager);
            productListBinding.recyclerProductList.setHasFixedSize(true);
            // The adapter gets the fragment's own list and the fragment as its listener, which is
            // how row actions reach onProductItemClicked.
            HeaderGroceryProductListAdapter productListAdapter = new HeaderGroceryProductListAdapter(parent, listGroceryProduct, this);
            productListBinding.recyclerProductList.setAdapter(productListAdapter);
        } else {
            setNoData(true);
        }
    }

    /**
     * Stamps the store name on the current product, falling back to the store's full name when the
     * store name is empty.
     */
    private void setStoreName() {
        if (!TextUtils.isEmpty(groceryStoreObj.getStoreName())) {
            groceryProductObj.setStoreName(groceryStoreObj.getStoreName());
        } else {
            groceryProductObj.setStoreName(groceryStoreObj.getFullName());
        }
    }

    //Phone Call
    private void phoneCall() {
        // ACTION_DIAL only opens the dialer with the number filled in; the call is not placed.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + groceryStoreObj.getPhone1()));
        parent.startActivity(phoneIntent);
    }

    //Check storage permission
    private boolean checkReadStorage() {
        // On Android 13 and above the check always passes; below that, WRITE_EXTERNAL_STORAGE must
        // be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return true;
        int isStorageRead = ContextCompat.checkSelfPermission(parent, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return isStorageRead == PackageManager.PERMISSION_GRANTED;
    }

    //Navigate To Chat Fragment
    private void openChatFragment() {
        if (checkReadStorage()) {
            parent.pushFragments(GroceryChatFragment.getInstance(groceryStoreObj), true);
        } else {
            // The answer arrives in onRequestPermissionsResult, which calls this method again when
            // the permission is granted.
            ActivityCompat.requestPermissions(parent, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_STORAGE);
        }
    }

    //update QTY, PRICE IN BOTTOM LAYOUT
    public void updateQuantityPrice() {
        // Sums grandTotal over every cart entry, taking the currency symbol and position from the
        // last entry. The count shown is the number of entries, not the sum of quantities.
        // Example: two entries of 3.50 and 6.00 give "2" plus the plural label and a total of
        // 9.50, with the symbol before the amount when the position contains "L" and after it
        // otherwise.
        List<GroceryProductList> cartList = GroceryCartHelper.getInstance().getProductList();
        if (!cartList.isEmpty()) {
            String strSymbol = "";
            double dTotalPrice = 0;
            String currencyPos = "";
            for (int i = 0; i < GroceryCartHelper.getInstance().getProductList().size(); i++) {
                GroceryProductList groceryObj = GroceryCartHelper.getInstance().getProductList().get(i);
                dTotalPrice += groceryObj.getGrandTotal();
                strSymbol = groceryObj.getCurrencySymbol();
                currencyPos = groceryObj.getCurrencyPosition();
            }
            productListBinding.rltCartBottom.setVisibility(View.VISIBLE);
            // With no currency position the bar stays visible but the count text is hidden.
            if (!TextUtils.isEmpty(currencyPos)) {
                String strTotalQty = "";
                if (GroceryCartHelper.getInstance().getProductList().size() == 1) {
                    strTotalQty = GroceryCartHelper.getInstance().getProductList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItem) + " - ";

                } else {
                    strTotalQty = GroceryCartHelper.getInstance().getProductList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItems) + " - ";
                }
                String strText = "";
                if (currencyPos.contains("L")) {
                    strText = strTotalQty + strSymbol + " " + Utils.changePriceFormat(dTotalPrice);
                } else {
                    strText = strTotalQty + Utils.changePriceFormat(dTotalPrice) + " " + strSymbol;
                }
                productListBinding.tvCartItemCount.setVisibility(View.VISIBLE);
                productListBinding.tvCartItemCount.setText(Html.fromHtml(strText));
            } else {
                productListBinding.tvCartItemCount.setVisibility(View.GONE);
            }
        } else {
            productListBinding.rltCartBottom.setVisibility(View.GONE);
        }

    }

    //OnMap Ready
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Applies the raw map style, then puts a pin at the store's coordinates and centres on it
        // before animating to zoom 18.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(parent, R.raw.style_json));
        if (googleMap != null) {
            LatLng latLng = new LatLng(groceryStoreObj.getLatitude(), groceryStoreObj.getLongitude());
            MarkerOptions options = new MarkerOptions().position(latLng);
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_other_pin));
            googleMap.addMarker(options);
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f));
        }
    }

    //show Restaurant Location Dialog
    private void showRestLocationDialog() {
        // Opens a full-screen dialog that cannot be cancelled by the back button or an outside
        // touch, so the close icon is the only way to dismiss it.
        final Dialog dialogRestLocation = new Dialog(parent, R.style.DialogTheme);
        DialogRestLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent), R.layout.dialog_rest_location, null, false);
        dialogRestLocation.setContentView(binding.getRoot());
        dialogRestLocation.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogRestLocation.setCanceledOnTouchOutside(false);
        dialogRestLocation.setCancelable(false);
        // Finds the SupportMapFragment registered under mapView through getFragmentManager();
        // onMapReady then draws on it asynchronously.
        SupportMapFragment mapFragmentUser = (SupportMapFragment) getFragmentManager().findFragmentById(R.id.mapView);
        mapFragmentUser.getMapAsync(GroceryProductListFragment.this);
        binding.ivMapClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                // Removes the map fragment before dismissing, so no fragment with that id stays
                // registered once the dialog is gone.
                Fragment mapFragment = fragmentManager.findFragmentById(R.id.mapView);
                if (mapFragment != null) {
                    fragmentManager.beginTransaction().remove(mapFragment).commit();
                }
                dialogRestLocation.dismiss();
            }
        });
        try {
            if (!dialogRestLocation.isShowing()) {
                // Re-enables the link that the click handler disabled, just as the dialog appears.
                productListBinding.tvViewLocation.setEnabled(true);
                dialogRestLocation.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //ON Success
    @Override
    public void OnSuccess(RequestCode requestCode) {
        // Results are read from static accessors on the model classes rather than passed in.
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case GROCERY_PRODUCT_LIST:
                groceryProductModel = GroceryProductModel.getGroceryProductModel();
                groceryProductModel = GroceryProductModel.getGroceryProductModel();
                // Hands the fetched products to getHeaderListLetter, which builds the rows,
                // adapter and tabs, or shows the empty state.
                getHeaderListLetter(groceryProductModel.getGroceryproduct());
                break;

            case RESTAURANT_REVIEW_LIST:
                reviewSerializer = ReviewSerializer.getReviewSerializer();
                // The RatingDialog opens only when the serializer is non-null and its list size
                // equals 5; any other result shows the no-review snackbar.
                if (reviewSerializer != null && reviewSerializer.getListReview().size() == 5) {
                    RatingDialog ratingDialog = new RatingDialog(parent, reviewSerializer.getListReview());
                    ratingDialog.show();
                } else {
                    Utils.showSnackBar(productListBinding.rlGroceryProductList, Utils.getAppKeyValue(parent, R.string.errorMsgNoReview));
                }
                break;
        }
    }

    //ON FAILURE
    @Override
    public void OnFailure(RequestCode requestCode, String error) {
        super.OnFailure(requestCode, error);
        Utils.showSnackBar(productListBinding.rlGroceryProductList, error);
    }

    //ON Retry reqeust
    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        switch (requestCode) {
            case RESTAURANT_REVIEW_LIST:
            case GROCERY_PRODUCT_LIST:
                // Both request codes show the same connection alert; the listener captures
                // requestCode, so onYes reissues exactly the request that failed, and onNo does
                // nothing.
                parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
                    @Override
                    public void onYes() {
                        switch (requestCode) {
                            case GROCERY_PRODUCT_LIST:
                                callProductListApi();
                                break;

                            case RESTAURANT_REVIEW_LIST:
                                callGetReviewListApi();
                                break;
                        }
                    }

                    @Override
                    public void onNo() {
                    }
                });
                break;
        }
    }

    //ON Back Press
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        parent.popFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On grant, openChatFragment is called again and now passes its check. On denial, a
        // snackbar appears only while the system still allows a rationale; otherwise nothing
        // happens.
        if (requestCode == RC_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openChatFragment();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(parent, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showSnackBar(productListBinding.rlGroceryProductList, Utils.getAppKeyValue(parent, R.string.msgPermissionImage));
            }
        }
    }

    //on Product Item Click
    @Override
    public void onProductItemClicked(int position, int action) {
        groceryProductObj = listGroceryProduct.get(position);
        setStoreName();
        switch (action) {
            case 4:
                groceryProductObj.setQuantity(1);
                listGroceryProduct.set(position, groceryProductObj);
                GroceryCartHelper.getInstance().addToCartProductObject(groceryProductObj, true);
                break;

            case 2:
                groceryProductObj.setQuantity(groceryProductObj.getQuantity() + 1);
                listGroceryProduct.set(position, groceryProductObj);
                GroceryCartHelper.getInstance().addToCartProductObject(groceryProductObj, false);
                break;

            case 1:
                groceryProductObj.setQuantity(groceryProductObj.getQuantity() - 1);
                listGroceryProduct.set(position, groceryProductObj);
                GroceryCartHelper.getInstance().addToCartProductObject(groceryProductObj, false);
                break;

            case 3:
                //add product to cart
                GroceryCartHelper.getInstance().addToCartProductObject(groceryProductObj, false);
                break;
        }
        updateQuantityPrice();
    }

    @Override
    public void onUpdateQuantity(int position, int qty) {
        groceryProductObj = listGroceryProduct.get(position);
        groceryProductObj.setQuantity(qty);
        listGroceryProduct.set(position, groceryProductObj);
    }
}
