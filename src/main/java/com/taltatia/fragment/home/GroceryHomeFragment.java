/*
 * Runs the grocery home screen: it requests banner and offer data for the user's saved address,
 * then shows banners in an auto-advancing ViewPager slider that can play videos, offers in a
 * two-column grid, store types in a horizontal list, and a slide-up sort and filter panel.
 * homeBannerOfferSerializer starts empty in onCreate, is filled by OnSuccess, and is read by
 * onResume, the slider and the click handlers. onActivityCreated must set up layout managers
 * before onResume attaches adapters, and listUserType is handed to GroceryFilterHelper and the
 * adapters, so selection flags changed in clicks show up there. Clicks on banners, store types and
 * search open other fragments through parent.pushFragments.
 */
package com.taltatia.fragment.home;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.taltatia.R;
import com.taltatia.adapter.GroceryHomeItemAdapter;
import com.taltatia.adapter.GroceryStoreTypeAdapter;
import com.taltatia.adapter.HomeSliderAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.customview.MutableVideoPlayer;
import com.taltatia.databinding.FragGroceryHomeBinding;
import com.taltatia.filter.GroceryFilterHelper;
import com.taltatia.fragment.GlobalFragment;
import com.taltatia.fragment.GroceryOfferFragment;
import com.taltatia.fragment.GroceryProductListFragment;
import com.taltatia.fragment.GroceryStoreListFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.IVisibleFragment;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.banner.HomeBannerList;
import com.taltatia.serializers.banner.HomeBannerOfferSerializer;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.serializers.grocerytype.GroceryUserTypeList;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * grocery home fragment display content like - store listing & etc.
 */
public class GroceryHomeFragment extends GlobalFragment {

    /**
     * Set in onCreateView; every view access in this class goes through it.
     */
    private FragGroceryHomeBinding homeBinding;
    /**
     * Kept as a field because the span size lookup in setLayoutManager asks it for view types;
     * setOfferData assigns it before attaching it, so the lookup never runs without an adapter.
     */
    private GroceryHomeItemAdapter homeItemAdapter;
    /**
     * Index of the page selected last, compared in onPageSelected to tell a forward swipe from a
     * backward one.
     */
    private int lastItemPosition = 0;
    /**
     * Grocery user id of the tapped slider banner, sent as groUsrId by getStoreDetailsParam; it
     * stays 0 until a banner is tapped.
     */
    private int groceryStoreId = 0;
    /**
     * Number of grid columns; the span lookup gives view type 0 one column and every other type
     * both columns, which is the full row.
     */
    private final int GRID_COLUMN = 2;
    /**
     * The host activity cast to IVisibleFragment, told in onResume which fragment is showing and
     * cleared in onDetach.
     */
    private IVisibleFragment currentFragment;
    private HomeBannerOfferSerializer homeBannerOfferSerializer;
    /**
     * Store type entries with selection flags; the same list object goes to the adapters and the
     * filter helper, and it is also what gets saved as JSON when filters are applied or cleared.
     */
    private List<GroceryUserTypeList> listUserType = new ArrayList<>();
    private AddressList selectAddressObj;
    private GroceryStoreList groceryStoreObj;
    /**
     * Holds at most one pending auto-advance runnable, because setAutoScroll and onPause remove
     * all of its callbacks first.
     */
    private Handler handler = new Handler();
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * isAttached lets setUserVisibleHint act only after onAttach; isApiCalling stops onResume from
     * sending a second banner request while one is pending; isShowLoader is passed to the banner
     * request and set back to true by clearData.
     */
    private boolean isAttached = false, isApiCalling = false, isShowLoader = true;

    /**
     * Puts the flag into the arguments bundle so it is still there when the system recreates the
     * fragment.
     */
    public static GroceryHomeFragment getInstance(boolean isFromHome) {
        GroceryHomeFragment groceryHomeFragment = new GroceryHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHome", isFromHome);
        groceryHomeFragment.setArguments(bundle);
        return groceryHomeFragment;
    }

    /**
     * Creates an empty serializer and store object so that onResume can check the banner lists,
     * and callStoreDetailsAPI can run, before any response has arrived; the filter list is loaded
     * here so it is ready when the views are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        homeBannerOfferSerializer = new HomeBannerOfferSerializer();
        groceryStoreObj = new GroceryStoreList();
        getFilterList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.frag_grocery_home, container, false);
        return homeBinding.getRoot();
    }

    /**
     * Sets up layout managers and the filter list adapter here, after the binding exists and
     * before onResume attaches the content adapters.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Utils.setupOutSideTouchHideKeyboard(homeBinding.lnGroceryHomeMain);
        Utils.hideKeyboard(homeBinding.lnGroceryHomeMain);
        searchEditorListener();
        setMultiLanguageFont();
        setLayoutManager();

        //setup store type filter options
        GroceryFilterHelper.getInstance().setGroceryUserListAdapter(parent, homeBinding, listUserType);
    }

    /**
     * Labels are read through Utils.getAppKeyValue by resource id rather than set straight from
     * the resources.
     */
    private void setMultiLanguageFont() {
        homeBinding.evSearch.setHint(Utils.getAppKeyValue(parent, R.string.lblSearch1));
        homeBinding.tvAllCuisines.setText(Utils.getAppKeyValue(parent, R.string.lblSortFilter));
        GroceryFilterHelper.getInstance().setLabelText(parent, homeBinding);
    }

    /**
     * Replaces the reference with the helper's list, so after this call edits to listUserType
     * affect the list the helper returned.
     */
    private void getFilterList() {
        listUserType.clear();
        listUserType = GroceryFilterHelper.getInstance().getGroceryUserTypeList();
    }

    /**
     * A host that does not implement IVisibleFragment fails at once with a ClassCastException
     * whose message names the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            currentFragment = (IVisibleFragment) context;
            isAttached = true;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement interface onAttach");
        }
    }

    /**
     * When the fragment becomes visible after it is attached, it runs onResume by hand so that the
     * host is notified and data is loaded or rebound on that visibility change too.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAttached) {
            currentFragment = ((IVisibleFragment) getActivity());
            onResume();
        }
    }

    /**
     * All work depends on the visible hint. If both banner lists are empty it refreshes layout
     * managers and requests data, unless a request is already pending; otherwise it rebinds the
     * cached data without a network call.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            currentFragment.getVisibleFragment(this);

            //hide filter dialog
            homeBinding.fmBackGround.setVisibility(View.GONE);
            homeBinding.layoutFilter.lnDialogFilter.setVisibility(View.GONE);

            //set store type list
            setGroceryUserListAdapter();

            //get home banner & offer image List
            if (homeBannerOfferSerializer.getBannerList().isEmpty() && homeBannerOfferSerializer.getOfferBanner().isEmpty()) {
                //setup layout manager - refresh list
                setLayoutManager();
                if (!isApiCalling) {
                    callHomeBannerOfferListAPI();
                }
            } else {
                setHomeBannerDataInAdapter();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        currentFragment = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending auto-advance is dropped here. onResume schedules it again through setBannerData.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Loads the address only when the saved preference is not empty; if it is empty,
     * selectAddressObj keeps its old value, which is null on the first load.
     */
    private void getSelectedAddress() {
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_USER_CART_SELECTED_ADDRESS, ""))) {
            selectAddressObj = CartHelper.getInstance().getSelectedAddress();
        }
    }

    /**
     * search listener for click keyboard search button it's redirect to search result page
     */
    private void searchEditorListener() {
        // The keyboard search action opens results only when the trimmed text has at least three
        // characters; "ab" returns false, so the action is not consumed, while "abc" opens results
        // and returns true.
        homeBinding.evSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(homeBinding.evSearch.getText().toString().trim()) && homeBinding.evSearch.getText().toString().trim().length() >= 3) {
                    goToSearchResultFragment();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * setup layout manager for recycler list
     */
    private void setLayoutManager() {
        // Each view type 0 item fills one of two columns, so two sit side by side, and any other
        // type fills the whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(parent, GRID_COLUMN);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (homeItemAdapter.getItemViewType(position) != 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        homeBinding.recyclerListOfferBanner.setLayoutManager(gridLayoutManager);
        homeBinding.recyclerListOfferBanner.setNestedScrollingEnabled(false);

        homeBinding.recyclerListStoreType.setLayoutManager(new LinearLayoutManager(parent, LinearLayoutManager.HORIZONTAL, false));

        homeBinding.layoutFilter.recyclerCategoryList.setLayoutManager(new LinearLayoutManager(parent));
    }

    /**
     * clear home banner & offer data so they are loaded again
     */
    public void clearData() {
        homeBannerOfferSerializer.getBannerList().clear();
        homeBannerOfferSerializer.getOfferBanner().clear();
        isShowLoader = true;
    }

    /**
     * home banner/offer list api parameters
     */
    private JSONObject getHomeBannerParam() {
        JSONObject bannerOfferParam = new JSONObject();
        try {
            bannerOfferParam.put("countryId", selectAddressObj.getCountryId());
            bannerOfferParam.put("stateId", selectAddressObj.getStateId());
            bannerOfferParam.put("cityId", selectAddressObj.getCityId());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bannerOfferParam;
    }

    /**
     * getGroceryHomeBannerOfferList - read home banner/offer list
     */
    private void callHomeBannerOfferListAPI() {
        //get Selected Address
        getSelectedAddress();

        isApiCalling = true;

        homeBannerOfferSerializer.callHomeBannerOfferListAPI(parent, this, RequestCode.GROCERY_BANNER_OFFER_LIST, isShowLoader, getHomeBannerParam(), "getGroceryHomeBannerOfferList");
    }

    /**
     * grocery store details param set
     */
    private JSONObject getStoreDetailsParam() {
        JSONObject param = new JSONObject();
        try {
            param.put("groUsrId", groceryStoreId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * getGroceryProfile - read grocery store details
     */
    private void callStoreDetailsAPI() {
        groceryStoreObj.callGroceryStoreDetailsApi(parent, this, RequestCode.GROCERY_STORE_DETAILS, true, getStoreDetailsParam(), "getGroceryProfile");
    }

    /**
     * show or hide no data found view
     */
    private void setNoData(boolean bIsVisible) {
        if (bIsVisible) {
            homeBinding.layoutNested.setVisibility(View.GONE);
            homeBinding.txtNoData.setVisibility(View.VISIBLE);
            homeBinding.txtNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoOffersHome));
        } else {
            homeBinding.layoutNested.setVisibility(View.VISIBLE);
            homeBinding.txtNoData.setVisibility(View.GONE);
        }
    }

    /**
     * setup home banner & offer banner data with adapter if data is available
     * set no data found view
     */
    private void setHomeBannerDataInAdapter() {
        if (homeBannerOfferSerializer.getBannerList().isEmpty() && homeBannerOfferSerializer.getOfferBanner().isEmpty()) {
            setNoData(true);
        } else {
            setNoData(false);
            setBannerData();
            setOfferData();
        }
    }

    /**
     * set offer banner image List
     */
    private void setOfferData() {
        if (!homeBannerOfferSerializer.getOfferBanner().isEmpty()) {
            homeBinding.recyclerListOfferBanner.setVisibility(View.VISIBLE);

            homeItemAdapter = (GroceryHomeItemAdapter) homeBinding.recyclerListOfferBanner.getAdapter();
            if (homeItemAdapter != null && homeItemAdapter.getItemCount() > 0) {
                homeItemAdapter.setData(homeBannerOfferSerializer.getOfferBanner());
            } else {
                homeItemAdapter = new GroceryHomeItemAdapter(parent, homeBannerOfferSerializer.getOfferBanner());
                homeBinding.recyclerListOfferBanner.setAdapter(homeItemAdapter);
            }
        } else {
            homeBinding.recyclerListOfferBanner.setVisibility(View.GONE);
        }
    }

    /**
     * set Home banner image List
     */
    private void setBannerData() {
        if (!homeBannerOfferSerializer.getBannerList().isEmpty()) {
            homeBinding.lnSlider.setVisibility(View.VISIBLE);
            HomeSliderAdapter pagerAdapter = (HomeSliderAdapter) homeBinding.viewPager.getAdapter();
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                pagerAdapter.setData(homeBannerOfferSerializer.getBannerList());
            } else {
                pagerAdapter = new HomeSliderAdapter(parent, homeBannerOfferSerializer.getBannerList(), homeBinding.viewPager);
                homeBinding.viewPager.setAdapter(pagerAdapter);
            }

            setAutoScroll();
            // The previous listener is replaced on each call.
            setViewPagerChangeListener();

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

    /**
     * pause current & play next video
     */
    private void setViewPagerChangeListener() {
        if (pageChangeListener != null) {
            homeBinding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int pixelsOffset) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                // A forward swipe from page 0 to page 1 gives 1 > 0 and calls pauseVideo(false),
                // which pauses the page before the new one; a backward swipe calls
                // pauseVideo(true), which pauses the page after it, so both times the page just
                // left is paused.
                if (position > lastItemPosition) {
                    pauseVideo(false);
                } else {
                    pauseVideo(true);
                }
                lastItemPosition = position;
            }
        };
        homeBinding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void pauseVideo(boolean bIsNext) {
        // Pauses the page next to the current one in the given direction, but on the last page it
        // always pauses the page before it. It then starts the current page's video and restarts
        // the auto-advance timer. Banners whose flag is not 1 are handled as videos.
        if ((homeBannerOfferSerializer.getBannerList().size() - 1) != homeBinding.viewPager.getCurrentItem()) {
            int nextPosition;
            if (bIsNext) {
                nextPosition = homeBinding.viewPager.getCurrentItem() + 1;
            } else {
                nextPosition = homeBinding.viewPager.getCurrentItem() - 1;
            }
            if (homeBannerOfferSerializer.getBannerList().get(nextPosition).getBannerflag() != 1) {
                //video
                pauseVideo(nextPosition);
            }
        } else {
            pauseVideo(homeBinding.viewPager.getCurrentItem() - 1);
        }

        //start video of current item
        startVideo(homeBinding.viewPager.getCurrentItem());

        //restart auto slider
        setAutoScroll();
    }

    /**
     * Finds the page view tagged "pos" plus the index; a page the ViewPager does not have attached
     * returns null and is skipped, so nothing is paused for it.
     */
    private void pauseVideo(int nextPosition) {
        if (homeBannerOfferSerializer.getBannerList().get(nextPosition).getBannerflag() != 1) {
            View nextView = homeBinding.viewPager.findViewWithTag("pos" + nextPosition);
            if (nextView != null) {
                MutableVideoPlayer videoPlayer = nextView.findViewById(R.id.mVideoView);
                videoPlayer.pause();
            }
        }
    }

    /**
     * The video URI is set only when the player is not already playing, so a video that is running
     * keeps its position instead of reloading before start is called.
     */
    private void startVideo(int currentItemPosition) {
        if (homeBannerOfferSerializer.getBannerList().get(currentItemPosition).getBannerflag() != 1) {
            View nextView = homeBinding.viewPager.findViewWithTag("pos" + currentItemPosition);
            if (nextView != null) {
                MutableVideoPlayer videoPlayer = nextView.findViewById(R.id.mVideoView);
                if (!videoPlayer.isPlaying()) {
                    videoPlayer.setVideoURI(Uri.parse(homeBannerOfferSerializer.getBannerList().get(currentItemPosition).getBannerFullImg()));
                }
                videoPlayer.start();
            }
        }
    }

    /**
     * Auto slide view pager with delay
     */
    private void setAutoScroll() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (homeBannerOfferSerializer.getBannerList().size() > 0 && homeBannerOfferSerializer.getBannerList().get(homeBinding.viewPager.getCurrentItem()).getBannerflag() == 1) {
                    int currentItem = (homeBannerOfferSerializer.getBannerList().size() - 1) == homeBinding.viewPager.getCurrentItem() ? 0 : homeBinding.viewPager.getCurrentItem() + 1;
                    homeBinding.viewPager.setCurrentItem(currentItem);
                }
            }
        }, 10000);
    }

    /**
     * Same pattern as the banner and offer adapters: reuse a non-empty attached adapter, otherwise
     * create one, and hide the list when there are no store types.
     */
    private void setGroceryUserListAdapter() {
        if (!listUserType.isEmpty()) {
            homeBinding.recyclerListStoreType.setVisibility(View.VISIBLE);
            GroceryStoreTypeAdapter storeTypeAdapter = (GroceryStoreTypeAdapter) homeBinding.recyclerListStoreType.getAdapter();
            if (storeTypeAdapter != null && storeTypeAdapter.getItemCount() > 0) {
                storeTypeAdapter.setData(listUserType);
            } else {
                storeTypeAdapter = new GroceryStoreTypeAdapter(parent, listUserType);
                homeBinding.recyclerListStoreType.setAdapter(storeTypeAdapter);
            }
        } else {
            homeBinding.recyclerListStoreType.setVisibility(View.GONE);
        }
    }

    /**
     * Routes clicks by view id. Item views carry their data in the view tag, and the slider clicks
     * read the banner at the current ViewPager page instead.
     */
    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.fmBackGround:
            case R.id.ivCancelFilter:
                closeFilterDialog();
                break;
            case R.id.tvDialogCategory:
                GroceryFilterHelper.getInstance().openGroceryUserTypeOption(parent, homeBinding);
                break;
            case R.id.tvDialogClearAll:
                clearAllFilter();
                break;
            case R.id.tvDialogFilter:
                GroceryFilterHelper.getInstance().openFilterOption(parent, homeBinding);
                break;
            case R.id.tvDialogSort:
                GroceryFilterHelper.getInstance().openSortingOption(parent, homeBinding);
                break;
            case R.id.tvDialogApplyFilter:
                // The current selections are saved as JSON before the search opens, so the saved
                // list matches the types passed to the results screen.
                PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_USER_TYPE_LIST, new Gson().toJson(listUserType));
                goToSearchResultFragment();
                break;
            case R.id.lnItemFoodType:
                GroceryUserTypeList groceryUserType = (GroceryUserTypeList) view.getTag();
                // Only entries with a non-empty type name can be toggled, and the helper's list is
                // then rebuilt to show the new state.
                if (groceryUserType != null && !TextUtils.isEmpty(groceryUserType.getGroceryType())) {
                    groceryUserType.setSelected(!groceryUserType.isSelected());
                    GroceryFilterHelper.getInstance().setGroceryUserListAdapter(parent, homeBinding, listUserType);
                }
                break;
            case R.id.lnStoreType:
                //category wise store listing
                GroceryUserTypeList groceryUserTypeList = (GroceryUserTypeList) view.getTag();
                // Only a positive type id opens the category store list; the entry's name is
                // passed as the title.
                if (groceryUserTypeList != null && groceryUserTypeList.getGroceryTypeId() > 0) {
                    parent.pushFragments(GroceryStoreListFragment.getInstance(false, 4, groceryUserTypeList.getGroceryTypeId(), "", 0, "", "", groceryUserTypeList.getGroceryType()), true);
                }
                break;
            case R.id.lnSortFilter:
                //open filter option
                openFilterDialog();
                break;
            case R.id.fmItemHomeBanner:
                //click offer & banner
                HomeBannerList bannerItem = (HomeBannerList) view.getTag();
                homeBannerClickEvent(bannerItem);
                break;
            case R.id.ivSearch:
                //redirect to next search screen
                if (!TextUtils.isEmpty(homeBinding.evSearch.getText().toString().trim()) && homeBinding.evSearch.getText().toString().trim().length() >= 3) {
                    goToSearchResultFragment();
                }
                break;
            case R.id.ivHomeSlider:
            case R.id.mVideoLayout:
                //click offer banner
                HomeBannerList banner = homeBannerOfferSerializer.getBannerList().get(homeBinding.viewPager.getCurrentItem());
                // Only a banner with a positive id and a positive grocery user id starts a store
                // lookup; the store details response then decides where to go in OnSuccess.
                if (banner != null && banner.getBannerId() > 0 && banner.getGroceryUserId() > 0) {
                    groceryStoreId = banner.getGroceryUserId();
                    //get store details
                    callStoreDetailsAPI();
                }
                break;
        }
    }

    /**
     * Builds the results screen from the trimmed query, the sort and filter values read from the
     * filter panel, and the selected store types from listUserType.
     */
    private void goToSearchResultFragment() {
        //redirect to store search screen
        parent.pushFragments(GroceryStoreListFragment.getInstance(false, 100, 0, homeBinding.evSearch.getText().toString().trim(), GroceryFilterHelper.getInstance().getSortValue(homeBinding), GroceryFilterHelper.getInstance().getFilterValue(homeBinding), GroceryFilterHelper.getInstance().getGroceryUserTypeValue(listUserType), Utils.getAppKeyValue(parent, R.string.lblGroceryStore)), true);
    }

    /**
     * open sort by filter dialog
     */
    private void openFilterDialog() {
        parent.hideBottomBar();
        getFilterList();
        homeBinding.layoutFilter.recyclerCategoryList.setLayoutManager(new LinearLayoutManager(parent));
        GroceryFilterHelper.getInstance().openSortingOption(parent, homeBinding);
        GroceryFilterHelper.getInstance().setGroceryUserListAdapter(parent, homeBinding, listUserType);
        Utils.SlideToAbove(parent, homeBinding.layoutFilter.lnDialogFilter, homeBinding.fmBackGround);
    }

    /**
     * close sort by filter dialog
     */
    private void closeFilterDialog() {
        getFilterList();
        parent.showBottomBar();
        Utils.SlideToDown(parent, homeBinding.layoutFilter.lnDialogFilter, homeBinding.fmBackGround);
    }

    /**
     * clear all filter option
     */
    private void clearAllFilter() {
        for (int i = 0; i < listUserType.size(); i++) {
            listUserType.get(i).setSelected(false);
        }
        PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_USER_TYPE_LIST, new Gson().toJson(listUserType));
        closeFilterDialog();
        homeBinding.layoutFilter.rdRatings.setChecked(false);
        homeBinding.layoutFilter.rdNewestFirst.setChecked(false);
        homeBinding.layoutFilter.rdAToZ.setChecked(false);
        homeBinding.layoutFilter.chkOpenCooks.setChecked(false);
        homeBinding.layoutFilter.chkOffers.setChecked(false);
    }

    /**
     * Acts only when the banner id and link flag are both positive. Flags 1, 2, 3, 5 and 7 open
     * screens, and any other flag does nothing. Flag 7 also needs a positive store type id and
     * uses the banner's link title as the screen title.
     */
    private void homeBannerClickEvent(HomeBannerList bannerItem) {
        if (bannerItem != null && bannerItem.getBannerId() > 0 && bannerItem.getLinkFlag() > 0) {
            switch (bannerItem.getLinkFlag()) {
                case 1:
                    //top offer banner & image click
                    parent.pushFragments(GroceryOfferFragment.getInstance(), true);
                    break;
                case 2:
                    //new store link list
                    parent.pushFragments(GroceryStoreListFragment.getInstance(false, 2, 0, "", 0, "", "", Utils.getAppKeyValue(parent, R.string.lblNewGroceryStore)), true);
                    break;
                case 3:
                    //top store link list
                    parent.pushFragments(GroceryStoreListFragment.getInstance(false, 3, 0, "", 0, "", "", Utils.getAppKeyValue(parent, R.string.lblTopGroceryStore)), true);
                    break;
                case 5:
                    //all store link list
                    parent.pushFragments(GroceryStoreListFragment.getInstance(false, 1, 0, "", 0, "", "", Utils.getAppKeyValue(parent, R.string.lblGroceryStore)), true);
                    break;
                case 7:
                    //store type wise store listing
                    if (bannerItem.getStoreTypeId() > 0) {
                        parent.pushFragments(GroceryStoreListFragment.getInstance(false, 4, bannerItem.getStoreTypeId(), "", 0, "", "", bannerItem.getLinkFgTitle()), true);
                    }
                    break;
            }
        }
    }

    /**
     * A banner response replaces the serializer with the one returned by
     * HomeBannerOfferSerializer.getHomeBannerOfferSerializer before binding. A store details
     * response opens the store's product list when the store id is positive, and the general store
     * list otherwise.
     */
    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case GROCERY_BANNER_OFFER_LIST:
                isApiCalling = false;

                //get & setup home banner & offer data
                homeBannerOfferSerializer = HomeBannerOfferSerializer.getHomeBannerOfferSerializer();
                setHomeBannerDataInAdapter();
                break;
            case GROCERY_STORE_DETAILS:
                groceryStoreObj = GroceryStoreList.getGroceryStoreList();

                //redirect to next store product details list screen
                if (groceryStoreObj != null && groceryStoreObj.getGroUsrId() > 0) {
                    parent.pushFragments(GroceryProductListFragment.getInstance(groceryStoreObj), true);
                } else {
                    //redirect to store listing if store details are unavailable
                    parent.pushFragments(GroceryStoreListFragment.getInstance(false, 1, 0, "", 0, "", "", Utils.getAppKeyValue(parent, R.string.lblGroceryStore)), true);
                }
                break;
        }
    }

    /**
     * Clears isApiCalling for every request code, so the next onResume can request the banners
     * again, and shows the error text in a snackbar.
     */
    @Override
    public void OnFailure(RequestCode requestCode, String errorMessage) {
        super.OnFailure(requestCode, errorMessage);
        isApiCalling = false;
        Utils.showSnackBar(homeBinding.lnGroceryHomeMain, errorMessage);
    }

    /**
     * Clears the pending flag and asks the user to retry. Yes sends the request again for the same
     * request code, and no does nothing, so the screen stays as it is until the next onResume.
     */
    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        isApiCalling = false;
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case GROCERY_BANNER_OFFER_LIST:
                        //banner/offer list api call
                        callHomeBannerOfferListAPI();
                        break;
                    case GROCERY_STORE_DETAILS:
                        //grocery store details api call
                        callStoreDetailsAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * Runs the base back handling and then finishes the host activity, so back from this screen
     * leaves that activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        parent.finish();
    }
}
