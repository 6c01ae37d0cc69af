/*
 * Shows a paged list of reviews for either food or grocery orders, with the mode chosen by the
 * isFoodOrder argument, which picks the header text, request body and endpoint. onActivityCreated
 * wires the list, scroll and refresh listeners, then either redisplays a list already held in
 * reviewSerializer or requests page one. OnSuccess appends each returned page to that list and
 * rebinds the adapter. Scrolling to the bottom asks for the next page, and swipe-to-refresh starts
 * again at page one. Tapping an unread review opens its details and sends a read update; on
 * success the item's read flag is set. isApiCalling keeps scroll and refresh from starting a list
 * request while one is running.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltatia.R;
import com.taltatia.adapter.ReviewAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragNotificationsBinding;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.review.ReviewList;
import com.taltatia.serializers.review.ReviewSerializer;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

/***
 * IN THIS FRAGMENT SHOW ALL REVIEWS (FOOD OR GROCERY)
 * */

public class ReviewListFragment extends GlobalFragment {
    /**
     * Kept as a field because the scroll listener reads visible and total item counts from it.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private FragNotificationsBinding reviewBinding;
    private ReviewAdapter reviewAdapter;
    private ReviewSerializer reviewSerializer;
    private CommonApiModel commonApiModel;
    /**
     * One-based page number sent with each list request; it advances only after a full page of 20
     * arrives and is reset to 1 by refreshReviewList.
     */
    private int pageNo = 1;
    /**
     * Set true before every list request and cleared on success, failure and retry; scroll paging
     * and swipe refresh do nothing while it is true.
     */
    private boolean isApiCalling = false;
    private ReviewList reviewListObj;
    /**
     * isShowLoader is passed to each list request and set false before scroll and refresh
     * requests. isPagination turns false after a short or empty page, or after a failed list
     * request.
     */
    private boolean isShowLoader = true, isPagination = true, isFromNotification = false;
    public boolean isFoodOrder = true;

    /**
     * Both flags go into the arguments bundle, and onCreate reads them back from there.
     */
    public static ReviewListFragment getInstance(boolean isFoodsOrder, boolean isFromNotification) {
        ReviewListFragment reviewListFragment = new ReviewListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromNotification", isFromNotification);
        bundle.putBoolean("isFoodOrder", isFoodsOrder);
        reviewListFragment.setArguments(bundle);
        return reviewListFragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        reviewSerializer = new ReviewSerializer();
        commonApiModel = new CommonApiModel();
        // Arguments are read without a null check, so the fragment must be created through
        // getInstance.
        isFromNotification = getArguments().getBoolean("isFromNotification");
        isFoodOrder = getArguments().getBoolean("isFoodOrder");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        reviewBinding = DataBindingUtil.inflate(inflater, R.layout.frag_notifications, container, false);
        return reviewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        reviewBinding.lnRecycler.setPadding(0, 0, 0, 0);
        setMultiLanguageText();
        setLayoutManager();
        setScrollListener();
        // A non-empty list here can only come from an earlier view of this same instance, since
        // reviewSerializer is created in onCreate; it is shown again without a new request.
        if (reviewSerializer.getReviewList() != null && reviewSerializer.getReviewList().size() > 0) {
            setDataInAdapter();
            return;
        }
        callReviewListAPI();
    }

    private void setMultiLanguageText() {
        reviewBinding.ivAddAddress.setVisibility(View.GONE);
        if (isFoodOrder)
            reviewBinding.tvSelectAddress.setText(Utils.getAppKeyValue(parent, R.string.lblCookReview));
        else
            reviewBinding.tvSelectAddress.setText(Utils.getAppKeyValue(parent, R.string.lblGroceryReview));
    }

    private void setLayoutManager() {
        mLinearLayoutManager = new LinearLayoutManager(parent);
        reviewBinding.recyclerList.setLayoutManager(mLinearLayoutManager);
    }

    private void setScrollListener() {
        reviewBinding.recyclerList
                .addOnScrollListener(new RecyclerView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Only downward scrolls can trigger loading of the next page.
                        if (dy > 0) {
                            int visibleItemCount = mLinearLayoutManager.getChildCount();
                            int totalItemCount = mLinearLayoutManager.getItemCount();
                            int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                            if (!isApiCalling) {
                                if (isPagination) {
                                    // Example: with 20 items loaded, first visible position 12 and
                                    // 8 rows on screen, 12 + 8 >= 20, so the next page is
                                    // requested.
                                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                                        isShowLoader = false;
                                        callReviewListAPI();
                                    }
                                }
                            }
                        }
                    }
                });

        reviewBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh gesture is ignored while a list request is still running.
                if (!isApiCalling) {
                    isShowLoader = false;
                    refreshReviewList();
                }
            }
        });
    }

    //RETURN REVIEW LIST PARAM
    private JSONObject getFoodReviewListParam() {
        // The food request body sends driverId 0 and reviewType 1 as fixed values. If put throws,
        // the error is logged and the partly filled object is still returned. pageSize must stay
        // 20 to match the short-page check in OnSuccess.
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            parameter.put("driverId", 0);
            parameter.put("reviewType", 1);
            parameter.put("pageNo", pageNo);
            parameter.put("pageSize", 20);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameter;
    }


    //RETURN REVIEW LIST PARAM
    private JSONObject getGroceryReviewListParam() {
        JSONObject parameter = new JSONObject();
        try {
            // The grocery body sends the customer id under the key userId and uses fixed sender
            // and receiver types in place of driverId and reviewType.
            parameter.put("userId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            parameter.put("senderUserType", 4);
            parameter.put("receiverUserType", 1);
            parameter.put("pageNo", pageNo);
            parameter.put("pageSize", 20);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameter;
    }

    private void callReviewListAPI() {
        // Set before dispatch so scroll events arriving during the request cannot ask for the same
        // page twice.
        isApiCalling = true;
        // Both modes share RequestCode.REVIEW_LIST, so OnSuccess handles their responses the same
        // way.
        if (isFoodOrder) {
            reviewSerializer.callCommonReviewAPI(parent, this, RequestCode.REVIEW_LIST, isShowLoader, getFoodReviewListParam(), "getCustomerDriverReviewByVendor");
        } else {
            reviewSerializer.callCommonReviewAPI(parent, this, RequestCode.REVIEW_LIST, isShowLoader, getGroceryReviewListParam(), "getGroceryReview");
        }

    }

    public void refreshReviewList() {
        // Starting at page 1 with an emptied list keeps the refreshed first page from being
        // appended after the old items.
        pageNo = 1;
        reviewSerializer.getReviewList().clear();
        callReviewListAPI();
    }

    //RETURN READ MAP OBJECT
    private JSONObject getFoodReviewReadMapObject() {
        JSONObject parameter = new JSONObject();
        try {
            // Uses the order id of the review last tapped, which onClickEvent stores in
            // reviewListObj.
            parameter.put("orderId", reviewListObj.getOrderId());
            parameter.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            parameter.put("driverId", 0);
            parameter.put("appType", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameter;
    }

    //RETURN READ MAP OBJECT
    private JSONObject getGroceryReviewReadMapObject() {
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("orderId", reviewListObj.getOrderId());
            parameter.put("senderUserType", 4);
            parameter.put("receiverUserType", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameter;
    }

    //CALL READ API
    private void callReviewReadAPI() {
        if (isFoodOrder) {
            // Read updates go through commonApiModel without a loader, separate from the
            // serializer that loads the list.
            commonApiModel.callCommonApi(parent, this, RequestCode.REVIEW_READ, false, getFoodReviewReadMapObject(), "updateCustomerDriverReview");
        } else {
            commonApiModel.callCommonApi(parent, this, RequestCode.REVIEW_READ, false, getGroceryReviewReadMapObject(), "updateGroceryReview");
        }
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.lnParentReview) {
            // Each row carries its ReviewList item as the view tag. A missing tag or a
            // non-positive order id means the tap is ignored.
            reviewListObj = (ReviewList) view.getTag();
            if (reviewListObj != null && reviewListObj.getOrderId() > 0) {
                parent.pushFragments(ReviewDetailsFragment.getInstance(isFoodOrder, reviewListObj), true);
                // The details screen opens for every valid tap, but the read update is sent only
                // for unread items.
                if (!reviewListObj.isRead()) {
                    callReviewReadAPI();
                }
            }
        }
    }

    //SET NO DATA VISIBILITY
    private void setNoData(boolean isElse) {
        // true means there are no reviews: the list is hidden and the no-review message is shown.
        if (isElse) {
            reviewBinding.swipeRefreshLayout.setVisibility(View.GONE);
            reviewBinding.tvNoData.setVisibility(View.VISIBLE);
            reviewBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoReview));
        } else {
            reviewBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            reviewBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    //SET DATA IN ADAPTER
    private void setDataInAdapter() {
        if (reviewSerializer.getReviewList() != null && reviewSerializer.getReviewList().size() > 0) {
            setNoData(false);
            // An existing adapter with items gets the updated list. Otherwise, for example when
            // none is attached yet or it holds no rows, a new adapter is created and attached.
            reviewAdapter = (ReviewAdapter) reviewBinding.recyclerList.getAdapter();
            if (null != reviewAdapter && reviewAdapter.getItemCount() > 0) {
                reviewAdapter.setData(reviewSerializer.getReviewList());
            } else {
                reviewAdapter = new ReviewAdapter(parent, reviewSerializer.getReviewList());
                reviewBinding.recyclerList.setAdapter(reviewAdapter);
            }
        } else {
            setNoData(true);
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case REVIEW_LIST:
                // Clears the busy flag and stops any refresh spinner before the page is merged.
                isApiCalling = false;
                reviewBinding.swipeRefreshLayout.setRefreshing(false);
                // The page just received is read from the static accessor and appended to this
                // fragment's own accumulated list.
                ReviewSerializer reviewSerializer1 = ReviewSerializer.getReviewSerializer();

                if (reviewSerializer1.getReviewList() != null && reviewSerializer1.getReviewList().size() > 0) {
                    reviewSerializer.getReviewList().addAll(reviewSerializer1.getReviewList());
                    // A page shorter than the page size means there is nothing more to load
                    if (reviewSerializer1.getReviewList().size() < 20) {
                        isPagination = false;
                    } else {
                        // Example: a full page of 20 on page 1 moves pageNo to 2, so the next
                        // scroll request asks for page 2.
                        isPagination = true;
                        pageNo++;
                    }
                } else {
                    // An empty page ends paging. setDataInAdapter still runs and shows the
                    // no-review message if nothing has been loaded.
                    isPagination = false;
                }
                setDataInAdapter();
                break;
            case REVIEW_READ:
                // Marks the item last tapped as read and redraws the whole list so its row
                // updates.
                reviewListObj.setRead(true);
                reviewAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        if (requestCode == RequestCode.REVIEW_LIST) {
            isApiCalling = false;
            // After a failed list request, scroll paging stays off until a later list request
            // succeeds and sets the flag again.
            isPagination = false;
            reviewBinding.swipeRefreshLayout.setRefreshing(false);
        }
        // The snack bar is shown for every failure, including read updates.
        Utils.showSnackBar(reviewBinding.lnAddress, message);
    }


    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        switch (requestCode) {
            case REVIEW_LIST:
                isApiCalling = false;
                reviewBinding.swipeRefreshLayout.setRefreshing(false);
                // Only list requests prompt for a retry. Choosing yes resends the same page,
                // because pageNo did not change on the failed call.
                parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
                    @Override
                    public void onYes() {
                        switch (requestCode) {
                            case REVIEW_LIST:
                                callReviewListAPI();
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //BACK FROM NOTIFICATION
        if (isFromNotification && !parent.isFragmentAvailableInStack(HomeFragment.class.getName())) {
            parent.pushFragments(HomeFragment.getInstance(true), true);
        } else {
            parent.popFragment();
        }
    }
}
