/*
 * Shows the logged-in customer's grocery orders as a paged list and lets the user open or delete
 * an order; the arguments flag picks current or past orders. Pages of 30 are requested through
 * orderSerializer. Each success appends the returned page to orderSerializer's own list and
 * rebinds the adapter. Scrolling to the end asks for the next page, and isApiCalling and
 * isPagination stop repeat calls. The static Constants.IS_ORDER_CANCELLED flag forces a reload
 * from page 1 when the view is rebuilt. The tapped order is kept in orderList so the delete
 * request and its success handler act on the same object.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.adapter.GroceryOrderListAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragAddressBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.groceryorder.GroceryOrderList;
import com.taltatia.serializers.groceryorder.GroceryOrderSerializer;
import com.taltatia.utils.Constants;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class GroceryOrderListFragment extends GlobalFragment {

    /**
     * Binding of the address screen layout; its title view and add button are reused here for the
     * order-list title and hidden.
     */
    private FragAddressBinding mBinding;

    private CommonApiModel commonApiModel;
    private GroceryOrderSerializer orderSerializer;
    private GroceryOrderListAdapter orderListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds the single order last tapped, not a list; getDeleteOrderParam and the DELETE_ORDER
     * success branch both read it.
     */
    private GroceryOrderList orderList;
    /**
     * Next page to request; it moves forward only after a full page of 30 arrives, and is reset to
     * 1 only on the cancelled-order reload.
     */
    private int pageNo=1;
    /**
     * isApiCalling blocks scroll loads while a list request is in flight, isShowLoader is true for
     * first or reload requests and false for scroll loads, and isPagination turns false after a
     * short page, an empty page or a failed list request.
     */
    private boolean isApiCalling=false,isShowLoader=true,isPagination=true,isCurrentOrder=false;

    public static GroceryOrderListFragment getInstance(boolean isCurrentOrder){
        GroceryOrderListFragment groceryOrderListFragment = new GroceryOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCurrentOrder",isCurrentOrder);
        groceryOrderListFragment.setArguments(bundle);
        return groceryOrderListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        orderSerializer = new GroceryOrderSerializer();
        commonApiModel = new CommonApiModel();
        // Relies on the instance having been built by getInstance; a fragment created without
        // arguments gets null from getArguments here.
        isCurrentOrder = getArguments().getBoolean("isCurrentOrder");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_address, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        setMultiLanguageText();
        setLayoutManager();
        setScrollListener();
        mBinding.lnRecycler.setPadding(0,0,0,0);

        // When the fragment instance survives but its view is rebuilt, rows already held in
        // orderSerializer are rebound without a network call. If an order was cancelled elsewhere,
        // paging restarts from page 1 with the loader shown. The old rows stay in the list until
        // that reload succeeds.
        if (!Constants.IS_ORDER_CANCELLED){
            if (orderSerializer.getOrderList() != null && orderSerializer.getOrderList().size()>0){
                setDataInAdapter();
            }else {
                callOrderListAPI();
            }
        }else {
            pageNo = 1;
            isShowLoader=true;
            callOrderListAPI();
        }
    }

    private void setMultiLanguageText(){
        mBinding.tvSelectAddress.setText(isCurrentOrder ? Utils.getAppKeyValue(parent,R.string.lblCurrentOrder) : Utils.getAppKeyValue(parent,R.string.lblPastOrder));
        mBinding.ivAddAddress.setVisibility(View.INVISIBLE);
    }

    private void setLayoutManager(){
        mLinearLayoutManager = new LinearLayoutManager(parent);
        mBinding.recyclerList.setLayoutManager(mLinearLayoutManager);
    }

    private void setScrollListener(){
        mBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a load, so small upward movements near the end
                // do not.
                if (dy > 0) {
                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    int pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();
                    if (!isApiCalling && isPagination){
                        // The end counts as reached when the last visible position covers the item
                        // count. Example: 30 rows with 8 visible starting at position 22 gives 22
                        // + 8 = 30 >= 30, so page 2 is requested without a blocking loader.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            isShowLoader = false;
                            callOrderListAPI();
                        }
                    }
                }
            }
        });
    }

    private JSONObject getOrderListParam(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            jsonObject.put("searchText", "");
            jsonObject.put("pageNo", pageNo);
            // The page size of 30 must match the threshold in OnSuccess, which treats any smaller
            // page as the last one.
            jsonObject.put("pageSize", 30);
            // 1 = current orders, 2 = past orders
            jsonObject.put("orderFlag", isCurrentOrder ? 1 : 2);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void callOrderListAPI(){
        isApiCalling = true;
        orderSerializer.callCommonOrderAPI(parent,this, RequestCode.GROCERY_ORDER_LIST, isShowLoader,getOrderListParam(),"getCustomerGroceryOrderList");
    }

    private JSONObject getDeleteOrderParam(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderList.getOrderId());
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void callDeleteOrderAPI(){
        commonApiModel.callCommonApi(parent,this, RequestCode.DELETE_ORDER,true,getDeleteOrderParam(),"deleteOrder");
    }

    private void setDataInAdapter(){
        if (!orderSerializer.getOrderList().isEmpty()){
            setNoData(false);
            // An adapter that already has rows is kept and given the updated list. Otherwise a new
            // adapter is built over the same list instance that orderSerializer keeps appending
            // to.
            orderListAdapter = (GroceryOrderListAdapter) mBinding.recyclerList.getAdapter();
            if (orderListAdapter != null && orderListAdapter.getItemCount()>0) {
                orderListAdapter.setData(orderSerializer.getOrderList());
            }else {
                orderListAdapter = new GroceryOrderListAdapter(parent, orderSerializer.getOrderList());
                mBinding.recyclerList.setAdapter(orderListAdapter);
            }
        }else {
            setNoData(true);
        }
    }

    private void setNoData(boolean isError){
        if (isError){
            mBinding.recyclerList.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setText(Utils.getAppKeyValue(parent,R.string.errorMsgNoOrders));
        }else {
            mBinding.recyclerList.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        switch (v.getId()){

            case R.id.ivDelete:
                orderList = (GroceryOrderList) v.getTag();
                // Only orders with a positive id get the confirmation dialog; deletion starts only
                // when the user confirms.
                if (orderList != null && orderList.getOrderId()>0){
                    parent.showAlert(parent, 8, Utils.getAppKeyValue(parent,R.string.msgDeleteOrder), new IAlertClick() {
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

            case R.id.lnOrderMain:
                orderList = (GroceryOrderList) v.getTag();
                if (orderList != null)
                    if (orderList.getOrderId()>0){
                        parent.pushFragments(GroceryOrderDetailsFragment.getInstance(orderList.getOrderId(), false),true);
                    }
                break;

            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode){
            case GROCERY_ORDER_LIST:
                isApiCalling = false;
                // The old rows are cleared here, after the fresh page 1 has arrived, rather than
                // before the request, so they remain visible meanwhile. The flag is reset so that
                // later pages append instead of clearing again.
                if (Constants.IS_ORDER_CANCELLED){
                    orderSerializer.getOrderList().clear();
                    Constants.IS_ORDER_CANCELLED = false;
                }
                GroceryOrderSerializer temp = GroceryOrderSerializer.getGroceryOrderSerializer();
                if (temp.getOrderList() != null && temp.getOrderList().size()>0){
                    orderSerializer.getOrderList().addAll(temp.getOrderList());
                    // A full page means more may follow. Example: 30 rows returned on page 1 set
                    // pageNo to 2 and keep paging on; 12 rows returned stop further scroll loads.
                    if (temp.getOrderList().size()<30 ){
                        isPagination = false;
                    }else {
                        isPagination = true;
                        pageNo++;
                    }
                }else {
                    isPagination = false;
                }
                setDataInAdapter();
                break;

            case DELETE_ORDER:
                Utils.showSnackBar(mBinding.lnAddress, Utils.getAppKeyValue(parent,R.string.successMsgDeleteOrder));
                // Removes the order captured on tap from the shared list by equality; when that
                // leaves the list empty, the no-data message replaces the list.
                orderSerializer.getOrderList().remove(orderList);
                if (orderSerializer.getOrderList().size()>0){
                    orderListAdapter.notifyDataSetChanged();
                }else {
                    setNoData(true);
                }
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String msg) {
        super.OnFailure(requestCode, msg);
        isApiCalling = false;
        // A failed list request stops scroll-driven loading; a failed delete leaves it as it was.
        if (requestCode == RequestCode.GROCERY_ORDER_LIST)
            isPagination = false;
        switch (requestCode){
            case GROCERY_ORDER_LIST:
                // When earlier pages are already shown, they stay on screen and only the message
                // is shown; an empty list shows the no-orders view instead.
                if (!orderSerializer.getOrderList().isEmpty()){
                    Utils.showSnackBar(mBinding.lnAddress,msg);
                }else {
                    setNoData(true);
                }
                break;
            case DELETE_ORDER:
                Utils.showSnackBar(mBinding.lnAddress,msg);
                break;
        }
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Confirming re-sends the same request kind with the current state: the list request
        // reuses pageNo and isShowLoader, and the delete request reuses the order stored in
        // orderList.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent,R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {

                    case GROCERY_ORDER_LIST:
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
        // The base handler runs first, then this fragment is popped off the parent's stack.
        parent.popFragment();
    }
}
