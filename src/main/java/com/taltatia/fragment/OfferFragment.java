/*
 * Shows a paged list of offers for one restaurant id and lets the user copy a coupon code or open
 * the offer's menu item or menu. The restaurant id travels through the fragment arguments set by
 * getInstance and read in onCreate. onActivityCreated then sets up the header, the list layout and
 * the scroll listener, and either renders existing data or requests the first page. Each request
 * sets isApiCalling, and OnSuccess or OnFailure clears it. OnSuccess appends results to offerList,
 * advances pageNo and decides whether further scrolling may load more, so the scroll listener, the
 * request builder and the response handlers all share pageNo, isPagination and isApiCalling.
 */
package com.taltatia.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.adapter.OffersAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragAddressBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.order.OfferSerializer;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OfferFragment extends GlobalFragment {

    private FragAddressBinding addressBinding;
    private OffersAdapter offersAdapter;
    private OfferSerializer offerSerializer;
    /**
     * True from the moment a list request is sent until OnSuccess or OnFailure runs; the scroll
     * listener checks it so scrolling starts no second page request while one is pending.
     */
    private boolean isApiCalling = false;
    /**
     * Passed to each list request as its loader flag; it starts true for the first load and is set
     * false once scrolling triggers a load, so later pages load without the loader.
     */
    private boolean isShowLoader = true;
    /**
     * Whether scrolling may fetch another page; OnSuccess sets it from the size of the returned
     * page, and an empty page or any failure turns it off, which stops scroll-triggered loads.
     */
    private boolean isPagination = true;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page to request next, starting at 1; OnSuccess increments it only after a full page of 20
     * arrives.
     */
    private int pageNo = 1;
    private int restaurantId = 0;
    /**
     * Rows shown by the adapter; it grows across pages and is the list the copy-code handler walks
     * to clear earlier selections.
     */
    private List<RestaurantList> offerList = new ArrayList<>();

    /**
     * Stores the restaurant id in the arguments bundle so it is kept when the fragment is
     * recreated; onCreate reads it back with a default of 0.
     */
    public static OfferFragment getInstance(int restaurantId) {
        OfferFragment fragment = new OfferFragment();
        Bundle args = new Bundle();
        args.putInt("restaurantId", restaurantId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        offerSerializer = new OfferSerializer();
        // getArguments() must be non-null here, which holds when the fragment is built through
        // getInstance.
        restaurantId = getArguments().getInt("restaurantId", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        addressBinding = DataBindingUtil.inflate(inflater, R.layout.frag_address, container, false);
        return addressBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();

        setMultiLanguageText();
        setLayoutManager();
        setScrollListener();

        // Renders from the serializer's current offers when it has any; when its list is null or
        // empty, a request for page pageNo is sent instead.
        if (offerSerializer.getOfferList() != null && offerSerializer.getOfferList().size() > 0) {
            setDataInAdapter();
        } else {
            callOfferListAPI();
        }
    }

    private void setMultiLanguageText() {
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
                if (dy > 0) { // only when scrolling down

                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

                    // Loads the next page once the last item is on screen: with 20 items, 5
                    // visible children and the first visible at position 15, 5 + 15 >= 20 triggers
                    // a request.
                    if (!isApiCalling && isPagination && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                        isShowLoader = false;
                        callOfferListAPI();
                    }
                }
            }
        });
    }

    /* API Request Param For Get Offer List */
    private JSONObject getOfferListParam() {
        JSONObject request = new JSONObject();
        try {
            request.put("countryId", Utils.getCountryId());
            request.put("stateId", Utils.getStateId());
            request.put("cityId", Utils.getCityId());
            request.put("restaurantId", restaurantId);
            request.put("pageNo", pageNo);
            // The page size of 20 must match the 20 that OnSuccess compares against to decide
            // whether more pages exist.
            request.put("pageSize", 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    private void callOfferListAPI() {
        // Set before sending so the scroll listener skips further loads until a response handler
        // clears it.
        isApiCalling = true;
        offerSerializer.callOfferListAPI(parent, this, RequestCode.OFFER_LIST, isShowLoader, getOfferListParam(), "getOfferListV1");
    }

    private void setDataInAdapter() {
        //  Set Data in offer list adapter and also display in list
        if (!offerList.isEmpty()) {
            setNoData(false);
            // Reuses the attached adapter when it already has rows and hands it the list;
            // otherwise, as on the first render, a new adapter is built over offerList and
            // attached.
            offersAdapter = (OffersAdapter) addressBinding.recyclerList.getAdapter();
            if (offersAdapter != null && offersAdapter.getItemCount() > 0) {
                offersAdapter.setData(offerList);
            } else {
                offersAdapter = new OffersAdapter(parent, offerList);
                addressBinding.recyclerList.setAdapter(offersAdapter);
            }
        } else {
            // With no offers loaded, the recycler is hidden and the no-offers message is shown.
            setNoData(true);
        }
    }

    /**
     * true shows the no-offers text in place of the list; false shows the list and hides the text.
     */
    private void setNoData(boolean isUpdateNoDataMsg) {
        if (isUpdateNoDataMsg) {
            addressBinding.recyclerList.setVisibility(View.GONE);
            addressBinding.tvNoData.setVisibility(View.VISIBLE);
            addressBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoOffers));
        } else {
            addressBinding.recyclerList.setVisibility(View.VISIBLE);
            addressBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    /*On Click Event*/
    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvCopyCode:
                // Clears every earlier selection first so that after the refresh below only the
                // tapped offer is marked selected.
                for (RestaurantList list : offerList) {
                    if (list.isSelected()) {
                        list.setSelected(false);
                    }
                }
                // The row's tag holds its RestaurantList; it is marked selected, and its coupon
                // code, when not empty, is put on the clipboard.
                RestaurantList offer = (RestaurantList) v.getTag();
                offer.setSelected(true);
                if (offer != null && !TextUtils.isEmpty(offer.getCouponCode())) {
                    ClipboardManager clipboard = (ClipboardManager) parent.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(offer.getCouponCode());
                }
                // Redraws all rows so both the cleared and the new selection states show.
                offersAdapter.notifyDataSetChanged();
                break;
            case R.id.lnOffers:
                offer = (RestaurantList) v.getTag();
                // Offers without a positive restaurant id open nothing; a positive product id
                // opens that item's details page, and otherwise the offer's menu page opens.
                if (offer != null && offer.getRestaurantId() > 0) {
                    if (offer.getProductId() > 0) {
                        // Only the menu item id is set on the new object before it is handed to
                        // the details page.
                        MenuItemObjList menuItemObjList = new MenuItemObjList();
                        menuItemObjList.setMenuItemId(offer.getProductId());
                        parent.pushFragments(MenuItemDetailsFragment.getInstance(menuItemObjList, offer), true);
                    } else {
                        parent.pushFragments(MenuItemFragment.getInstance(offer), true);
                    }
                }
                break;
        }
    }

    /*On Success Event*/
    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case OFFER_LIST:
                // Cleared first so scrolling may trigger loads again once this page is handled.
                isApiCalling = false;
                // Takes the serializer returned by the static getOfferSerializer as the current
                // one, so the checks below read this response.
                offerSerializer = OfferSerializer.getOfferSerializer();
                if (offerSerializer.getOfferList() != null && offerSerializer.getOfferList().size() > 0) {
                    // Admin offers are added only with the first page, ahead of that page's
                    // offers, so they appear once at the top.
                    if (pageNo == 1) {
                        offerList.addAll(offerSerializer.getAdminOfferList());
                    }
                    offerList.addAll(offerSerializer.getOfferList());
                    // A page shorter than 20 is the last: 12 offers stop paging, while 20 offers
                    // move pageNo from 1 to 2 and keep paging on.
                    if (offerSerializer.getOfferList().size() < 20) {
                        isPagination = false;
                    } else {
                        isPagination = true;
                        pageNo++;
                    }
                } else {
                    // A null or empty page also ends paging; setDataInAdapter still runs and shows
                    // the no-offers text if nothing has loaded.
                    isPagination = false;
                }
                setDataInAdapter();
                break;
        }
    }

    /*On Failure Event*/
    @Override
    public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        // Any failure clears both flags, so scrolling will not request again; the message is shown
        // in a snackbar.
        isApiCalling = false;
        isPagination = false;
        Utils.showSnackBar(addressBinding.lnAddress, message);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // On yes, the offer list request is sent again with the current pageNo and loader flag;
        // answering no does nothing.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable),
                new IAlertClick() {
                    @Override
                    public void onYes() {
                        switch (requestCode) {
                            case OFFER_LIST:
                                callOfferListAPI();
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
        // Removes this fragment from the parent's stack after the base class handling.
        parent.popFragment();
    }
}
