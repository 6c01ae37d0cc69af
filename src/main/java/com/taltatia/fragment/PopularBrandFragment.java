/*
 * Shows one of four vendor lists in a two-column grid, selected by vendorType, with paged loading
 * and a review popup. onActivityCreated sets the title, grid and scroll listener, then shows
 * cached rows or starts the first request. callRestaurantListAPI picks an endpoint and parameter
 * builder by vendorType; OnSuccess merges each page into restaurantSerializer and advances pageNo,
 * and setDataInAdapter binds the result. The scroll listener requests the next page near the end
 * of the list, guarded by isApiCalling and isPagination, which the success, failure and retry
 * callbacks reset. Taps on a row open that vendor's menu, and taps on its rating fetch reviews.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.adapter.RestaurantItemAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragRestItemBinding;
import com.taltatia.dialog.RatingDialog;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.serializers.restaurant.RestaurantSerializer;
import com.taltatia.serializers.review.ReviewSerializer;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class PopularBrandFragment extends GlobalFragment
{
    private FragRestItemBinding restItemBinding;
    private RestaurantSerializer restaurantSerializer;
    private ReviewSerializer reviewSerializer;
    private GridLayoutManager mGridLayoutManager;
    /**
     * pageNo is the next page to request, starting at 1; vendorType (1 to 4) chooses both the
     * title and the endpoint; restaurantId holds the vendor whose reviews were last requested.
     */
    private int pageNo = 1, vendorType = 1, restaurantId = 0;
    /**
     * isApiCalling blocks overlapping list requests, isPagination turns off once a short or failed
     * page arrives, and isShowLoader is true only for the first request, which uses the
     * full-screen loader instead of the bottom one.
     */
    private boolean isApiCalling = false, isPagination = true, isShowLoader = true, isFromTab = true;

    /**
     * isFromTab controls the bottom bar and what back navigation does.
     */
    public static PopularBrandFragment getInstance(boolean isFromTab, int vendorType)
    {
        PopularBrandFragment fragment = new PopularBrandFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("vendorsFromTab", isFromTab);
        bundle.putInt("vendorType", vendorType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();

        restaurantSerializer = new RestaurantSerializer();
        reviewSerializer = new ReviewSerializer();
        isFromTab = getArguments().getBoolean("vendorsFromTab");
        vendorType = getArguments().getInt("vendorType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        restItemBinding = DataBindingUtil.inflate(inflater, R.layout.frag_rest_item, container, false);
        return restItemBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        if (isFromTab)
            parent.showBottomBar();
        else
            parent.hideBottomBar();

        setMultiLanguageText();
        setLayoutManager();
        setRestaurantListScrollListener();

        // When the view is rebuilt while the fragment keeps its fields, such as on return from a
        // pushed screen, the rows already loaded are shown again without a new request.
        if (restaurantSerializer.getRestuarentMenu() != null && restaurantSerializer.getRestuarentMenu().size() > 0)
            setDataInAdapter();
        else
            callRestaurantListAPI();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        parent.updateViewIfLogin();
    }

    /**
     * A vendorType outside 1 to 4 leaves the header text unset.
     */
    private void setMultiLanguageText()
    {
        restItemBinding.lnHeader.setVisibility(View.VISIBLE);
        switch (vendorType)
        {
            case 1:
                restItemBinding.tvPopularBrand.setText(Utils.getAppKeyValue(parent, R.string.lblPopularBrand));
                break;
            case 2:
                restItemBinding.tvPopularBrand.setText(Utils.getAppKeyValue(parent, R.string.lblGrantFoods));
                break;
            case 3:
                restItemBinding.tvPopularBrand.setText(Utils.getAppKeyValue(parent, R.string.lblTopVendors));
                break;
            case 4:
                restItemBinding.tvPopularBrand.setText(Utils.getAppKeyValue(parent, R.string.lblRestaurants));
                break;
        }
    }

    private void setLayoutManager()
    {
        // Two columns; the scroll listener reads this same manager to find how far the user has
        // scrolled.
        mGridLayoutManager = new GridLayoutManager(parent, 2);
        restItemBinding.recyclerList.setLayoutManager(mGridLayoutManager);
    }

    private void setRestaurantListScrollListener()
    {
        restItemBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a load, so scrolling back up never requests a
                // page.
                if (dy > 0)
                {
                    int visibleItemCount = mGridLayoutManager.getChildCount();
                    int totalItemCount = mGridLayoutManager.getItemCount();
                    int pastVisiblesItems = mGridLayoutManager.findFirstVisibleItemPosition();

                    // Load the next page once the end of the list is reached
                    if (!isApiCalling && isPagination)
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount)
                        {
                            // Later pages use the bottom progress bar rather than the full-screen
                            // loader.
                            isShowLoader = false;
                            callRestaurantListAPI();
                        }
                }
            }
        });
    }

    /**
     * Parameters for vendorType 1. Latitude and longitude fall back to "0" when not stored, and
     * the page size of 20 matches the 20 that OnSuccess compares against to detect the last page.
     */
    private JSONObject getPopularVendorParam()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("cuisineId", "");
            jsonObject.put("sortFlag", 0);
            jsonObject.put("filterFlag", "");
            jsonObject.put("filtercategoryFlag", "");
            jsonObject.put("filterFoodTypeFlag", "");
            jsonObject.put("latitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LATITUDE, "0"));
            jsonObject.put("longitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LONGITUDE, "0"));
            jsonObject.put("searchkeyword", "");
            jsonObject.put("countryId", Utils.getCountryId());
            jsonObject.put("stateId", Utils.getStateId());
            jsonObject.put("cityId", Utils.getCityId());
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", 20);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Shared by vendorType 2 and 4, which differ only in endpoint name.
     */
    private JSONObject getGrantFoodVendorParam()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("latitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LATITUDE, "0"));
            jsonObject.put("longitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LONGITUDE, "0"));
            jsonObject.put("countryId", Utils.getCountryId());
            jsonObject.put("stateId", Utils.getStateId());
            jsonObject.put("cityId", Utils.getCityId());
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", 20);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * vendorType 3 sends only location fields and no paging fields.
     */
    private JSONObject getTop10VendorParam()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("latitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LATITUDE, "0"));
            jsonObject.put("longitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LONGITUDE, "0"));
            jsonObject.put("countryId", Utils.getCountryId());
            jsonObject.put("stateId", Utils.getStateId());
            jsonObject.put("cityId", Utils.getCityId());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * isApiCalling is set before the request so scroll events arriving meanwhile start no second
     * request; the serializer reports back through this fragment's OnSuccess, OnFailure or
     * onRetryRequest.
     */
    private void callRestaurantListAPI()
    {
        isApiCalling = true;
        // Passing isShowLoader keeps the bottom bar hidden for the first load and shows it for
        // later pages.
        hideBottomProgressBar(isShowLoader);
        switch (vendorType)
        {
            case 1:
                restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_LIST, isShowLoader, getPopularVendorParam(), "getRestaurantListV1");
                break;
            case 2:
                restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_LIST, isShowLoader, getGrantFoodVendorParam(), "getGrantFoodRestaurant");
                break;
            case 3:
                restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_LIST, isShowLoader, getTop10VendorParam(), "getTopVendorList");
                break;
            case 4:
                restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_LIST, isShowLoader, getGrantFoodVendorParam(), "getExploreRestaurantList");
                break;
        }
    }

    private JSONObject getReviewParam()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("restaurantId", restaurantId);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Sends the vendor id stored in restaurantId by the rating tap, with the full loader shown.
     */
    private void callGetReviewListApi()
    {
        reviewSerializer.callCommonReviewAPI(parent, this, RequestCode.RESTAURANT_REVIEW_LIST, true, getReviewParam(), "getRestaurantWiseReview");
    }

    /**
     * The argument reads inverted: true hides the bottom progress bar and false shows it.
     */
    private void hideBottomProgressBar(boolean isLoading)
    {
        restItemBinding.bottomProgress.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * An error shows the no-vendor message in place of the grid; otherwise the grid is shown and
     * the message view is left as it was.
     */
    private void setNoData(boolean isError)
    {
        if (isError)
        {
            restItemBinding.layoutRecycler.setVisibility(View.VISIBLE);
            restItemBinding.recyclerList.setVisibility(View.GONE);
            restItemBinding.txtNoData.setVisibility(View.VISIBLE);
            restItemBinding.txtNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoVendor));
        } else
        {
            restItemBinding.layoutRecycler.setVisibility(View.VISIBLE);
            restItemBinding.recyclerList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickEvent(View v)
    {
        super.onClickEvent(v);
        switch (v.getId())
        {
            case R.id.ivBack:
                onBackPressed();
                break;
            // The row view carries its vendor as its tag; rows without one, or with an id of 0 or
            // less, are ignored.
            case R.id.lnRestaurant:
                RestaurantList list = (RestaurantList) v.getTag();
                if (list != null && list.getRestaurantId() > 0)
                {
                    // vendorType 2 opens a different menu screen from the other types.
                    if (vendorType == 2)
                        parent.pushFragments(GrantFoodMenuItemFragment.getInstance(list), true);
                    else
                        parent.pushFragments(MenuItemFragment.getInstance(list), true);
                }
                break;
            case R.id.lnRating:
                RestaurantList listData = (RestaurantList) v.getTag();
                if (listData != null && listData.getRestaurantId() > 0)
                {
                    restaurantId = listData.getRestaurantId();
                    callGetReviewListApi();
                }
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode)
    {
        super.OnSuccess(requestCode);
        switch (requestCode)
        {
            case RESTAURANT_REVIEW_LIST:
                // The response is read from the serializer's static getter and replaces the field,
                // so later review requests go through that instance.
                reviewSerializer = ReviewSerializer.getReviewSerializer();
                if (reviewSerializer != null && reviewSerializer.getListReview().size() == 5)
                    new RatingDialog(parent, reviewSerializer.getListReview()).show();
                else
                    Utils.showSnackBar(restItemBinding.rltRestItem, Utils.getAppKeyValue(parent, R.string.errorMsgNoReview));
                break;
            case RESTAURANT_LIST:
                // Clears the in-flight flag and the bottom bar first, so the next scroll can load
                // again even when this page is empty.
                hideBottomProgressBar(true);
                isApiCalling = false;
                RestaurantSerializer tempSerializer = RestaurantSerializer.getRestaurantSerializer();
                if (tempSerializer.getRestuarentMenu() != null && tempSerializer.getRestuarentMenu().size() > 0)
                {
                    // Page 1 replaces the held list with the response; later pages append their
                    // rows to it in order.
                    if (pageNo == 1)
                        restaurantSerializer = tempSerializer;
                    else
                        for (int i = 0; i < tempSerializer.getRestuarentMenu().size(); i++)
                            restaurantSerializer.getRestuarentMenu().add(tempSerializer.getRestuarentMenu().get(i));

                    // A page shorter than 20 is the last: a first page of 20 moves pageNo to 2,
                    // and a second page of 7 appends to 27 rows and stops paging.
                    if (tempSerializer.getRestuarentMenu().size() < 20)
                        isPagination = false;
                    else
                    {
                        isPagination = true;
                        pageNo++;
                    }
                } else
                    isPagination = false;

                setDataInAdapter();
                break;
        }
    }

    /**
     * Rebinds the whole held list each time, both after a page arrives and when the view is
     * rebuilt.
     */
    private void setDataInAdapter()
    {
        if (restaurantSerializer.getRestuarentMenu() != null && restaurantSerializer.getRestuarentMenu().size() > 0)
        {
            setNoData(false);
            RestaurantItemAdapter adapter = (RestaurantItemAdapter) restItemBinding.recyclerList.getAdapter();
            // An adapter that already shows rows gets the merged list; an absent or empty one is
            // replaced by a new adapter.
            if (adapter != null && adapter.getItemCount() > 0)
                adapter.setData(restaurantSerializer.getRestuarentMenu());
            else
            {
                adapter = new RestaurantItemAdapter(parent, restaurantSerializer.getRestuarentMenu());
                restItemBinding.recyclerList.setAdapter(adapter);
            }
        } else
            setNoData(true);
    }

    /**
     * A failed list request stops further paging. Rows already shown stay, with the message in a
     * snackbar; with nothing loaded, the no-vendor view appears.
     */
    @Override
    public void OnFailure(RequestCode requestCode, String message)
    {
        super.OnFailure(requestCode, message);
        isApiCalling = false;
        if (requestCode == RequestCode.RESTAURANT_LIST)
            isPagination = false;
        hideBottomProgressBar(true);
        if (restaurantSerializer.getRestuarentMenu() != null && restaurantSerializer.getRestuarentMenu().size() > 0)
            Utils.showSnackBar(restItemBinding.rltRestItem, message);
        else
            setNoData(true);
    }

    /**
     * The alert's yes button re-sends whichever request failed; no drops it, leaving isApiCalling
     * as it was.
     */
    @Override
    public void onRetryRequest(final RequestCode requestCode)
    {
        super.onRetryRequest(requestCode);
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick()
        {
            @Override
            public void onYes()
            {
                switch (requestCode)
                {
                    case RESTAURANT_REVIEW_LIST:
                        callGetReviewListApi();
                        break;
                    case RESTAURANT_LIST:
                        // The retried list request keeps the current pageNo and isShowLoader, so a
                        // failed later page is requested again rather than page 1.
                        hideBottomProgressBar(true);
                        callRestaurantListAPI();
                        break;
                }
            }

            @Override
            public void onNo()
            {

            }
        });
    }

    /**
     * Opened from a tab, back clears the stack down to the home screen; otherwise only this screen
     * is popped.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        if (isFromTab)
            parent.removeFragmentUntil(HomeFragment.class);
        else
            parent.popFragment();
    }
}
