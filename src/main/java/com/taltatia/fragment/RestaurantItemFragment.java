/*
 * Shows a two-column grid of restaurants that loads page by page from one of two list endpoints
 * and opens a restaurant's menu or its reviews on tap. Arguments passed to newInstance are read in
 * onCreate into search, sort and filter fields that getRestListParam turns into the request body.
 * onResume, also run from setUserVisibleHint, loads the first page only when nothing is held yet.
 * onScrolled asks for later pages, and OnSuccess appends each page to restaurantSerializer and
 * redraws through setDataInAdapter. isApiCalling blocks overlapping list requests, and
 * isPagination stops paging once a short or empty page or a failure arrives.
 */
package com.taltatia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.adapter.RestaurantItemAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragRestItemBinding;
import com.taltatia.dialog.RatingDialog;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.IVisibleFragment;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.serializers.restaurant.RestaurantSerializer;
import com.taltatia.serializers.review.ReviewSerializer;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

/**
 * This class is used for showing the restaurant list in the form of grid
 */
public class RestaurantItemFragment extends GlobalFragment {

    /**
     * Binding for frag_rest_item, set in onCreateView and used by every view update, so those
     * updates need the view to exist.
     */
    private FragRestItemBinding restItemBinding;
    private GridLayoutManager mGridLayoutManager;

    /**
     * The host activity, set in onAttach and cleared in onDetach; onResume reports this fragment
     * to it.
     */
    private IVisibleFragment currentFragment;

    /**
     * Accumulates every loaded page in getRestuarentMenu(); each response is appended to it rather
     * than replacing it.
     */
    RestaurantSerializer restaurantSerializer;
    private ReviewSerializer reviewSerializer;
    /**
     * 1 selects getRestaurantListV1 with the cuisine, sort and filter fields; any other value
     * selects getNewRestaurantList with search, location and paging fields only.
     */
    private int fragType = 1;
    private int sortValue = 0;
    /**
     * Set from the tapped restaurant in onClickEvent just before getReviewParam reads it.
     */
    private int restaurantId = 0;

    /**
     * Page to request next; it starts at 1 and grows by one only after a full page of 20.
     */
    public int pageNo = 1;
    String searchKeyword = "";
    private String cuisineId = "";
    private String filterValue = "";
    private String categoryValue = "";
    private String foodTypeValue = "";

    private boolean isAttached = false;
    private boolean isApiCalling = false;
    /**
     * False after a short page, an empty page or a failed list call, which stops onScrolled from
     * asking for more.
     */
    private boolean isPagination = true;
    /**
     * True only for the first load, so it uses the full loader; a scroll-driven load sets it false
     * so the bottom spinner shows instead.
     */
    private boolean isShowLoader = true;

    /**
     * Keys read in onCreate: searchKeyword, cuisinesId, searchFragType, sortValue, filterValue,
     * categoryValue and foodTypeValue; a missing key yields null for strings and 0 for ints.
     */
    static RestaurantItemFragment newInstance(Bundle bundle) {

        RestaurantItemFragment fragment = new RestaurantItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        restaurantSerializer = new RestaurantSerializer();
        reviewSerializer = new ReviewSerializer();

        if (getArguments() != null) {

            searchKeyword = getArguments().getString("searchKeyword");
            cuisineId = getArguments().getString("cuisinesId");
            // A bundle without searchFragType gives 0 here, which sends requests to
            // getNewRestaurantList.
            fragType = getArguments().getInt("searchFragType");
            sortValue = getArguments().getInt("sortValue");
            filterValue = getArguments().getString("filterValue");
            categoryValue = getArguments().getString("categoryValue");
            foodTypeValue = getArguments().getString("foodTypeValue");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        restItemBinding = DataBindingUtil.inflate(inflater, R.layout.frag_rest_item, container, false);
        return restItemBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();

        setLayoutManager();
        setRestaurantListScrollListener();
    }

    private void setLayoutManager() {

        // The grid is two items wide, and onScrolled reads this manager's counts to detect the end
        // of the list.
        mGridLayoutManager = new GridLayoutManager(parent, 2);
        restItemBinding.recyclerList.setLayoutManager(mGridLayoutManager);
    }

    private void setRestaurantListScrollListener() {

        restItemBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load the next page when scrolling down reaches the end of the list
                if (dy > 0) {
                    int visibleItemCount = mGridLayoutManager.getChildCount();
                    int totalItemCount = mGridLayoutManager.getItemCount();
                    int firstVisibleItem = mGridLayoutManager.findFirstVisibleItemPosition();
                    if (!isApiCalling && isPagination) {
                        // For example, 6 visible items starting at position 14 out of 20 loaded
                        // gives 6 + 14 = 20 >= 20, so page pageNo is requested.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            isShowLoader = false;
                            callRestaurantListAPI();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        try {

            // The host must implement IVisibleFragment; otherwise attach fails with a
            // ClassCastException naming the activity.
            currentFragment = (IVisibleFragment) activity;
            isAttached = true;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement interface onAttach");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isAttached) {
            // Calls onResume by hand so the report to the activity and the first load also run
            // when the fragment becomes visible without a lifecycle resume.
            currentFragment = (IVisibleFragment) getActivity();
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible fragment reports itself and loads, so hidden ones make no requests.
        if (getUserVisibleHint()) {
            currentFragment.getVisibleFragment(this);

            // Data kept from earlier pages is redrawn rather than fetched again; pageNo is left as
            // it was.
            if (restaurantSerializer.getRestuarentMenu() != null && restaurantSerializer.getRestuarentMenu().size() > 0) {
                setDataInAdapter();
            } else {
                if (!isApiCalling) {
                    callRestaurantListAPI();
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        currentFragment = null;
    }

    private JSONObject getRestListParam() {

        JSONObject jsonObject = new JSONObject();
        try {
            if (fragType == 1) {

                jsonObject.put("cuisineId", cuisineId);
                // Sort values 5 and 6 are sent as 0
                jsonObject.put("sortFlag", ((sortValue == 5) || (sortValue == 6)) ? 0 : sortValue);
                jsonObject.put("filterFlag", filterValue);
                jsonObject.put("filtercategoryFlag", categoryValue);
                jsonObject.put("filterFoodTypeFlag", foodTypeValue);
            }

            jsonObject.put("searchkeyword", searchKeyword);
            jsonObject.put("latitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LATITUDE, "0"));
            jsonObject.put("longitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LONGITUDE, "0"));

            jsonObject.put("countryId", Utils.getCountryId());
            jsonObject.put("stateId", Utils.getStateId());
            jsonObject.put("cityId", Utils.getCityId());

            jsonObject.put("pageNo", pageNo);
            // Must match the 20 that OnSuccess compares against: a page smaller than this turns
            // paging off.
            jsonObject.put("pageSize", 20);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void callRestaurantListAPI() {

        isApiCalling = true;
        // The argument hides the bottom spinner when true, so the first load (true) keeps it
        // hidden and scroll loads (false) show it.
        hideBottomProgressBar(isShowLoader);

        String strCallName = "";
        if (fragType == 1) {

            strCallName = "getRestaurantListV1";

        } else {

            strCallName = "getNewRestaurantList";
        }
        restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_LIST, isShowLoader, getRestListParam(), strCallName);
    }

    private JSONObject getReviewParam() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("restaurantId", restaurantId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void callGetReviewListApi() {

        // Review list for the restaurant chosen in onClickEvent, shown with the full loader.
        reviewSerializer.callCommonReviewAPI(parent, this, RequestCode.RESTAURANT_REVIEW_LIST, true, getReviewParam(), "getRestaurantWiseReview");
    }

    private void setNoData(boolean isNoData) {

        if (isNoData) {
            restItemBinding.layoutRecycler.setVisibility(View.VISIBLE);
            restItemBinding.recyclerList.setVisibility(View.GONE);
            restItemBinding.txtNoData.setVisibility(View.VISIBLE);
            restItemBinding.txtNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoVendor));
        } else {
            restItemBinding.layoutRecycler.setVisibility(View.VISIBLE);
            restItemBinding.recyclerList.setVisibility(View.VISIBLE);
            restItemBinding.txtNoData.setVisibility(View.GONE);
        }
    }

    private void hideBottomProgressBar(boolean isAnimation) {
        // True hides the bottom spinner and false shows it.
        restItemBinding.bottomProgress.setVisibility(isAnimation ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);

        RestaurantList restuarentObject;

        switch (view.getId()) {

            case R.id.lnRating:

                // The clicked view carries its RestaurantList in its tag; a null tag or an id of 0
                // or less ignores the click.
                restuarentObject = (RestaurantList) view.getTag();
                if (restuarentObject != null && restuarentObject.getRestaurantId() > 0) {

                    restaurantId = restuarentObject.getRestaurantId();
                    callGetReviewListApi();
                }
                break;
            case R.id.lnRestaurant:

                restuarentObject = (RestaurantList) view.getTag();
                if (restuarentObject != null && restuarentObject.getRestaurantId() > 0) {
                    // Opens that restaurant's menu and keeps this grid on the back stack.
                    parent.pushFragments(MenuItemFragment.getInstance(restuarentObject), true);
                }
                break;
        }
    }


    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);

        switch (requestCode) {
            case RESTAURANT_LIST:
                hideBottomProgressBar(true);
                // Cleared before the page is handled so the next scroll can start a new request.
                isApiCalling = false;

                // Holds only the page just received, which is copied into the accumulating
                // restaurantSerializer.
                RestaurantSerializer restSerializerObj = RestaurantSerializer.getRestaurantSerializer();
                if (!restSerializerObj.getRestuarentMenu().isEmpty()) {
                    restaurantSerializer.getRestuarentMenu().addAll(restSerializerObj.getRestuarentMenu());
                    // For example, 20 restaurants on page 1 move pageNo to 2 and keep paging on;
                    // 13 restaurants stop paging and leave pageNo at 1.
                    if (restSerializerObj.getRestuarentMenu().size() < 20) {
                        isPagination = false;
                    } else {
                        isPagination = true;
                        pageNo++;
                    }
                } else {
                    // An empty page stops paging, and setDataInAdapter then shows the no-vendor
                    // text only if nothing was loaded earlier.
                    isPagination = false;
                }
                setDataInAdapter();
                break;

            case RESTAURANT_REVIEW_LIST:
                // Replaces the field with the received review data; the dialog opens only when the
                // list has exactly 5 entries, and otherwise, or when nothing came back, a
                // no-review snackbar shows.
                reviewSerializer = ReviewSerializer.getReviewSerializer();
                if (reviewSerializer != null && reviewSerializer.getListReview().size() == 5) {
                    RatingDialog ratingDialog = new RatingDialog(parent, reviewSerializer.getListReview());
                    ratingDialog.show();
                } else {
                    Utils.showSnackBar(restItemBinding.rltRestItem, Utils.getAppKeyValue(parent, R.string.errorMsgNoReview));
                }
                break;
        }
    }

    /**
     * Pushes the whole accumulated list to the grid, reusing the current adapter through setData
     * when it already has items and building a new one otherwise; with no data it shows the
     * no-vendor text.
     */
    public void setDataInAdapter() {

        if (restaurantSerializer.getRestuarentMenu() != null && restaurantSerializer.getRestuarentMenu().size() > 0) {
            setNoData(false);
            RestaurantItemAdapter restaurantAdapterObj = (RestaurantItemAdapter) restItemBinding.recyclerList.getAdapter();
            if (restaurantAdapterObj != null && restaurantAdapterObj.getItemCount() > 0) {
                restaurantAdapterObj.setData(restaurantSerializer.getRestuarentMenu());
            } else {

                restaurantAdapterObj = new RestaurantItemAdapter(parent, restaurantSerializer.getRestuarentMenu());
                restItemBinding.recyclerList.setAdapter(restaurantAdapterObj);
            }
        } else {
            setNoData(true);
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String msg) {
        super.OnFailure(requestCode, msg);
        isApiCalling = false;
        // Paging stays off after a failed list request until a later full page arrives.
        if (requestCode == RequestCode.RESTAURANT_LIST)
            isPagination = false;
        hideBottomProgressBar(true);

        // With rows already shown the error only appears as a snackbar; with none the no-vendor
        // text replaces the empty grid.
        if (restaurantSerializer.getRestuarentMenu() != null && restaurantSerializer.getRestuarentMenu().size() > 0) {
            Utils.showSnackBar(restItemBinding.rltRestItem, msg);
        } else {
            setNoData(true);
        }
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);

        // Confirming the alert repeats the failed request; declining does nothing.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {

            @Override
            public void onYes() {

                switch (requestCode) {

                    case RESTAURANT_LIST:
                        hideBottomProgressBar(true);
                        // Repeats the same page with the same pageNo and loader mode, because
                        // neither changed when the call failed.
                        callRestaurantListAPI();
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
    }

}
