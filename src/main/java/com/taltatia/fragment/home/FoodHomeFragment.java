/*
 * Builds a home screen from one paged server request that returns slider banners, offer banners
 * and restaurants, and adds a slide-up sort and filter panel that hands its selections to a search
 * screen. When the visible page resumes with no data, callHomeBannerOfferListAPI sends the
 * request. OnSuccess copies the shared response into this fragment's own holder, appends the
 * restaurants and moves pageNo forward. Reaching the bottom of the scroll view asks for the next
 * page, and isApiCalling stops requests from overlapping. A handler advances image banners every
 * ten seconds, while video banners are paused and started on page changes. A background geocoding
 * task can match the device's country against a stored country list and reload the screen for it.
 */
package com.taltatia.fragment.home;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.places.compat.Places;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.adapter.HomeItemAdapter;
import com.taltatia.adapter.HomeSliderAdapter;
import com.taltatia.adapter.RestaurantItemAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.api.ServerAddress;
import com.taltatia.customview.MutableVideoPlayer;
import com.taltatia.customview.ProgressDialog;
import com.taltatia.databinding.FragFoodHomeBinding;
import com.taltatia.dialog.RatingAlertDialog;
import com.taltatia.filter.HomeFilterHelper;
import com.taltatia.fragment.DishesFragment;
import com.taltatia.fragment.GlobalFragment;
import com.taltatia.fragment.MenuItemFragment;
import com.taltatia.fragment.NewOrderDetailsFragment;
import com.taltatia.fragment.OfferFragment;
import com.taltatia.fragment.PopularBrandFragment;
import com.taltatia.fragment.SearchResultFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.IVisibleFragment;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.banner.HomeBannerList;
import com.taltatia.serializers.banner.HomeBannerOfferSerializer;
import com.taltatia.serializers.country.CountryList;
import com.taltatia.serializers.cuisine.CuisineList;
import com.taltatia.serializers.cuisine.FoodTypeList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.serializers.restaurant.RestaurantSerializer;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.InteractiveScrollView;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Purpose :FoodHomeFragment displays cook list, offers & filter list
 */
public class FoodHomeFragment extends GlobalFragment {

    /**
     * Created in onCreateView, so every method that touches views needs onCreateView to have run
     * first.
     */
    private FragFoodHomeBinding homeBinding;
    /**
     * The host activity, cast in onAttach. It is told about this fragment on each visible resume
     * and is set to null in onDetach.
     */
    private IVisibleFragment currentFragment;
    /**
     * lastItemPosition is the slider page selected before, and onPageSelected compares against it
     * to tell forward swipes from backward ones. restaurantId is set by a slider click just before
     * the details request. pageNo is the next page to ask for: it starts at 1, clearData resets
     * it, and it grows only after a full page arrives.
     */
    private int lastItemPosition = 0, restaurantId = 0, pageNo = 1;
    /**
     * isFoodType chooses which list a food-type tap redraws: true after the Type tab is chosen,
     * false after the Category tab. isPagination records whether another restaurant page may
     * exist.
     */
    private boolean isFoodType = false, isPagination = true;
    /**
     * Replaced on every setLayoutManager call. The bottom-reached listener reads this field when
     * it fires, so it always uses the current instance.
     */
    private GridLayoutManager mGridLayoutManager;
    /**
     * This fragment's own copy of the banner, offer and restaurant lists. When all three are
     * empty, onResume fetches data instead of rebinding.
     */
    private HomeBannerOfferSerializer homeBannerOfferSerializer;
    private RestaurantSerializer restaurantSerializer;
    /**
     * Refreshed from the cart helper before each banner request. It keeps its earlier value, or
     * null, when no address is stored in preferences.
     */
    private AddressList selectAddressObj;
    /**
     * isHomeDataSet turns true after the first full bind, so later pages refresh only the
     * restaurant grid. isApiCalling stays true from sending a banner request until success,
     * failure or retry. isShowLoader is passed as the loader flag: it is true for a first page and
     * false for scroll-triggered pages.
     */
    private boolean isHomeDataSet = false, isAttached = false, isApiCalling = false, isShowLoader = true;
    /**
     * The three filter lists are replaced by getFilterList, and taps in the filter panel toggle
     * their selections in place.
     */
    private List<CuisineList> listCuisine = new ArrayList<>();
    private List<FoodTypeList> listFoodCategory = new ArrayList<>();
    private List<FoodTypeList> listFoodType = new ArrayList<>();
    /**
     * Used only for slider auto-scroll. removeCallbacksAndMessages(null) on it drops any pending
     * advance. It does not affect the rating check, which posts to a separate Handler.
     */
    private Handler handler = new Handler();
    // Read and written by the getLatLongDetails geocoding task.
    private String countryCode = "", formattedAddress = "";
    /**
     * Parsed from preferences in onCreate. It stays an empty list when nothing is stored, and then
     * the geocoding result is never matched.
     */
    private List<CountryList> countryList = new ArrayList<>();
    /**
     * Kept so the previous listener can be removed before a new one is added. Without that, each
     * rebind would stack another listener, and each one would pause and start videos.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Puts the isFromHome flag into the arguments bundle of a new instance.
     */
    public static FoodHomeFragment getInstance(boolean isFromHome) {
        FoodHomeFragment fragment = new FoodHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHome", isFromHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.freeMemory();
        // Empty holders are created before any view exists so that onResume can test their lists
        // for emptiness on the first pass.
        restaurantSerializer = new RestaurantSerializer();
        homeBannerOfferSerializer = new HomeBannerOfferSerializer();
        getFilterList();
        // Country JSON is parsed only when the preference is non-empty. Otherwise countryList
        // remains the empty list set at declaration.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""))) {
            countryList = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""),
                    new TypeToken<ArrayList<CountryList>>() {
                    }.getType());
        }
    }

    //Device position stored by LocationServiceClass
    private double getLatitude() {
        // Falls back to "0", which gives 0.0 when no position is stored. A stored string that is
        // not a number makes parseDouble throw NumberFormatException.
        return Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LATITUDE, "0"));
    }

    private double getLongitude() {
        return Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LONGITUDE, "0"));
    }

    //Store the geocoded address in the matched country as the selected address and reload the list
    private void selectCountry(int countryId, String countryName) {
        // Only the full address and the country are filled in, so stateId and cityId go into the
        // request with whatever values AddressList holds by default.
        AddressList addressObj = new AddressList();
        addressObj.setFullAddress(formattedAddress);
        addressObj.setCountryId(countryId);
        addressObj.setCountryName(countryName);
        CartHelper.getInstance().setSelectedAddress(addressObj);
        // Clearing first resets pageNo to 1 and isHomeDataSet to false, so the response rebuilds
        // every adapter instead of appending to the old grid.
        clearData();
        callHomeBannerOfferListAPI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false. The returned root is attached by the fragment's
        // container.
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.frag_food_home, container, false);

        return homeBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Utils.setupOutSideTouchHideKeyboard(homeBinding.rltFoodHomeMain);
        Utils.hideKeyboard(homeBinding.rltFoodHomeMain);
        searchEditorListener();
        setMultiLanguageFont();
        // Layout managers must be set before the filter adapters below are attached to the three
        // filter recyclers.
        setLayoutManager();
        setRestaurantListScrollListener();

        // Binds the filter lists that getFilterList loaded in onCreate.
        HomeFilterHelper.getInstance().setCuisineListAdapter(parent, homeBinding, listCuisine);
        HomeFilterHelper.getInstance().setFoodCategoryListAdapter(parent, homeBinding, listFoodCategory);
        HomeFilterHelper.getInstance().setFoodTypeListAdapter(parent, homeBinding, listFoodType);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement IVisibleFragment fails at once with a ClassCastException
        // that names the context.
        try {
            currentFragment = (IVisibleFragment) context;
            isAttached = true;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement interface onAttach");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When a pager makes this page visible after attachment, onResume is called by hand so
        // that the visibility-dependent loading below runs. A call before attachment does nothing
        // here.
        if (isVisibleToUser && isAttached) {
            currentFragment = (IVisibleFragment) getActivity();
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hidden pager pages skip all of this, so only the visible page reports itself and loads
        // data.
        if (getUserVisibleHint()) {
            currentFragment.getVisibleFragment(this);

            // Hides any filter panel left open, so returning to the screen starts with the panel
            // closed.
            homeBinding.fmBackGround.setVisibility(View.GONE);
            homeBinding.layoutFilter.lnDialogFilter.setVisibility(View.GONE);

            // With all three lists empty, fresh layout managers are set and a request is sent
            // unless one is already in flight. Otherwise the held data is rebound, and
            // setBannerData restarts the auto-scroll that onPause cancelled.
            if (homeBannerOfferSerializer.getBannerList().isEmpty() &&
                    homeBannerOfferSerializer.getOfferBannerList().isEmpty() &&
                    homeBannerOfferSerializer.getRestuarentMenu().isEmpty()) {
                setLayoutManager();

                if (!isApiCalling)
                    callHomeBannerOfferListAPI();
            } else {
                setHomeBannerDataInAdapter();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-scroll restarts when the visible page resumes and rebinds its banners.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Set to null so the fragment no longer refers to the activity after detaching.
        currentFragment = null;
    }

    //Get User Selected Address from preference
    private void getSelectedAddress() {
        // Reads the cart helper's address only when the preference holds one. Otherwise
        // selectAddressObj is left as it was, and the request then leaves out the address fields
        // if it is still null.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_USER_CART_SELECTED_ADDRESS, ""))) {
            selectAddressObj = CartHelper.getInstance().getSelectedAddress();
        }
    }

    //Action on Search Button Press
    private void searchEditorListener() {
        homeBinding.evSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Needs the IME search action and trimmed text of at least 3 characters. For
                // example, "ab" returns false, so the editor handles the action as usual.
                // Returning true consumes the action after opening search type 1.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) && !TextUtils.isEmpty(homeBinding.evSearch.getText().toString().trim()) && (homeBinding.evSearch.getText().toString().trim().length() >= 3)) {
                    goToSearchResultFragment(1);
                    return true;
                }
                return false;
            }
        });
    }

    //Set Grid Layout manager for Cook Restaurant List
    private void setLayoutManager() {
        // A two-column grid for restaurants. Each call creates a new manager, and the
        // bottom-reached listener then reads the new one.
        mGridLayoutManager = new GridLayoutManager(parent, 2);
        homeBinding.recyclerListCook.setLayoutManager(mGridLayoutManager);
        // Nested scrolling is off so the lists move with the enclosing layoutNested scroll view.
        // That view's bottom-reached callback drives pagination.
        homeBinding.recyclerListCook.setNestedScrollingEnabled(false);
        homeBinding.recyclerListOfferBanner.setLayoutManager(new LinearLayoutManager(parent, RecyclerView.HORIZONTAL, false));
        homeBinding.recyclerListOfferBanner.setNestedScrollingEnabled(false);
        homeBinding.layoutFilter.recyclerCuisineList.setLayoutManager(new LinearLayoutManager(parent));
        homeBinding.layoutFilter.recyclerCategoryList.setLayoutManager(new LinearLayoutManager(parent));
        homeBinding.layoutFilter.recyclerFoodTypeList.setLayoutManager(new LinearLayoutManager(parent));
    }

    //Clear local Data
    public void clearData() {
        // Emptying all three lists makes the next onResume fetch again. The resets also make the
        // next response rebuild every adapter from page 1 with the loader shown.
        homeBannerOfferSerializer.getBannerList().clear();
        homeBannerOfferSerializer.getOfferBannerList().clear();
        homeBannerOfferSerializer.getRestuarentMenu().clear();
        pageNo = 1;
        isHomeDataSet = false;
        isShowLoader = true;
    }

    //Get Params for Banner / Offer List
    private JSONObject getHomeBannerParam() {
        JSONObject jsonObject = new JSONObject();
        // Any exception thrown inside this block is caught. The address fields are omitted when
        // no address is selected.
        try {
            if (selectAddressObj != null) {
                jsonObject.put("countryId", selectAddressObj.getCountryId());
                jsonObject.put("stateId", selectAddressObj.getStateId());
                jsonObject.put("cityId", selectAddressObj.getCityId());
            }
            // The home listing is requested with no cuisine, filter, category, food type or
            // keyword, and sortFlag 0.
            jsonObject.put("cuisineId", "");
            jsonObject.put("sortFlag", 0);
            jsonObject.put("filterFlag", "");
            jsonObject.put("filtercategoryFlag", "");
            jsonObject.put("filterFoodTypeFlag", "");
            jsonObject.put("searchkeyword", "");
            // Uses the KEY_LATITUDE and KEY_LONGITUDE strings, sending "0" when they are unset.
            // These are different keys from the KEY_CURRENT_* values that the geocoding task
            // reads.
            jsonObject.put("latitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LATITUDE, "0"));
            jsonObject.put("longitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LONGITUDE, "0"));
            // OnSuccess compares the number of restaurants returned with this page size of 20 to
            // decide whether another page exists.
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //Call Banner / Offer list API
    private void callHomeBannerOfferListAPI() {
        // The address is refreshed before the parameters are built. isApiCalling is set before
        // sending so that onResume and the scroll listener cannot start a second request. The
        // reply comes back to OnSuccess, OnFailure or onRetryRequest tagged BANNER_OFFER_LIST.
        getSelectedAddress();
        isApiCalling = true;
        homeBannerOfferSerializer.callHomeBannerOfferListAPI(parent, this, RequestCode.BANNER_OFFER_LIST, isShowLoader, getHomeBannerParam(), "getRestaurantListWithTopBanner");
    }

    //Get param for Restaurant details
    private JSONObject getRestDetailParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Holds whatever restaurantId the last slider click stored, or 0 if none.
            jsonObject.put("restaurantId", restaurantId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //Call Restaurant details api
    private void callRestaurantDetailsAPI() {
        // Always shows the loader. OnSuccess handles the reply under RESTAURANT_DETAILS.
        restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_DETAILS, true, getRestDetailParam(), "getRestaurantDetails");
    }

    //Show or hide the no data message
    private void setNoData(boolean isShow) {
        // In the empty state, the search bar and all scrolling content are hidden, leaving only
        // the message.
        if (isShow) {
            homeBinding.layoutSearch.setVisibility(View.GONE);
            homeBinding.layoutNested.setVisibility(View.GONE);
            homeBinding.txtNoData.setVisibility(View.VISIBLE);
            homeBinding.txtNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoOffersHome));
        } else {
            homeBinding.layoutSearch.setVisibility(View.VISIBLE);
            homeBinding.layoutNested.setVisibility(View.VISIBLE);
            homeBinding.txtNoData.setVisibility(View.GONE);
        }
    }

    //Set Multi Language from resource file
    private void setMultiLanguageFont() {
        homeBinding.evSearch.setHint(Utils.getAppKeyValue(parent, R.string.lblSearch1));
        homeBinding.tvAllCuisines.setText(Utils.getAppKeyValue(parent, R.string.lblSortFilter));
        HomeFilterHelper.getInstance().setLabelText(parent, homeBinding);
    }

    //Set Data in Banner adapter & Restaurant adapter
    private void setHomeBannerDataInAdapter() {
        // The no-data state depends only on the slider banners and the restaurants. A response
        // that has only offer banners still shows the no-data message.
        if (homeBannerOfferSerializer.getBannerList().isEmpty() && homeBannerOfferSerializer.getRestuarentMenu().isEmpty())
            setNoData(true);
        else {
            setNoData(false);
            // Set before binding so that later responses take the restaurant-only path in
            // OnSuccess.
            isHomeDataSet = true;
            setBannerData();
            setOfferData();
            setRestaurantData();
        }
    }

    //Set Data in Offer adapter for Offers
    private void setOfferData() {
        // An existing adapter is reused only if it already has items. An attached but empty
        // adapter is replaced with a new one built on the held list.
        if (!homeBannerOfferSerializer.getOfferBannerList().isEmpty()) {
            homeBinding.recyclerListOfferBanner.setVisibility(View.VISIBLE);
            HomeItemAdapter homeItemAdapter = (HomeItemAdapter) homeBinding.recyclerListOfferBanner.getAdapter();
            if (homeItemAdapter != null && homeItemAdapter.getItemCount() > 0) {
                homeItemAdapter.setData(homeBannerOfferSerializer.getOfferBannerList());
            } else {
                homeItemAdapter = new HomeItemAdapter(parent, homeBannerOfferSerializer.getOfferBannerList());
                homeBinding.recyclerListOfferBanner.setAdapter(homeItemAdapter);
            }
        } else {
            homeBinding.recyclerListOfferBanner.setVisibility(View.GONE);
        }
    }

    //Set Data in Slider adapter for Banner
    private void setBannerData() {
        // Uses the same reuse rule as the offers. The slider adapter also receives the ViewPager
        // itself.
        if (!homeBannerOfferSerializer.getBannerList().isEmpty()) {
            homeBinding.lnSlider.setVisibility(View.VISIBLE);
            HomeSliderAdapter sliderAdapter = (HomeSliderAdapter) homeBinding.viewPager.getAdapter();
            if (sliderAdapter != null && sliderAdapter.getCount() > 0) {
                sliderAdapter.setData(homeBannerOfferSerializer.getBannerList());

            } else {
                sliderAdapter = new HomeSliderAdapter(parent, homeBannerOfferSerializer.getBannerList(), homeBinding.viewPager);
                homeBinding.viewPager.setAdapter(sliderAdapter);
            }

            // Each bind restarts the 10-second timer and replaces the page listener.
            setAutoScroll();
            setViewPagerChangeListener();

            // Dots are shown only for two or more banners. The radius is 5dp converted to pixels,
            // so a density of 3.0 gives 15px.
            if (homeBannerOfferSerializer.getBannerList().size() > 1) {
                homeBinding.indicator.setVisibility(View.VISIBLE);
                homeBinding.indicator.setViewPager(homeBinding.viewPager);
                float density = parent.getResources().getDisplayMetrics().density;
                homeBinding.indicator.setRadius(5 * density);
            } else {
                homeBinding.indicator.setVisibility(View.GONE);
            }
        } else {
            homeBinding.lnSlider.setVisibility(View.GONE);
        }
    }

    //ViewPager change listener
    private void setViewPagerChangeListener() {
        // Removes the listener from the previous bind before registering a new one.
        if (pageChangeListener != null)
            homeBinding.viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A higher index counts as a forward swipe. Anything else, including the same
                // index, is handled as moving back.
                if (position > lastItemPosition)
                    pauseVideo(false);
                else
                    pauseVideo(true);

                lastItemPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        homeBinding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    //Pause video when gone to previous / forward slider
    private void pauseVideo(boolean isPrevious) {
        // Works out the page just left: current-1 after a forward move, current+1 after a backward
        // one. On the last page it always pauses current-1. For example, with 3 banners, moving
        // from 2 back to 1 pauses page 2, and moving from 0 to 1 pauses page 0. It then starts the
        // current page's video and restarts the timer.
        if (homeBannerOfferSerializer.getBannerList().size() - 1 != homeBinding.viewPager.getCurrentItem()) {
            int pos = isPrevious ? homeBinding.viewPager.getCurrentItem() + 1 : homeBinding.viewPager.getCurrentItem() - 1;
            if (homeBannerOfferSerializer.getBannerList().get(pos).getBannerflag() != 1) {
                pauseVideo(pos);
            }
        } else {
            pauseVideo(homeBinding.viewPager.getCurrentItem() - 1);
        }

        startVideo(homeBinding.viewPager.getCurrentItem());
        setAutoScroll();
    }

    //Pause video of the slider at the given position
    private void pauseVideo(int pos) {
        // A bannerflag other than 1 marks a page with a video player. Pages are found by the tag
        // "pos" plus the index, and a page the pager has not kept returns null and is skipped.
        if (homeBannerOfferSerializer.getBannerList().get(pos).getBannerflag() != 1) {
            View pageView = homeBinding.viewPager.findViewWithTag("pos" + pos);
            if (pageView != null) {
                MutableVideoPlayer videoPlayer = pageView.findViewById(R.id.mVideoView);
                videoPlayer.pause();
            }
        }
    }

    //Start video of the slider at the given position
    private void startVideo(int pos) {
        if (homeBannerOfferSerializer.getBannerList().get(pos).getBannerflag() != 1) {
            View pageView = homeBinding.viewPager.findViewWithTag("pos" + pos);
            if (pageView != null) {
                MutableVideoPlayer videoPlayer = pageView.findViewById(R.id.mVideoView);

                // The URI is set only when the player is not already playing, so a player that is
                // running is not reloaded. start is then called either way.
                if (!videoPlayer.isPlaying()) {
                    Uri uri = Uri.parse(homeBannerOfferSerializer.getBannerList().get(pos).getBannerFullImg());
                    videoPlayer.setVideoURI(uri);
                }
                videoPlayer.start();
            }
        }
    }

    //Slider Auto Scroll Time out
    private void setAutoScroll() {
        // Drops any pending advance so that only one run is ever queued, then posts a single run
        // after 10000 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once and advances only from an image banner (flag 1). A video page is left
                // alone. The cycle continues because setCurrentItem fires onPageSelected, which
                // calls setAutoScroll again.
                if (homeBannerOfferSerializer.getBannerList().size() > 0 && homeBannerOfferSerializer.getBannerList().get(homeBinding.viewPager.getCurrentItem()).getBannerflag() == 1) {
                    // Wraps from the last page back to 0. With 4 banners, page 3 goes to 0 and
                    // page 1 goes to 2.
                    int i = homeBannerOfferSerializer.getBannerList().size() - 1 != homeBinding.viewPager.getCurrentItem() ? homeBinding.viewPager.getCurrentItem() + 1 : 0;
                    homeBinding.viewPager.setCurrentItem(i);
                }
            }
        }, 10000);
    }

    //Set Data in Restaurant adapter for Cook
    private void setRestaurantData() {
        // Uses the same reuse rule as the offers. setData receives the held list, which grows as
        // pages are appended.
        if (!homeBannerOfferSerializer.getRestuarentMenu().isEmpty()) {
            homeBinding.recyclerListCook.setVisibility(View.VISIBLE);

            RestaurantItemAdapter restaurantItemAdapter = (RestaurantItemAdapter) homeBinding.recyclerListCook.getAdapter();
            if (restaurantItemAdapter != null && restaurantItemAdapter.getItemCount() > 0) {
                restaurantItemAdapter.setData(homeBannerOfferSerializer.getRestuarentMenu());
            } else {
                restaurantItemAdapter = new RestaurantItemAdapter(parent, homeBannerOfferSerializer.getRestuarentMenu());
                homeBinding.recyclerListCook.setAdapter(restaurantItemAdapter);
            }
        } else {
            homeBinding.recyclerListCook.setVisibility(View.GONE);
        }
    }

    //Get cuisine / category / food type list
    private void getFilterList() {
        // Runs in onCreate, when the panel opens and when it closes. After each run the three
        // fields refer to the lists HomeFilterHelper returned.
        listCuisine.clear();
        listCuisine = HomeFilterHelper.getInstance().getCuisineList(parent);

        listFoodCategory.clear();
        listFoodCategory = HomeFilterHelper.getInstance().getFoodCategoryList();
        listFoodType.clear();
        listFoodType = HomeFilterHelper.getInstance().getFoodTypeList();
    }

    //Load next page when scrolled to the bottom
    private void setRestaurantListScrollListener() {
        homeBinding.layoutNested.setOnBottomReachedListener(new InteractiveScrollView.OnBottomReachedListener() {
            @Override
            public void onBottomReached() {
                // Loads more when the laid-out children plus the first visible position reach the
                // item count. For example, 20 children starting at position 20 out of 40 items
                // gives 40 >= 40. Loading also needs no request in flight and isPagination to be
                // true.
                int totalItemCount = mGridLayoutManager.getChildCount();
                int totalCount = mGridLayoutManager.getItemCount();
                int mScrollY = mGridLayoutManager.findFirstVisibleItemPosition();

                if (!isApiCalling && isPagination && (totalItemCount + mScrollY) >= totalCount) {
                    // Page loads run without the loader. clearData switches it back on for a fresh
                    // first page.
                    isShowLoader = false;
                    callHomeBannerOfferListAPI();
                }
            }
        });
    }

    //View click listener
    @Override
    public void onClickEvent(View view) {
        // Clicks are sent by view id. Tapped list items carry their model object as the view tag.
        super.onClickEvent(view);

        switch (view.getId()) {
            case R.id.ivSearch:     //Call when pressed search button
                // Uses the same rule of at least 3 trimmed characters as the keyboard search
                // action.
                if (!TextUtils.isEmpty(homeBinding.evSearch.getText().toString().trim()) && (homeBinding.evSearch.getText().toString().trim().length() >= 3))
                    goToSearchResultFragment(1);
                break;
            case R.id.fmItemHomeBanner:         //Call when pressed offer banner
                homeBannerClickEvent((HomeBannerList) view.getTag());
                Log.v("devlog","onclick");
                break;
            case R.id.ivHomeSlider:
            case R.id.mVideoLayout:     //Call when pressed offer slider
                // The slider uses the banner at the current page rather than a tag. It asks for
                // restaurant details only when the banner id is positive and a restaurant id is
                // set.
                HomeBannerList homeBannerList = homeBannerOfferSerializer.getBannerList().get(homeBinding.viewPager.getCurrentItem());
                if (homeBannerList != null && homeBannerList.getBannerId() > 0) {
                    if (homeBannerList.getRestaurantId() != 0) {
                        restaurantId = homeBannerList.getRestaurantId();
                        callRestaurantDetailsAPI();
                    }
                }
                break;
            case R.id.lnItemCuisine:        //Call when pressed Cuisine
                // Entry 0 acts as the "all" choice, so the list must not be empty. For [All(id 0),
                // X(id 5)], tapping X clears All and toggles X, while tapping All clears every
                // entry and selects All.
                CuisineList cuisineList = (CuisineList) view.getTag();
                if (cuisineList != null) {
                    if (cuisineList.getCuisineId() > 0) {
                        listCuisine.get(0).setSelected(false);
                        cuisineList.setSelected(!cuisineList.isSelected());
                    } else {
                        for (int i = 0; i < listCuisine.size(); i++)
                            listCuisine.get(i).setSelected(false);

                        cuisineList.setSelected(true);
                    }

                    HomeFilterHelper.getInstance().setCuisineListAdapter(parent, homeBinding, listCuisine);
                }
                break;
            case R.id.lnItemFoodType:       //Call when pressed Food Type
                FoodTypeList foodTypeList = (FoodTypeList) view.getTag();
                // Entries with an empty title are ignored. Both food lists share this id, and
                // isFoodType decides which adapter is redrawn.
                if (foodTypeList != null && !TextUtils.isEmpty(foodTypeList.getTitle())) {
                    foodTypeList.setSelected(!foodTypeList.isSelected());

                    if (isFoodType)
                        HomeFilterHelper.getInstance().setFoodTypeListAdapter(parent, homeBinding, listFoodType);
                    else
                        HomeFilterHelper.getInstance().setFoodCategoryListAdapter(parent, homeBinding, listFoodCategory);
                }
                break;
            case R.id.tvDialogSort:     //Call when pressed Sorting
                HomeFilterHelper.getInstance().openSortingOption(parent, homeBinding);
                break;
            case R.id.tvDialogCuisines:     //Call when pressed Cuisine
                HomeFilterHelper.getInstance().openCuisinesOption(parent, homeBinding);
                break;
            case R.id.tvDialogFilter:       //Call when pressed Filter
                HomeFilterHelper.getInstance().openFilterOption(parent, homeBinding);
                break;
            case R.id.tvDialogCategory:       //Call when pressed Category
                isFoodType = false;
                HomeFilterHelper.getInstance().openCategoryOption(parent, homeBinding);
                break;
            case R.id.tvDialogType:       //Call when pressed Food Type
                isFoodType = true;
                HomeFilterHelper.getInstance().openFoodTypeOption(parent, homeBinding);
                break;
            case R.id.tvDialogClearAll:     //Call when pressed Clear All
                clearAllFilter();
                break;
            case R.id.tvDialogApplyFilter:      //Call when pressed Apply
                // Saves all three lists as JSON in preferences, then opens search type 1, which
                // reads the selections through HomeFilterHelper.
                PrefHelper.getInstance().setString(PrefHelper.KEY_CUISINE_LIST, new Gson().toJson(listCuisine));
                PrefHelper.getInstance().setString(PrefHelper.KEY_CATEGORY_LIST, new Gson().toJson(listFoodCategory));
                PrefHelper.getInstance().setString(PrefHelper.KEY_FOOD_TYPE_LIST, new Gson().toJson(listFoodType));
                goToSearchResultFragment(1);
                break;
            case R.id.lnSortFilter:     //Call when pressed Sort / Filter layout
                openFilterDialog();
                break;
            case R.id.lnRestaurant:
                // Opens the menu only for a tile whose restaurant id is positive.
                RestaurantList restaurantList = (RestaurantList) view.getTag();
                if (restaurantList != null) {
                    if (restaurantList.getRestaurantId() > 0) {
                        parent.pushFragments(MenuItemFragment.getInstance(restaurantList), true);
                    }
                }
                break;
            case R.id.fmBackGround:
            // A tap on the dim background and a tap on the close icon both close the panel.
            case R.id.ivCancelFilter:       //Call when pressed close Dialog
                closeFilterDialog();
                break;
        }
    }

    //When pressed Banner from Home Page
    private void homeBannerClickEvent(HomeBannerList homeBannerList) {
        // Does nothing unless the banner id is positive and linkFlag is 0 or more. linkFlag
        // chooses the destination.
        if (homeBannerList != null && homeBannerList.getBannerId() > 0) {
            if (homeBannerList.getLinkFlag() >= 0) {
                switch (homeBannerList.getLinkFlag()) {
                    case 0:
                        // Makes the banner's food type the only one selected. With an empty list
                        // it adds a selected placeholder with an empty title, which the food-type
                        // tap handler ignores. Search type 1 then sends this selection without
                        // saving it.
                        if (listFoodType.size() == 0) {
                            FoodTypeList list = new FoodTypeList();
                            list.setSelected(true);
                            list.setTitle("");
                            list.setFoodTypeId(homeBannerList.getFoodTypeId());
                            listFoodType.add(list);
                        } else {
                            for (FoodTypeList foodTypeList : listFoodType) {
                                if (foodTypeList.getFoodTypeId() == homeBannerList.getFoodTypeId())
                                    foodTypeList.setSelected(true);
                                else
                                    foodTypeList.setSelected(false);
                            }
                        }
                        goToSearchResultFragment(1);
                        break;
                    // Flags 1, 7 and 8 open the popular screen with types 2, 3 and 4. Flag 2 opens
                    // offers, and flag 3 opens search type 2 with an empty keyword.
                    case 1:
                        goToPopularFragment(2);
                        break;
                    case 2:
                        parent.pushFragments(OfferFragment.getInstance(0), true);
                        break;
                    case 3:
                        goToSearchResultFragment(2);
                        break;
                    // Flags 4, 5 and 6 open dishes at positions 2, 3 and 1, each with its own
                    // label.
                    case 4:
                        Log.v("devlog","1");
                        goToDishesFragment(2, Utils.getAppKeyValue(parent, R.string.lblTasteDishes));
                        break;
                    case 5:
                        goToDishesFragment(3, Utils.getAppKeyValue(parent, R.string.lblMustTryDishes));
                        break;
                    case 6:
                        goToDishesFragment(1, Utils.getAppKeyValue(parent, R.string.lblTopDishes));
                        break;
                    case 7:
                        goToPopularFragment(3);
                        break;
                    case 8:
                        goToPopularFragment(4);
                        break;
                    default:
                        // Any flag of 9 or more is passed as the dishes position, titled with the
                        // banner's link title or "". For example, flag 12 with a title opens
                        // DishesFragment(12, title).
                        if (!TextUtils.isEmpty(homeBannerList.getLinkFgTitle())){
                            Log.v("devlog","2");
                            goToDishesFragment(homeBannerList.getLinkFlag(),homeBannerList.getLinkFgTitle());
                        }
                        else {
                            Log.v("devlog","3");
                            goToDishesFragment(homeBannerList.getLinkFlag(),"");
                        }

                        break;
                }
            }
        }
    }

    //Open Popular Fragment
    private void goToPopularFragment(int type) {
        // Opens the popular screen with false as the first argument and the given type.
        parent.pushFragments(PopularBrandFragment.getInstance(false, type), true);
    }

    //Open Dishes Fragment
    private void goToDishesFragment(int position, String title) {
        parent.pushFragments(DishesFragment.getInstance(position, title), true);
    }

    //Open Search fragment with sorting order
    private void goToSearchResultFragment(int searchType) {
        // Type 1 passes the keyword, cuisines, sort, filter, category and food-type values. Any
        // other type passes only an empty keyword.
        Bundle bundle = new Bundle();
        bundle.putInt("searchFragType", searchType);
        if (searchType == 1) {
            bundle.putString("cuisinesId", HomeFilterHelper.getInstance().getSelectedCuisine(listCuisine));
            bundle.putString("searchKeyword", homeBinding.evSearch.getText().toString().trim());
            bundle.putInt("sortValue", HomeFilterHelper.getInstance().getSortValue(homeBinding));
            bundle.putString("filterValue", HomeFilterHelper.getInstance().getFilterValue(homeBinding));
            bundle.putString("categoryValue", HomeFilterHelper.getInstance().getCategoryValue(listFoodCategory));
            bundle.putString("foodTypeValue", HomeFilterHelper.getInstance().getFoodTypeValue(listFoodType));
        } else {
            bundle.putString("searchKeyword", "");
        }
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        searchResultFragment.setArguments(bundle);
        parent.pushFragments(searchResultFragment, true);
    }

    //Open Filter Dialog
    private void openFilterDialog() {
        // The bottom bar is hidden while the panel is open, and closeFilterDialog shows it again.
        // The lists and layout managers are rebuilt and the sorting tab is opened before the panel
        // slides up over the dim background.
        parent.hideBottomBar();
        getFilterList();
        homeBinding.layoutFilter.recyclerCuisineList.setLayoutManager(new LinearLayoutManager(parent));
        homeBinding.layoutFilter.recyclerCategoryList.setLayoutManager(new LinearLayoutManager(parent));
        homeBinding.layoutFilter.recyclerFoodTypeList.setLayoutManager(new LinearLayoutManager(parent));

        HomeFilterHelper.getInstance().openSortingOption(parent, homeBinding);
        HomeFilterHelper.getInstance().setCuisineListAdapter(parent, homeBinding, listCuisine);
        HomeFilterHelper.getInstance().setFoodCategoryListAdapter(parent, homeBinding, listFoodCategory);
        HomeFilterHelper.getInstance().setFoodTypeListAdapter(parent, homeBinding, listFoodType);
        Utils.SlideToAbove(parent, homeBinding.layoutFilter.lnDialogFilter, homeBinding.fmBackGround);
    }

    //Close Filter Dialog
    private void closeFilterDialog() {
        // Reloads the lists before the panel slides down.
        getFilterList();
        parent.showBottomBar();
        Utils.SlideToDown(parent, homeBinding.layoutFilter.lnDialogFilter, homeBinding.fmBackGround);
    }

    //Clear all selected filters
    private void clearAllFilter() {
        // Every entry is deselected and the cleared lists are saved, so later searches see no
        // selection. The panel is then closed and the sort radios and two checkboxes are
        // unchecked.
        for (int i = 0; i < listCuisine.size(); i++)
            listCuisine.get(i).setSelected(false);
        for (int i = 0; i < listFoodCategory.size(); i++)
            listFoodCategory.get(i).setSelected(false);
        for (int i = 0; i < listFoodType.size(); i++)
            listFoodType.get(i).setSelected(false);

        PrefHelper.getInstance().setString(PrefHelper.KEY_CUISINE_LIST, new Gson().toJson(listCuisine));
        PrefHelper.getInstance().setString(PrefHelper.KEY_CATEGORY_LIST, new Gson().toJson(listFoodCategory));
        PrefHelper.getInstance().setString(PrefHelper.KEY_FOOD_TYPE_LIST, new Gson().toJson(listFoodType));

        closeFilterDialog();
        homeBinding.layoutFilter.rdRatings.setChecked(false);
        homeBinding.layoutFilter.rdNewestFirst.setChecked(false);
        homeBinding.layoutFilter.rdAToZ.setChecked(false);
        homeBinding.layoutFilter.rdLowHigh.setChecked(false);
        homeBinding.layoutFilter.rdHighLow.setChecked(false);
        homeBinding.layoutFilter.chkOpenCooks.setChecked(false);
        homeBinding.layoutFilter.chkOffers.setChecked(false);
    }

    //Show Rating Alert box for user ratting
    private void showRatingAlert(int type) {
        // The flag on the activity is set before showing, so later banner responses do not
        // schedule another rating check.
        parent.isRatingDialogShowed = true;
        RatingAlertDialog ratingAlertDialog = new RatingAlertDialog(parent, type, new IAlertClick() {
            @Override
            public void onYes() {
                // Yes opens the logged-in user's order details, but only when that order id is
                // positive.
                if (CustomerDetailsSerializer.getCurrentLoginUser().getOrderId() > 0)
                    parent.pushFragments(NewOrderDetailsFragment.getInstance(CustomerDetailsSerializer.getCurrentLoginUser().getOrderId(),false), true);
            }

            @Override
            public void onNo() {
            }
        });

        try {
            // The dialog is shown only while the activity is not finishing, and any exception from
            // show is caught.
            if (!parent.isFinishing())
                ratingAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //API success response
    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);

        switch (requestCode) {

            case BANNER_OFFER_LIST:
                // The response is read from the shared instance returned by the static getter. The
                // local name hides the field, so this. refers to the fragment's own copy.
                isApiCalling = false;
                HomeBannerOfferSerializer homeBannerOfferSerializer = HomeBannerOfferSerializer.getHomeBannerOfferSerializer();
                // Banner and offer lists are replaced only when the response has items, so a later
                // page without banners keeps the earlier ones.
                if (!homeBannerOfferSerializer.getBannerList().isEmpty()) {

                    this.homeBannerOfferSerializer.getBannerList().clear();
                    this.homeBannerOfferSerializer.getBannerList().addAll(homeBannerOfferSerializer.getBannerList());
                }
                if (!homeBannerOfferSerializer.getOfferBannerList().isEmpty()) {

                    this.homeBannerOfferSerializer.getOfferBannerList().clear();
                    this.homeBannerOfferSerializer.getOfferBannerList().addAll(homeBannerOfferSerializer.getOfferBannerList());
                }
                if (!homeBannerOfferSerializer.getRestuarentMenu().isEmpty()) {

                    // Restaurants are appended, so pages build up in the grid.
                    this.homeBannerOfferSerializer.getRestuarentMenu().addAll(homeBannerOfferSerializer.getRestuarentMenu());
                    // A short page ends pagination. For example, page 1 returning 20 sets pageNo
                    // to 2, and page 2 returning 7 sets isPagination to false. An empty result
                    // also ends it.
                    if (homeBannerOfferSerializer.getRestuarentMenu().size() < 20) {
                        isPagination = false;
                    } else {
                        isPagination = true;
                        pageNo++;
                    }
                } else {
                    isPagination = false;
                }
                // The first response binds everything, and later pages refresh only the restaurant
                // grid.
                if (!isHomeDataSet) {
                    setHomeBannerDataInAdapter();
                } else {
                    setRestaurantData();
                }

                //Call Rating mechinism
                if (CustomerDetailsSerializer.isLoggedIn() && !parent.isRatingDialogShowed) {
                    // After 1.5 seconds, for a positive order id: type 1 if neither vendor nor
                    // driver is rated and a driver is set; otherwise type 2 if the vendor is
                    // unrated; otherwise type 3 if the driver is unrated and set. For example,
                    // vendor rated, driver unrated and driverId 8 gives type 3.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (CustomerDetailsSerializer.getCurrentLoginUser().getOrderId() > 0) {
                                if (!CustomerDetailsSerializer.getCurrentLoginUser().isRateToVendor() && !CustomerDetailsSerializer.getCurrentLoginUser().isRateToDriver() && CustomerDetailsSerializer.getCurrentLoginUser().getDriverId() > 0) {
                                    showRatingAlert(1);
                                } else if (!CustomerDetailsSerializer.getCurrentLoginUser().isRateToVendor()) {
                                    showRatingAlert(2);
                                } else if (!CustomerDetailsSerializer.getCurrentLoginUser().isRateToDriver() && CustomerDetailsSerializer.getCurrentLoginUser().getDriverId() > 0) {
                                    showRatingAlert(3);
                                }
                            }
                        }
                    }, 1500);
                }
                break;

            case RESTAURANT_DETAILS:
                // Replaces the field with the shared response. A valid restaurant opens its menu,
                // and otherwise the popular screen of type 4 opens.
                restaurantSerializer = RestaurantSerializer.getRestaurantSerializer();
                if (restaurantSerializer.getRestaurantDetails() != null && restaurantSerializer.getRestaurantDetails().getRestaurantId() > 0) {
                    parent.pushFragments(MenuItemFragment.getInstance(restaurantSerializer.getRestaurantDetails()), true);
                } else {
                    parent.pushFragments(PopularBrandFragment.getInstance(false, 4), true);
                }
                break;
        }
    }

    //API failed response
    @Override
    public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        // Clears the in-flight flag and stops pagination, so scrolling does not keep retrying. A
        // later successful response sets isPagination again.
        isApiCalling = false;
        isPagination = false;
        Utils.showSnackBar(homeBinding.rltFoodHomeMain, message);
    }

    //API Retry mechanism
    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Clears the in-flight flag and shows alert type 9 with the no-connection message. Yes
        // re-sends the same request, and a banner retry uses the current pageNo and loader flag.
        isApiCalling = false;
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case BANNER_OFFER_LIST:
                        callHomeBannerOfferListAPI();
                        break;
                    case RESTAURANT_DETAILS:
                        callRestaurantDetailsAPI();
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
        // Back closes the whole host activity.
        parent.finish();
    }

    /**
     * Reverse-geocodes the stored device coordinates into a formatted address and a country code,
     * then selects the matching country on the main thread.
     */
    private class getLatLongDetails extends AsyncTask<String, Void, Void> {
        private static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/geocode/json";
        ArrayList<Places> resultList = null;

        public getLatLongDetails() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress bar is shown on the main thread before the network work starts.
            ProgressDialog.getInstance().showProgressBar(parent);
        }

        @Override
        protected Void doInBackground(String... strings) {
            StringBuilder jsonResults = new StringBuilder();
            if (resultList == null) {
                resultList = new ArrayList<>();
            }

            HttpURLConnection conn = null;
            try {
                // The query holds the API key string resource and the device coordinates. The URL
                // goes through ServerAddress.resolve before the connection is opened. Any network
                // error is printed and leaves the body empty.
                String sb = PLACES_API_BASE + "?key=" + parent.getResources().getString(R.string.google_place_api_key) + "&latlng=" + getLatitude() + "," + getLongitude() + "&sensor=true";
                URL url = new URL(ServerAddress.resolve(sb));
                conn = (HttpURLConnection) url.openConnection();
                // Reads the whole body in chunks of 1024 characters. The reader is closed by
                // try-with-resources, and the connection is closed in finally.
                try (InputStreamReader in = new InputStreamReader(conn.getInputStream())) {
                    int read;
                    char[] buff = new char[1024];
                    while ((read = in.read(buff)) != -1) {
                        jsonResults.append(buff, 0, read);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }

            try {
                // An empty or broken body throws JSONException, which hides the progress bar and
                // leaves countryCode unchanged.
                JSONObject jsonObject = new JSONObject(jsonResults.toString());

                countryCode = "";
                Log.v("devlog", "jsonobject" + jsonObject);

                if (jsonObject.getString("status").equals("OK")) {
                    if (jsonObject.getJSONArray("results").length() > 0) {
                        // The address always comes from the first result, whichever result later
                        // supplies the country.
                        formattedAddress = jsonObject.getJSONArray("results").getJSONObject(0).getString("formatted_address");

                        for (int i = 0; i < jsonObject.getJSONArray("results").length(); i++) {
                            JSONObject object = jsonObject.getJSONArray("results").getJSONObject(i);
                            JSONArray components;
                            JSONObject address_component;
                            // Results are scanned only until a country code is found. The break
                            // leaves only the types loop, so a later country component in the same
                            // result can overwrite the code.
                            if (TextUtils.isEmpty(countryCode)) {
                                components = object.getJSONArray("address_components");
                                for (int k = 0; k < components.length(); k++) {
                                    address_component = components.getJSONObject(k);

                                    for (int j = 0; j < address_component.getJSONArray("types").length(); j++) {
                                        if (address_component.getJSONArray("types").get(j).equals("country")) {
                                            countryCode = address_component.getString("short_name");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A status other than OK leaves the code empty, so onPostExecute falls back to
                    // the phone's or the device's country.
                    countryCode = "";
                }
            } catch (JSONException e) {
                ProgressDialog.getInstance().hide(parent);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void vd) {
            super.onPostExecute(vd);
            // Matching is skipped when no countries are stored. An empty code falls back to the
            // phone's country, then the device's country. Codes are compared in upper case, the
            // first match calls selectCountry, and no match changes nothing.
            ProgressDialog.getInstance().hide(parent);
            if (countryList != null && countryList.size() > 0) {

                if (TextUtils.isEmpty(countryCode))
                    countryCode = !TextUtils.isEmpty(Utils.getPhoneCountry()) ? Utils.getPhoneCountry() : Utils.getLocalCountry();
                for (int i = 0; i < countryList.size(); i++) {
                    CountryList listItem = countryList.get(i);
                    if (listItem.getCountryCode().toUpperCase().equals(countryCode.toUpperCase())) {
                        selectCountry(listItem.getCountryId(), listItem.getCountryName());
                        break;
                    }
                }
            }
        }
    }
}
