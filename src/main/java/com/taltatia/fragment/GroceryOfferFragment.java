/*
 * Shows a paged list of grocery offers in a RecyclerView, reusing the address screen layout. Pages
 * of 20 are requested through GroceryOfferSerializer using the country, state, city and page
 * number. OnSuccess appends each page to this fragment's own serializer list and advances pageNo
 * only after a full page, and setDataInAdapter then creates or refreshes the adapter. A scroll
 * listener asks for the next page when the last row shows and isApiCalling and isPagination allow
 * it. Clicks open a store's product list, or copy an offer's coupon code to the clipboard and mark
 * that offer as selected.
 */
package com.taltatia.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.adapter.GroceryOffersAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragAddressBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.grocerycharity.GroceryOfferSerializer;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class GroceryOfferFragment extends GlobalFragment {

    private FragAddressBinding addressBinding;
    private LinearLayoutManager mLinearLayoutManager;
    private GroceryOffersAdapter offersAdapter;
    /**
     * Set before each request and cleared on success or failure, so scrolling cannot start
     * overlapping page requests.
     */
    private boolean isApiCalling = false;
    /**
     * True only for the first request; scroll-triggered loads clear it so later pages load without
     * a blocking loader.
     */
    private boolean isShowLoader = true;
    /**
     * Cleared after a short or empty page or a failure, which stops all further scroll loads.
     */
    private boolean isPagination = true;
    /**
     * One-based number of the page the next request asks for.
     */
    private int pageNo = 1;
    /**
     * Created once in onCreate and grown page by page, so it outlives view rebuilds.
     */
    private GroceryOfferSerializer offerSerializer;

    public static GroceryOfferFragment getInstance() {
        return new GroceryOfferFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        offerSerializer = new GroceryOfferSerializer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        addressBinding = DataBindingUtil.inflate(inflater, R.layout.frag_address, container, false);
        return addressBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        setMultiLanguageText();
        setLayoutManager();
        setScrollListener();

        // A rebuilt view whose offers are already loaded shows them without a new request.
        if (!offerSerializer.getOfferList().isEmpty()) {
            setDataInAdapter();
        } else {
            callOfferListAPI();//API call
        }
    }

    private void setMultiLanguageText() {
        // The borrowed address layout's add button is hidden and its title is set to the offers
        // label.
        addressBinding.ivAddAddress.setVisibility(View.GONE);
        addressBinding.tvSelectAddress.setText(Utils.getAppKeyValue(parent, R.string.lblOffers));
    }

    private void setLayoutManager() {
        addressBinding.lnRecycler.setPadding(0, 0, 0, 0);
        mLinearLayoutManager = new LinearLayoutManager(parent);
        addressBinding.recyclerList.setLayoutManager(mLinearLayoutManager);
    }

    private void setScrollListener() {
        addressBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolling can trigger a load.
                if (dy > 0) {
                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    int pastVisibleItems = mLinearLayoutManager.findFirstVisibleItemPosition();
                    if (!isApiCalling && isPagination) {
                        // For example, 5 visible rows starting at position 15 with 20 items gives
                        // 20 >= 20, so the next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            isShowLoader = false;
                            callOfferListAPI();
                        }
                    }
                }
            }
        });
    }

    private JSONObject getOfferListParam() {
        JSONObject params = new JSONObject();
        // A failing put is only logged, and the partly filled params are still returned and sent.
        try {
            params.put("countryId", Utils.getCountryId());
            params.put("stateId", Utils.getStateId());
            params.put("cityId", Utils.getCityId());
            params.put("pageNo", pageNo);
            // Must match the threshold of 20 in OnSuccess that decides whether more pages exist.
            params.put("pageSize", 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    private void callOfferListAPI() {
        isApiCalling = true;
        offerSerializer.callOfferListAPI(parent, this,
                RequestCode.GROCERY_OFFER_LIST, isShowLoader, getOfferListParam(), "getGroceryOfferList");
    }

    private void setDataInAdapter() {
        if (offerSerializer.getOfferList() != null && offerSerializer.getOfferList().size() > 0) {
            setNoData(false);
            // The adapter already attached is reused once it has rows; otherwise a new one is
            // built over the accumulated list.
            offersAdapter = (GroceryOffersAdapter) addressBinding.recyclerList.getAdapter();
            if (offersAdapter != null && offersAdapter.getItemCount() > 0) {
                offersAdapter.setData(offerSerializer.getOfferList());
            } else {
                offersAdapter = new GroceryOffersAdapter(parent, offerSerializer.getOfferList());
                addressBinding.recyclerList.setAdapter(offersAdapter);
            }
        } else {
            setNoData(true);
        }
    }

    private void setNoData(boolean isMsg) {
        if (isMsg) {
            addressBinding.recyclerList.setVisibility(View.GONE);
            addressBinding.tvNoData.setVisibility(View.VISIBLE);
            addressBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoOffers));
        } else {
            addressBinding.recyclerList.setVisibility(View.VISIBLE);
            addressBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        switch (v.getId()) {
            case R.id.ivBack:
                //back event
                onBackPressed();
                break;
            case R.id.lnOffers:
                //offer event
                GroceryStoreList storeList = (GroceryStoreList) v.getTag();
                // Only a store with a positive id opens its product list.
                if (storeList != null && storeList.getGroUsrId() > 0) {
                    parent.pushFragments(GroceryProductListFragment.getInstance(storeList), true);
                }
                break;
            case R.id.tvCopyCode:
                //copy code event
                for (GroceryStoreList offerList : offerSerializer.getOfferList()) {
                    if (offerList.isSelected()) {
                        offerList.setSelected(false);
                    }
                }
                GroceryStoreList offer = (GroceryStoreList) v.getTag();
                if (offer != null) {
                    offer.setSelected(true);
                }
                // The tapped offer is marked selected even when it has no code, but only a
                // non-empty code reaches the clipboard.
                if (offer != null && !TextUtils.isEmpty(offer.getCouponCode())) {
                    ClipboardManager clipboardManager = (ClipboardManager) parent.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(offer.getCouponCode());
                }
                // All rows are redrawn so the previously selected offer loses its mark.
                offersAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case GROCERY_OFFER_LIST:
                //update offer list
                isApiCalling = false;
                // Holds just the page parsed for this response, and its items are appended to this
                // fragment's accumulated list.
                GroceryOfferSerializer orderListSerializer = GroceryOfferSerializer.getGroceryOfferSerializer();
                if (!orderListSerializer.getOfferList().isEmpty()) {
                    offerSerializer.getOfferList().addAll(orderListSerializer.getOfferList());
                    // A full page of 20 moves pageNo from 1 to 2 and keeps paging on; a page of 13
                    // ends it.
                    if (orderListSerializer.getOfferList().size() < 20) {
                        isPagination = false;
                    } else {
                        isPagination = true;
                        pageNo++;
                    }
                } else {
                    // An empty page ends paging, and setDataInAdapter still runs so a first empty
                    // page shows the no-offers message.
                    isPagination = false;
                }
                setDataInAdapter();
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        isApiCalling = false;
        // After a failure, scrolling no longer loads pages; only the retry dialog can request
        // again.
        isPagination = false;
        Utils.showSnackBar(addressBinding.lnAddress, message);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Choosing Yes resends the same request with the current pageNo and isShowLoader; choosing
        // No leaves the list as it is.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable),
                new IAlertClick() {
                    @Override
                    public void onYes() {
                        //yes
                        switch (requestCode) {
                            case GROCERY_OFFER_LIST:
                                callOfferListAPI();
                                break;
                        }
                    }

                    @Override
                    public void onNo() {
                        //no
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //back event
        parent.popFragment();
    }
}
