/*
 * Lists the logged-in customer's current or past orders page by page and lets the user open an
 * order's details or delete it after confirming. getInstance stores whether current orders are
 * wanted, and onCreate reads it. onActivityCreated sets the title, the list and the scroll
 * listener, then renders orders already held by orderSerializer or requests a page. The shared
 * flag Constants.IS_ORDER_CANCELLED forces a fresh page-one load; when that response arrives, the
 * held list is cleared and the flag is reset. List responses replace or extend orderSerializer's
 * list, while delete responses remove the tapped order, which stays in the orderList field between
 * the click, the confirm dialog and the response.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.adapter.OrderListAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragAddressBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.order.OrderList;
import com.taltatia.serializers.order.OrderSerializer;
import com.taltatia.utils.Constants;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class OrderListFragment extends GlobalFragment {

    private FragAddressBinding addressBinding;
    private OrderListAdapter orderListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Next page to request; it starts at 1, is reset to 1 on a forced reload, and is bumped only
     * after a full page of 30 arrives.
     */
    private int pageNo = 1;
    /**
     * Holds the orders shown; a page-one response replaces it with the response's serializer, and
     * later pages append to its list.
     */
    private OrderSerializer orderSerializer;
    /**
     * Sends the delete request; list requests go through orderSerializer instead.
     */
    private CommonApiModel commonApiModel;
    /**
     * True while a list request is pending; the scroll listener checks it so scrolling starts no
     * second page request.
     */
    private boolean isApiCalling = false;
    /**
     * Loader flag for list requests: true for the first or forced load, set false once scrolling
     * triggers a load.
     */
    private boolean isShowLoader = true;
    /**
     * Whether scrolling may fetch another page; set from the page size in OnSuccess and turned off
     * by an empty page or a failed list request.
     */
    private boolean isPagination = true;
    /**
     * The order last tapped on a row or on its delete icon; the delete request and the
     * DELETE_ORDER handler both read it, so it must still point at the same order when the
     * response arrives.
     */
    private OrderList orderList;
    /**
     * Chooses the title and orderFlag: true asks for current orders (flag 1), false for past ones
     * (flag 2).
     */
    private boolean isCurrentOrder = false;

    public static OrderListFragment getInstance(boolean isCurrentOrder) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isCurrentOrder", isCurrentOrder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        orderSerializer = new OrderSerializer();
        commonApiModel = new CommonApiModel();
        // getBoolean returns false when the key is missing, so a fragment built without
        // getInstance lists past orders.
        isCurrentOrder = getArguments().getBoolean("isCurrentOrder");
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
        // Clears the container padding so the list fills the shared layout.
        addressBinding.lnRecycler.setPadding(0, 0, 0, 0);

        // Normally renders held orders or requests a page; when IS_ORDER_CANCELLED is set, paging
        // restarts from page one with the loader shown, whatever is already held.
        if (!Constants.IS_ORDER_CANCELLED) {
            if (orderSerializer.getOrderList() != null && orderSerializer.getOrderList().size() > 0) {
                setDataInAdapter();
            } else {
                callOrderListAPI();
            }
        } else {
            pageNo = 1;
            isShowLoader = true;
            callOrderListAPI();
        }
    }

    private void setMultiLanguageText() {
        addressBinding.tvSelectAddress.setText(isCurrentOrder ? Utils.getAppKeyValue(parent, R.string.lblCurrentOrder) :
                Utils.getAppKeyValue(parent, R.string.lblPastOrder));
        addressBinding.ivAddAddress.setVisibility(View.INVISIBLE);
    }

    private void setLayoutManager() {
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

                    // Requests the next page once the last loaded row is visible: 10 visible rows
                    // starting at position 20 of 30 give 10 + 20 >= 30.
                    if (!isApiCalling && isPagination && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                        isShowLoader = false;
                        callOrderListAPI();
                    }
                }
            }
        });
    }

    /* API Request Param For Get Order List */
    private JSONObject getOrderListParam() {
        JSONObject request = new JSONObject();
        try {
            // getCurrentLoginUser() must return a user here, since its customer id is read without
            // a null check.
            request.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            request.put("searchText", "");
            request.put("pageNo", pageNo);
            // The page size of 30 must match the 30 used by OnSuccess to detect the last page.
            request.put("pageSize", 30);
            request.put("orderFlag", isCurrentOrder ? 1 : 2); //1- for current and 2 for past

        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    private void callOrderListAPI() {
        isApiCalling = true;
        orderSerializer.callCommonOrderAPI(parent, this, RequestCode.ORDER_LIST, isShowLoader, getOrderListParam(), "getCustomerOrderList");
    }

    /* API Request Param For Delete Order */
    private JSONObject getDeleteOrderParam() {
        JSONObject request = new JSONObject();
        try {
            // Reads the orderList field set by the delete click, so that field must be set before
            // callDeleteOrderAPI runs.
            request.put("orderId", orderList.getOrderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    private void callDeleteOrderAPI() {
        // The delete always shows the loader, unlike list requests after scrolling starts.
        commonApiModel.callCommonApi(parent, this, RequestCode.DELETE_ORDER, true, getDeleteOrderParam(), "deleteOrder");
    }

    private void setDataInAdapter() {
        //  Set Data in order list adapter and also display in list
        if (orderSerializer.getOrderList() != null && orderSerializer.getOrderList().size() > 0) {
            setNoData(false);
            // Reuses the attached adapter when it holds rows and gives it the current list;
            // otherwise a new adapter is built and attached. After a page-one load the list
            // belongs to a different serializer, which is why the adapter is handed the list each
            // time.
            orderListAdapter = (OrderListAdapter) addressBinding.recyclerList.getAdapter();
            if (orderListAdapter != null && orderListAdapter.getItemCount() > 0) {
                orderListAdapter.setData(orderSerializer.getOrderList());
            } else {
                orderListAdapter = new OrderListAdapter(parent, orderSerializer.getOrderList());
                addressBinding.recyclerList.setAdapter(orderListAdapter);
            }
        } else {
            setNoData(true);
        }
    }

    /**
     * true shows the no-orders text in place of the list; false shows the list and hides the text.
     */
    private void setNoData(boolean isUpdateNoDataMsg) {
        if (isUpdateNoDataMsg) {
            addressBinding.recyclerList.setVisibility(View.GONE);
            addressBinding.tvNoData.setVisibility(View.VISIBLE);
            addressBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoOrders));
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
            case R.id.lnOrderMain:
                // Row tags carry their OrderList; the string order id is parsed with
                // Integer.parseInt before the details page opens, and an empty id opens nothing.
                orderList = (OrderList) v.getTag();
                if (orderList != null && !TextUtils.isEmpty(orderList.getOrderId())) {
                    parent.pushFragments(NewOrderDetailsFragment.getInstance(Integer.parseInt(orderList.getOrderId()),
                            false), true);
                }
                break;
            case R.id.ivDelete:
                orderList = (OrderList) v.getTag();
                if (orderList != null && !TextUtils.isEmpty(orderList.getOrderId())) {
                    // Deletion waits for the user to confirm; answering no leaves the list
                    // unchanged.
                    parent.showAlert(parent, 8, Utils.getAppKeyValue(parent, R.string.msgDeleteOrder), new IAlertClick() {
                        @Override
                        public void onYes() {
                            callDeleteOrderAPI();
                        }

                        @Override
                        public void onNo() {

                        }
                    });
                }
                break;
        }
    }

    /*On Success Event*/
    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case ORDER_LIST:
                // When the flag is set, the held list is emptied before this page is applied and
                // the flag is reset, so later loads page normally.
                if (Constants.IS_ORDER_CANCELLED) {
                    orderSerializer.getOrderList().clear();
                    Constants.IS_ORDER_CANCELLED = false;
                }

                isApiCalling = false;
                // Reads the response from the serializer returned by the static getOrderSerializer
                // and keeps it apart from orderSerializer until it is known to hold orders.
                OrderSerializer tempOrderSerializer = OrderSerializer.getOrderSerializer();
                if (tempOrderSerializer.getOrderList() != null && tempOrderSerializer.getOrderList().size() > 0) {
                    // Page one replaces the held serializer; later pages append their orders to
                    // its list, so page 2 adds up to 30 rows after the first 30.
                    if (pageNo == 1) {
                        orderSerializer = tempOrderSerializer;
                    } else {
                        orderSerializer.getOrderList().addAll(tempOrderSerializer.getOrderList());
                    }
                    // Fewer than 30 rows marks the last page; exactly 30 keeps paging on and
                    // advances pageNo.
                    if (tempOrderSerializer.getOrderList().size() < 30) {
                        isPagination = false;
                    } else {
                        isPagination = true;
                        pageNo++;
                    }
                } else {
                    // An empty or null page ends paging, and setDataInAdapter then shows the
                    // no-orders text if nothing is held.
                    isPagination = false;
                }

                setDataInAdapter();
                break;
            case DELETE_ORDER:
                Utils.showSnackBar(addressBinding.lnAddress, Utils.getAppKeyValue(parent, R.string.successMsgDeleteOrder));
                // Removes the order tapped for deletion; if that empties the list, the no-orders
                // text is shown instead of redrawing the rows.
                orderSerializer.getOrderList().remove(orderList);
                if (orderSerializer.getOrderList().size() > 0) {
                    orderListAdapter.notifyDataSetChanged();
                } else {
                    setNoData(true);
                }
                break;
        }
    }

    /*On Failure Event*/
    @Override
    public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        isApiCalling = false;
        // A failed list request turns scroll paging off; a failed delete leaves it as it was.
        if (requestCode == RequestCode.ORDER_LIST)
            isPagination = false;

        switch (requestCode) {
            case ORDER_LIST:
                // A failed list load keeps the rows already shown and reports the message; with
                // nothing held it shows the no-orders text instead.
                if (orderSerializer.getOrderList() != null && orderSerializer.getOrderList().size() > 0) {
                    Utils.showSnackBar(addressBinding.lnAddress, message);
                } else {
                    setNoData(true);
                }
                break;
            case DELETE_ORDER:
                // A failed delete leaves the list as it is and only reports the message.
                Utils.showSnackBar(addressBinding.lnAddress, message);
                break;
        }
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // On yes, the request matching requestCode is sent again: a list page with the current
        // pageNo, or the delete of the stored orderList; answering no does nothing.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable),
                new IAlertClick() {
                    @Override
                    public void onYes() {
                        switch (requestCode) {
                            case ORDER_LIST:
                                callOrderListAPI();
                                break;
                            case DELETE_ORDER:
                                callDeleteOrderAPI();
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
