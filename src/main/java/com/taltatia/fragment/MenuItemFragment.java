/*
 * Shows one restaurant's menu screen: a header with the restaurant's details, category tabs kept
 * in step with a grouped list of menu items, and a cart summary bar. onCreate reads the
 * RestaurantList from the arguments. onActivityCreated fills the header and the cart bar, then
 * either rebuilds the adapter from an already filled listMenuItem or requests the menu. OnSuccess
 * sorts the items by category and inserts a header row per category. Each category also gets a
 * CategoryList entry whose headerPosition indexes into listMenuItem, and the tabs and adapter are
 * built from both lists. Adapter callbacks change quantities in listMenuItem, push them to
 * CartHelper and refresh the cart bar.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.activities.VideoActivity;
import com.taltatia.adapter.NewMenuItemListAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.DialogRestLocationBinding;
import com.taltatia.databinding.FragMenuListBinding;
import com.taltatia.dialog.IngredientsDialog;
import com.taltatia.dialog.MenuOfferDetailsDialog;
import com.taltatia.dialog.RatingDialog;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.MenuItemClickListener;
import com.taltatia.serializers.CategoryList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.menuitem.MenuItemSerializer;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.serializers.review.ReviewSerializer;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.Constants;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class MenuItemFragment extends GlobalFragment implements MenuItemClickListener, OnMapReadyCallback {

    /**
     * Inflated in onCreateView; every view update goes through it, so no method that touches views
     * may run before onCreateView.
     */
    private FragMenuListBinding menuListBinding;
    NewMenuItemListAdapter menuItemListAdapter;
    /**
     * Row most recently touched by an adapter callback; reassigned at the start of
     * onMenuItemClicked and onUpdateQuantity.
     */
    private MenuItemObjList menuItemObjList;
    private ReviewSerializer reviewSerializer;
    private RestaurantList restaurantList;
    private MenuItemSerializer menuItemSerializer;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Flat list the adapter shows: each category header row (isSection true) is followed by that
     * category's items. Tab positions and headerPosition values are indexes into it.
     * onActivityCreated never clears it, so when it already has rows the view is rebuilt from it
     * without a network call.
     */
    private List<MenuItemObjList> listMenuItem = new ArrayList<>();
    /**
     * Cart snapshot parsed from preferences in actions 1 and 2 of onMenuItemClicked; it keeps its
     * previous contents when the stored value parses to null or an empty array.
     */
    private List<MenuItemObjList> listMenuItemCart = new ArrayList<>();
    /**
     * One entry per tab, in tab order; headerPosition is the index of that category's header row
     * in listMenuItem.
     */
    private List<CategoryList> listCategoryList = new ArrayList<>();
    /**
     * Set only when the list reports state 1 (RecyclerView.SCROLL_STATE_DRAGGING), meaning a
     * finger drag; while it is false, scrolling never changes the selected tab.
     */
    private boolean isUserScrolling = false;
    /**
     * While true, onTabSelected ignores selections, so tabs selected from code do not start a
     * smooth scroll of the list.
     */
    private boolean isFirstTime = true;
    /**
     * Index of the selected tab; setTabLayout reselects it when the tabs are rebuilt.
     */
    private int currentPosition = 0;
    private final int RC_STORAGE = 10001, RC_CALL = 10002;

    /**
     * The restaurant is stored in the arguments under "restaurantObject", the key onCreate reads
     * back, so the fragment must be created through this method.
     */
    public static MenuItemFragment getInstance(RestaurantList restaurantList) {
        MenuItemFragment menuItemFragment = new MenuItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("restaurantObject", restaurantList);
        menuItemFragment.setArguments(bundle);
        return menuItemFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        menuItemSerializer = new MenuItemSerializer();
        reviewSerializer = new ReviewSerializer();
        // getArguments() is dereferenced without a check, so a fragment built without getInstance
        // fails here.
        restaurantList = (RestaurantList) getArguments().getSerializable("restaurantObject");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        menuListBinding = DataBindingUtil.inflate(inflater, R.layout.frag_menu_list, container, false);
        return menuListBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        // Reset so that adding and selecting tabs in setTabLayout does not trigger scrolling;
        // setTabLayout sets it back to false after its own select.
        isFirstTime = true;
        Utils.hideKeyboard(menuListBinding.lnMenuItemList);
        Utils.setupOutSideTouchHideKeyboard(menuListBinding.lnMenuItemList);
        setMultiLanguageText();
        setRestaurantDetails();
        // Run on every view creation so the cart bar shows changes made on other screens before
        // returning here.
        updateQuantityPrice();
        setEventListener();
        // With rows already present the tabs are added again, because the TabLayout in the newly
        // inflated view starts empty.
        if (!listMenuItem.isEmpty()) {
            setDataInAdapter();
            setTabLayout();
        } else {
            callRestaurantMenuItemAPI();
        }
    }

    private void setEventListener() {
        // SNAP_TO_START puts the target header at the top of the list instead of scrolling only
        // until it is barely visible.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(parent) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        menuListBinding.tabsLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selections made from code happen while isFirstTime is true and are skipped here,
                // which stops the scroll listener's select from scrolling the list back.
                if (tab != null && !isFirstTime) {
                    // Cleared so the frames of this smooth scroll, which never enter the drag
                    // state, do not select other tabs as headers pass the top.
                    isUserScrolling = false;
                    currentPosition = tab.getPosition();
                    // Index of the tapped category's header row in listMenuItem; for example, if
                    // tab 2's header sits at row 7, the list scrolls so row 7 is at the top.
                    int lastPos = listCategoryList.get(tab.getPosition()).getHeaderPosition();
                    smoothScroller.setTargetPosition(lastPos);
                    menuListBinding.recyclerMenuList.getLayoutManager().startSmoothScroll(smoothScroller);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        menuListBinding.recyclerMenuList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 1) {
                    isUserScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int first = linearLayoutManager.findFirstVisibleItemPosition();
                // The tab follows the list only when a header row is the first visible row; item
                // rows leave the tab as it is. linearLayoutManager is created in setDataInAdapter,
                // which runs before any rows can be scrolled.
                if (isUserScrolling && first != -1 && listMenuItem.get(first).isSection()) {
                    currentPosition = listMenuItem.get(first).getTabPosition();
                    // Raised around select() so onTabSelected skips the scroll, then lowered so
                    // later taps work again.
                    isFirstTime = true;
                    menuListBinding.tabsLayout.getTabAt(currentPosition).select();
                    isFirstTime = false;
                }
            }
        });
    }


    private void setMultiLanguageText() {
        menuListBinding.tvMenu.setText(Utils.getAppKeyValue(parent, R.string.lblMenu));
        menuListBinding.tvVideo.setText(Utils.getAppKeyValue(parent, R.string.lblVideo));
        menuListBinding.tvViewLocation.setText(Utils.getAppKeyValue(parent, R.string.lblViewLocation));
        menuListBinding.tvChat.setText(Utils.getAppKeyValue(parent, R.string.lblSpecialOrder));
        menuListBinding.tvShare.setText(Utils.getAppKeyValue(parent, R.string.lblShare));
        menuListBinding.tvOffers.setText(Utils.getAppKeyValue(parent, R.string.lblOffers));
        menuListBinding.tvViewCartItem.setText(Utils.getAppKeyValue(parent, R.string.lblViewCart));

        // The chat label is shown only to a logged-in customer.
        menuListBinding.tvChat.setVisibility(CustomerDetailsSerializer.isLoggedIn() ? View.VISIBLE : View.GONE);
    }


    private void setRestaurantDetails() {
        if (!TextUtils.isEmpty(restaurantList.getLogo()))
            ImageLoader.LoadImageAsItIs(parent, restaurantList.getLogo(), menuListBinding.ivRest);

        if (!TextUtils.isEmpty(restaurantList.getRestaurantName())) {
            menuListBinding.tvResTitle.setVisibility(View.VISIBLE);
            menuListBinding.tvResTitle.setText(Html.fromHtml(restaurantList.getRestaurantName()));
        } else {
            menuListBinding.tvResTitle.setVisibility(View.GONE);
        }

        // Address 1 is preferred and address 2 is the fallback; the address row is hidden only
        // when both are empty.
        if (!TextUtils.isEmpty(restaurantList.getAddress1())) {
            menuListBinding.lnAddress.setVisibility(View.VISIBLE);
            menuListBinding.tvResLocation.setText(Html.fromHtml(restaurantList.getAddress1()));
        } else if (!TextUtils.isEmpty(restaurantList.getAddress2())) {
            menuListBinding.lnAddress.setVisibility(View.VISIBLE);
            menuListBinding.tvResLocation.setText(Html.fromHtml(restaurantList.getAddress2()));
        } else {
            menuListBinding.lnAddress.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(restaurantList.getPhone())) {
            menuListBinding.lnPhone.setVisibility(View.VISIBLE);
            menuListBinding.tvResPhone.setText(restaurantList.getPhone());
        } else {
            menuListBinding.lnPhone.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(restaurantList.getOpenTime()) && !TextUtils.isEmpty(restaurantList.getCloseTime())) {
            menuListBinding.lnTime.setVisibility(View.VISIBLE);
            // Times arrive in 24-hour "HH:mm" form and are reformatted to 12-hour with an AM/PM
            // marker, so "18:30" becomes "06:30 PM" before changeAMPMString is applied.
            String open = Utils.formatTime(restaurantList.getOpenTime(), "HH:mm", "hh:mm a");
            String close = Utils.formatTime(restaurantList.getCloseTime(), "HH:mm", "hh:mm a");

            String openingTime = Utils.getAppKeyValue(parent, R.string.lblOpeningHours)
                    + " " + Utils.changeAMPMString(open)
                    + " - " + Utils.changeAMPMString(close);
            menuListBinding.tvResTime.setText(openingTime);
        } else {
            menuListBinding.lnTime.setVisibility(View.GONE);
        }

        // The cast drops the fraction, so a rate of 4.7 shows four stars.
        int rate = (int) restaurantList.getReviewRate();
        menuListBinding.rtbRest.setRating(rate);

        // The order count appears only when the preference flag (default true) is on and the
        // restaurant has at least one order.
        if (PrefHelper.getInstance().getBoolean(PrefHelper.KEY_IS_SHOW_ORDER_COUNT, true) && restaurantList.getTotalOrder() > 0) {
            menuListBinding.tvOrderCount.setVisibility(View.VISIBLE);
            String order = restaurantList.getTotalOrder() + " " + (Utils.getAppKeyValue(parent, R.string.lblOrders));
            menuListBinding.tvOrderCount.setText(order);
        } else {
            menuListBinding.tvOrderCount.setVisibility(View.GONE);
        }

        menuListBinding.tvVideo.setVisibility(restaurantList.getVideoList() != null && restaurantList.getVideoList().size() > 0 ? View.VISIBLE : View.GONE);
        // A latitude or longitude of exactly 0.0 counts as no location and hides the button;
        // onClickEvent repeats the same test.
        menuListBinding.tvViewLocation.setVisibility(restaurantList.getLatitude() != 0.0 && restaurantList.getLongitude() != 0.0 ? View.VISIBLE : View.GONE);

        // Offline wins over opening hours. When the restaurant is online and either time is
        // missing, the closed note's visibility is left unchanged.
        if (restaurantList.isOffline()) {
            menuListBinding.tvClosedNote.setVisibility(View.VISIBLE);
            menuListBinding.tvClosedNote.setText(Utils.getAppKeyValue(parent, R.string.msgNoteOffline));
        } else if (!TextUtils.isEmpty(restaurantList.getOpenTime()) && !TextUtils.isEmpty(restaurantList.getCloseTime())) {
            // The current time is formatted to "HH:mm" and parsed back so all three Dates fall on
            // the same base day and compare by time of day only; with hours 10:00 to 22:00, the
            // time 09:59 is not after the opening time, so the closed note is shown.
            Date currentTime = parseDate(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Calendar.getInstance(Locale.ENGLISH).getTime()));
            Date openingTime = parseDate(restaurantList.getOpenTime());
            Date closingTime = parseDate(restaurantList.getCloseTime());

            // The comparisons are strict, so at exactly the opening or closing minute the closed
            // note is shown.
            // When the closing time is not after the opening time, the hours run past midnight.
            if (closingTime.after(openingTime)
                    ? currentTime.after(openingTime) && currentTime.before(closingTime)
                    : currentTime.after(openingTime) || currentTime.before(closingTime)) {
                menuListBinding.tvClosedNote.setVisibility(View.GONE);
            } else {
                menuListBinding.tvClosedNote.setVisibility(View.VISIBLE);
                menuListBinding.tvClosedNote.setText(Utils.getAppKeyValue(parent, R.string.msgNoteClosed));
            }
        }
    }

    /**
     * A time that fails to parse becomes the epoch instant, so the comparisons in
     * setRestaurantDetails still run instead of throwing.
     */
    private Date parseDate(String time) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time);
        } catch (ParseException e) {
            return new Date(0);
        }
    }


    /**
     * Set Parameters Get Menu Item List
     */
    private JSONObject getRestMenuItemParam() {
        // A guest is sent as customer 0. pageNo 1 with pageSize 10000 asks for up to 10000 items
        // in one page, and this fragment requests no further pages.
        JSONObject param = new JSONObject();
        try {
            param.put("customerId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
            param.put("restaurantId", restaurantList.getRestaurantId());
            param.put("categoryId", 0);
            param.put("pageNo", 1);
            param.put("pageSize", 10000);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    private void callRestaurantMenuItemAPI() {
        Log.v("MenuItemFragment", "Request" + getRestMenuItemParam());
        // The answer comes back through OnSuccess, OnFailure or onRetryRequest with
        // RequestCode.RESTAURANT_MENU_ITEM; the final string is the action name passed to the
        // serializer.
        menuItemSerializer.callRestaurantMenuItemAPI(parent, this, RequestCode.RESTAURANT_MENU_ITEM, true, getRestMenuItemParam(), "getRestaurantMenuItemCategoryWise");
    }


    /**
     * Set Parameters For Get Review List
     */
    private JSONObject getParamObject() {
        JSONObject param = new JSONObject();

        try {
            param.put("restaurantId", restaurantList.getRestaurantId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    private void callGetReviewListApi() {
        // The answer comes back through OnSuccess with RequestCode.RESTAURANT_REVIEW_LIST, where
        // the reviews are shown.
        reviewSerializer.callCommonReviewAPI(parent, this, RequestCode.RESTAURANT_REVIEW_LIST, true, getParamObject(), "getRestaurantWiseReview");
    }

    /**
     * Swaps between the tabs and list and the no-dishes message; used when the menu is empty and
     * when the menu request fails with no rows on screen.
     */
    private void setNoData(boolean isNoData) {
        if (isNoData) {
            menuListBinding.tabsLayout.setVisibility(View.GONE);
            menuListBinding.viewTabLayout.setVisibility(View.GONE);
            menuListBinding.nestedScrolling.setVisibility(View.GONE);
            menuListBinding.txtNoData.setVisibility(View.VISIBLE);
            menuListBinding.txtNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoDishes));
        } else {
            menuListBinding.tabsLayout.setVisibility(View.VISIBLE);
            menuListBinding.viewTabLayout.setVisibility(View.VISIBLE);
            menuListBinding.nestedScrolling.setVisibility(View.VISIBLE);
            menuListBinding.txtNoData.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        // Item rows carry their MenuItemObjList as the view tag, which the item cases cast back.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.lnItemRestDetails:
            case R.id.rltNormalItem:
                MenuItemObjList objMenuItem = (MenuItemObjList) view.getTag();
                Log.v("click\u00a0\u0330", "onclick" + objMenuItem.isSpecialOrderItem() + objMenuItem.getMenuItemId() + objMenuItem);
                // Only real items with a positive id that are not the special-order row open the
                // details screen.
                if (objMenuItem != null && objMenuItem.getMenuItemId() > 0 && !objMenuItem.isSpecialOrderItem()) {
                    // The same global flag is set before each push to the details screen from this
                    // switch.
                    Constants.IS_TATSTE = "no";
                    parent.pushFragments(MenuItemDetailsFragment.getInstance(objMenuItem, restaurantList), true);
                }
                break;
            case R.id.lnRating:
                callGetReviewListApi();
                break;
            case R.id.lnViewCart:
                parent.pushFragments(MultiCartFragment.getInstance(false), true);
                break;
            case R.id.tvMenuTitle:
                MenuItemObjList objOfferMenu = (MenuItemObjList) view.getTag();
                if (objOfferMenu != null && objOfferMenu.getMenuItemId() > 0) {
                    // An item with a positive offer id opens the offer dialog; any other item goes
                    // to its details screen.
                    if (objOfferMenu.getMenuOffer().getOfferId() > 0) {
                        new MenuOfferDetailsDialog(parent, objOfferMenu.getMenuItemName(), objOfferMenu.getMenuOffer()).show();
                    } else {
                        Constants.IS_TATSTE = "no";
                        parent.pushFragments(MenuItemDetailsFragment.getInstance(objOfferMenu, restaurantList), true);
                    }
                }
                break;
            case R.id.tvOffers:
                if (restaurantList != null && restaurantList.getRestaurantId() > 0) {
                    parent.pushFragments(OfferFragment.getInstance(restaurantList.getRestaurantId()), true);
                }
                break;
            case R.id.lnInfoSpecialOrder:
                parent.showAlert(parent, 5, Utils.getAppKeyValue(parent, R.string.msgSpecialOrderInfo), new IAlertClick() {
                    @Override
                    public void onYes() {

                    }

                    @Override
                    public void onNo() {

                    }
                });
                break;
            case R.id.tvShare:
                // The share text is the vendor link string followed by the restaurant id.
                parent.shareType = 2;
                parent.shareText = Utils.getAppKeyValue(parent, R.string.vendorLink) + restaurantList.getRestaurantId();
                parent.showIntentDialog();
                break;
            case R.id.tvChat:
                openChatFragment();
                break;
            case R.id.tvViewLocation:
                if (restaurantList.getLatitude() != 0.0 && restaurantList.getLongitude() != 0.0) {
                    // Disabled so repeat taps while the dialog is being built are ignored;
                    // showRestLocationDialog enables it again just before showing.
                    menuListBinding.tvViewLocation.setEnabled(false);
                    showRestLocationDialog();
                }
                break;
            case R.id.tvViewIngredients:
                MenuItemObjList item = (MenuItemObjList) view.getTag();
                if (item != null && item.getMenuItemId() > 0)
                    new IngredientsDialog(parent, item.getMenuItemName(), item.getIngredientsList()).show();
                break;
            case R.id.tvResPhone:
                phoneCall();
                break;
            case R.id.tvVideo:
                if (restaurantList.getVideoList() != null && restaurantList.getVideoList().size() > 0) {
                    // A single video plays directly in VideoActivity; more than one opens the
                    // video list screen instead.
                    if (restaurantList.getVideoList().size() > 1) {
                        parent.pushFragments(VideoListFragment.getInstance(restaurantList), true);
                    } else {
                        Intent intent = new Intent(parent, VideoActivity.class);
                        intent.putExtra("videoUrl", restaurantList.getVideoList().get(0).getVideoUrl());
                        startActivity(intent);
                        parent.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                }
                break;
        }
    }


    /**
     * Builds listMenuItem and listCategoryList by appending to them. The special-order category is
     * added first, so when present it becomes tab 0. The serializer's own list is then sorted in
     * place by upper-cased category name and walked once. A header row and a CategoryList entry
     * are inserted whenever the upper-cased name changes.
     */
    private void getHeaderListLetter(List<MenuItemObjList> serializerList) {
        String lastSortCategoryName = "";
        addSpecialMenuItemInList();
        if (!serializerList.isEmpty()) {
            Collections.sort(serializerList, new Comparator<MenuItemObjList>() {
                @Override
                public int compare(MenuItemObjList e1, MenuItemObjList e2) {
                    return String.valueOf(e1.getCategoryName()).toUpperCase().compareTo(e2.getCategoryName().toUpperCase());
                }
            });
            for (int i = 0, l = serializerList.size(); i < l; i++) {
                boolean isHeaderAdd = false;
                final MenuItemObjList vendorList = serializerList.get(i);
                String sortKey = vendorList.getCategoryName().toUpperCase();
                // Example: with the special header at row 0 and its item at row 1, "Burgers" gets
                // a header at row 2 with tab 1, its two items take rows 3 and 4, and "Drinks" gets
                // a header at row 5 with tab 2.
                if (!TextUtils.equals(lastSortCategoryName, sortKey)) {
                    lastSortCategoryName = sortKey;
                    isHeaderAdd = true;
                    MenuItemObjList headerSerializer = new MenuItemObjList();
                    headerSerializer.setCategoryId(vendorList.getCategoryId());
                    headerSerializer.setCategoryName(vendorList.getCategoryName());
                    headerSerializer.setSection(true);
                    // Both branches give the number of tabs already registered, so each header's
                    // tabPosition matches its CategoryList index.
                    if (listCategoryList.isEmpty()) {
                        headerSerializer.setTabPosition(0);
                    } else {
                        headerSerializer.setTabPosition(listCategoryList.size());
                    }
                    listMenuItem.add(headerSerializer);

                    CategoryList categoryList = new CategoryList();
                    categoryList.setCategoryId(vendorList.getCategoryId());
                    categoryList.setCategoryName(vendorList.getCategoryName());
                    categoryList.setHeaderPosition(listMenuItem.size() - 1);
                    listCategoryList.add(categoryList);
                }

                // When a new category starts after the first item, the row just before the new
                // header, which is the previous category's last item, is flagged with setViewHide.
                // In the example above, adding the "Drinks" header at row 5 flags row 4.
                if (i != 0 && isHeaderAdd) {
                    listMenuItem.get(listMenuItem.size() - 2).setViewHide(true);
                }
                listMenuItem.add(vendorList);
            }
        }

        // Tabs are built before the adapter, and both read the lists completed above.
        setTabLayout();
        setDataInAdapter();
    }


    /**
     * Adds one tab per category, then selects currentPosition: 0 on the first load, or the last
     * selected tab when the view is rebuilt. isFirstTime is still true during these selections, so
     * none of them scroll the list.
     */
    private void setTabLayout() {
        if (!listCategoryList.isEmpty()) {
            for (CategoryList categoryList : listCategoryList) {
                menuListBinding.tabsLayout.addTab(menuListBinding.tabsLayout.newTab().setText(categoryList.getCategoryName()));
            }
            menuListBinding.tabsLayout.getTabAt(currentPosition).select();
            isFirstTime = false;
        }
    }


    /**
     * Creates a new layout manager and adapter on each call. The adapter receives listMenuItem
     * itself and this fragment as its listener, so in-place edits followed by notifyDataSetChanged
     * appear on screen.
     */
    private void setDataInAdapter() {
        if (listMenuItem != null && listMenuItem.size() > 0) {
            setNoData(false);
            linearLayoutManager = new LinearLayoutManager(parent, LinearLayoutManager.VERTICAL, false);
            menuListBinding.recyclerMenuList.setLayoutManager(linearLayoutManager);
            menuListBinding.recyclerMenuList.setHasFixedSize(true);
            menuItemListAdapter = new NewMenuItemListAdapter(parent, listMenuItem, this);
            menuListBinding.recyclerMenuList.setAdapter(menuItemListAdapter);
        } else {
            setNoData(true);
        }
    }


    private void addSpecialMenuItemInList() {
        // The special-order item is added only when its id is positive.
        if (menuItemSerializer.getSpecialOrder().getMenuItemId() > 0) {
            // When the list holds exactly two rows and row 1 is already the special item, it is
            // not added again; in every other case it is added.
            if (listMenuItem.size() == 2) {
                if (!listMenuItem.get(1).isSpecialOrderItem()) {
                    addSpecialItem();
                }
            } else {
                addSpecialItem();
            }
        }
    }

    private void addSpecialItem() {
        MenuItemObjList headerSerializer = new MenuItemObjList();
        headerSerializer.setCategoryId(menuItemSerializer.getSpecialOrder().getCategoryId());
        headerSerializer.setCategoryName(menuItemSerializer.getSpecialOrder().getCategoryName());
        headerSerializer.setSection(true);
        if (listCategoryList.isEmpty()) {
            headerSerializer.setTabPosition(0);
        } else {
            headerSerializer.setTabPosition(listCategoryList.size());
        }
        listMenuItem.add(headerSerializer);

        CategoryList subCategoryList = new CategoryList();
        subCategoryList.setCategoryId(menuItemSerializer.getSpecialOrder().getCategoryId());
        subCategoryList.setCategoryName(menuItemSerializer.getSpecialOrder().getCategoryName());
        subCategoryList.setHeaderPosition(listMenuItem.size() - 1);
        listCategoryList.add(subCategoryList);

        // These flags keep the row out of the detail navigation in onClickEvent and give it the
        // same view flag as a category's last item.
        menuItemSerializer.getSpecialOrder().setSpecialOrderItem(true);
        menuItemSerializer.getSpecialOrder().setViewHide(true);
        listMenuItem.add(menuItemSerializer.getSpecialOrder());
    }

    /**
     * Open the dialer with the restaurant's phone number
     */
    private void phoneCall() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + restaurantList.getPhone()));
        parent.startActivity(intent);
    }


    /**
     * check app has storage write permission or not
     *
     * @return boolean true or false
     */

    private boolean checkReadStorage() {
        // On API 33 and above this returns true without checking anything; on earlier versions
        // WRITE_EXTERNAL_STORAGE must already be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return true;
        return ContextCompat.checkSelfPermission(parent, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Chat Fragment open
     */
    private void openChatFragment() {
        if (checkReadStorage()) {
            parent.pushFragments(ChatFragment.getInstance(restaurantList), true);
        } else {
            // For request code RC_STORAGE, onRequestPermissionsResult calls this method again once
            // the permission is granted.
            ActivityCompat.requestPermissions(parent, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_STORAGE);
        }
    }

    /**
     * Adds up getGrandTotal of every cart entry and takes the currency symbol and position from
     * the last entry. Example: two entries totalling 20.0 with a position containing "L" give "2
     * <lblItems> - <symbol> <formatted 20.0>". The count is the number of cart entries, not the
     * sum of their quantities.
     */
    public void updateQuantityPrice() {
        String symbol = "", position = "";
        double grandTotal = 0.0;
        if (CartHelper.getInstance().getMenuItemList() != null && CartHelper.getInstance().getMenuItemList().size() > 0) {

            for (int i = 0; i < CartHelper.getInstance().getMenuItemList().size(); i++) {
                MenuItemObjList objMenuItemList = CartHelper.getInstance().getMenuItemList().get(i);
                grandTotal = grandTotal + objMenuItemList.getGrandTotal();
                symbol = objMenuItemList.getCurrencySymbol();
                position = objMenuItemList.getCurrencyPosition();
            }

            menuListBinding.rltCartBottom.setVisibility(View.VISIBLE);
            // When the cart has entries but no currency position, the bar stays visible and only
            // the text is hidden.
            if (!TextUtils.isEmpty(position)) {
                String beforeSymbol = "";
                if (CartHelper.getInstance().getMenuItemList().size() == 1) {
                    beforeSymbol = CartHelper.getInstance().getMenuItemList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItem) + " - ";
                } else {
                    beforeSymbol = CartHelper.getInstance().getMenuItemList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItems) + " - ";

                }
                String price;
                if (position.contains("L")) {
                    price = beforeSymbol + symbol + " " + Utils.changePriceFormat(grandTotal);
                } else {
                    price = beforeSymbol + Utils.changePriceFormat(grandTotal) + " " + symbol;
                }
                menuListBinding.tvCartItemCount.setVisibility(View.VISIBLE);
                menuListBinding.tvCartItemCount.setText(Html.fromHtml(price));
            } else {
                menuListBinding.tvCartItemCount.setVisibility(View.GONE);
            }
        } else {
            menuListBinding.rltCartBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(parent, R.raw.style_json));
        if (googleMap != null) {
            LatLng locationLatLng = new LatLng(restaurantList.getLatitude(), restaurantList.getLongitude());
            googleMap.addMarker(new MarkerOptions().position(locationLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_other_pin)));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(locationLatLng));
            // moveCamera centres the map first, then animateCamera zooms in to level 18 on the
            // same point.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 18f));
        }
    }

    private void showRestLocationDialog() {
        // The dialog fills the screen and cannot be cancelled by touching outside or pressing
        // back; only the close button dismisses it.
        Dialog mapDialog = new Dialog(parent, R.style.DialogTheme);
        DialogRestLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent), R.layout.dialog_rest_location, null, false);
        mapDialog.setContentView(binding.getRoot());
        mapDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mapDialog.setCanceledOnTouchOutside(false);
        mapDialog.setCancelable(false);

        SupportMapFragment supportMapFragment = (SupportMapFragment) getFragmentManager().findFragmentById(R.id.mapView);
        // onMapReady in this fragment receives the map and places the restaurant marker.
        supportMapFragment.getMapAsync(this);

        binding.ivMapClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getFragmentManager();
                Fragment mapFragment = fragmentManager.findFragmentById(R.id.mapView);
                if (mapFragment != null) {
                    // The map fragment is removed from the fragment manager before the dialog
                    // closes, so no fragment with R.id.mapView is left registered there when the
                    // dialog layout is inflated on the next tap.
                    fragmentManager.beginTransaction().remove(mapFragment).commit();
                }
                mapDialog.dismiss();
            }
        });

        try {
            if (!mapDialog.isShowing()) {
                // Re-enables the button that onClickEvent disabled before opening the dialog.
                menuListBinding.tvViewLocation.setEnabled(true);
                mapDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case RESTAURANT_MENU_ITEM:
                // The API layer's parsed result replaces the serializer created in onCreate before
                // the list is built from it.
                menuItemSerializer = MenuItemSerializer.getMenuItemSerializer();
                getHeaderListLetter(menuItemSerializer.getMenuItemList());
                break;

            case RESTAURANT_REVIEW_LIST:
                reviewSerializer = ReviewSerializer.getReviewSerializer();
                // The rating dialog opens only when the list has exactly 5 entries; any other
                // size, including an empty list, shows the no-review message.
                if (reviewSerializer != null && reviewSerializer.getListReview().size() == 5) {
                    new RatingDialog(parent, reviewSerializer.getListReview()).show();
                } else {
                    Utils.showSnackBar(menuListBinding.lnMenuItemList, Utils.getAppKeyValue(parent, R.string.errorMsgNoReview));
                }
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String errorMsg) {
        super.OnFailure(requestCode, errorMsg);
        // When rows are already on screen they are kept and only the error is shown; otherwise the
        // no-dishes message replaces the list.
        if (!listMenuItem.isEmpty()) {
            Utils.showSnackBar(menuListBinding.lnMenuItemList, errorMsg);
        } else {
            setNoData(true);
        }
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // After the user confirms the alert, the request that failed is sent again.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case RESTAURANT_MENU_ITEM:
                        callRestaurantMenuItemAPI();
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant the chat opens. On a denial a message appears only when the system says a
        // rationale should be shown.
        if (requestCode == RC_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openChatFragment();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(parent, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showSnackBar(menuListBinding.lnMenuItemList, Utils.getAppKeyValue(parent, R.string.msgPermissionImage));
                }
            }
        }
    }

    @Override
    public void onMenuClicked(int position) {
        // Goes through the same storage-permission check as the chat button.
        openChatFragment();
    }

    @Override
    public void onMenuItemClicked(int parentPosition, int childPosition) {

    }

    @Override
    public void onMenuItemClicked(int parentPosition, int childPosition, int action) {
        // childPosition indexes listMenuItem. The local arrays below shadow the field, so the
        // field is written as this.menuItemObjList.
        menuItemObjList = listMenuItem.get(childPosition);
        switch (action) {
            case 1:
                // Gson returns null for an empty stored string, in which case listMenuItemCart
                // keeps its previous contents.
                MenuItemObjList[] menuItemObjList = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), MenuItemObjList[].class);
                if (menuItemObjList != null && menuItemObjList.length > 0) {
                    listMenuItemCart = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), new TypeToken<ArrayList<MenuItemObjList>>() {
                    }.getType());
                }
                // For items with more than one price option, the original price is copied from the
                // matching cart entry before the quantity changes.
                if (this.menuItemObjList.getPriceList().size() > 1) {
                    for (int i = 0; i < listMenuItemCart.size(); i++) {
                        if (listMenuItemCart.get(i).getMenuItemId() == this.menuItemObjList.getMenuItemId()) {
                            this.menuItemObjList.setOrignalPrice(listMenuItemCart.get(i).getOrignalPrice());
                        }
                    }
                }
                this.menuItemObjList.setTasteItem(false);
                // Quantity drops by one and the row is sent to the cart with both flags false;
                // case 2 is the same with the quantity raised by one.
                this.menuItemObjList.setQuantity(this.menuItemObjList.getQuantity() - 1);
                listMenuItem.set(childPosition, this.menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(this.menuItemObjList, restaurantList, false, false);
                break;
            case 2:
                MenuItemObjList[] menuItemObjListcart = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), MenuItemObjList[].class);
                if (menuItemObjListcart != null && menuItemObjListcart.length > 0) {
                    listMenuItemCart = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), new TypeToken<ArrayList<MenuItemObjList>>() {
                    }.getType());
                }
                if (this.menuItemObjList.getPriceList().size() > 1) {
                    for (int i = 0; i < listMenuItemCart.size(); i++) {
                        if (listMenuItemCart.get(i).getMenuItemId() == this.menuItemObjList.getMenuItemId()) {
                            this.menuItemObjList.setOrignalPrice(listMenuItemCart.get(i).getOrignalPrice());
                        }
                    }
                }
                this.menuItemObjList.setTasteItem(false);
                this.menuItemObjList.setQuantity(this.menuItemObjList.getQuantity() + 1);
                listMenuItem.set(childPosition, this.menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(this.menuItemObjList, restaurantList, false, false);
                break;
            case 3:
                // Each cart entry with this item's id triggers an addToCartMenuObject call with
                // the first flag true. The item is then added again with quantity 1 and both flags
                // false.
                for (int i = 0; i < CartHelper.getInstance().getMenuItemList().size(); i++) {
                    if (this.menuItemObjList.getMenuItemId() == CartHelper.getInstance().getMenuItemList().get(i).getMenuItemId()) {
                        CartHelper.getInstance().addToCartMenuObject(this.menuItemObjList, restaurantList, true, false);
                    }
                }
                this.menuItemObjList.setTasteItem(false);
                this.menuItemObjList.setQuantity(1);
                CartHelper.getInstance().addToCartMenuObject(this.menuItemObjList, restaurantList, false, false);
                break;
            case 4:
                MenuItemObjList objMenuItem = listMenuItem.get(childPosition);
                objMenuItem.setTasteItem(false);
                // The taste flag is cleared on the row itself, which is the same object as the
                // field, before the quantity is set to 1 and the cart call is made with the first
                // flag true.
                this.menuItemObjList.setQuantity(1);
                listMenuItem.set(childPosition, this.menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(this.menuItemObjList, restaurantList, true, false);
                break;
            case 5:
                MenuItemObjList objMenuItem2 = listMenuItem.get(childPosition);
                objMenuItem2.setTasteItem(false);
                parent.pushFragments(MenuItemDetailsFragment.getInstance(this.menuItemObjList, restaurantList), true);
                break;
            case 6:
                parent.showAlert(parent, 7, Utils.getAppKeyValue(parent, R.string.msgChangeablePrice), new IAlertClick() {
                    @Override
                    public void onYes() {
                        // Chat about a changeable price needs a logged-in customer; guests only
                        // get a message.
                        if (CustomerDetailsSerializer.isLoggedIn()) {
                            parent.pushFragments(ChatFragment.getInstance(restaurantList.getRestaurantId(), restaurantList.getRestaurantName()), true);
                        } else {
                            Utils.showSnackBar(menuListBinding.lnMenuItemList, Utils.getAppKeyValue(parent, R.string.msgErrorSpecialOrderChat));
                        }
                    }

                    @Override
                    public void onNo() {

                    }
                });
                break;
        }

        // Runs after every action, including 5 and 6, so the whole list redraws and the cart bar
        // is recomputed.
        menuItemListAdapter.notifyDataSetChanged();
        updateQuantityPrice();
    }

    @Override
    public void onUpdateQuantity(int parentPosition, int quantiy) {

    }

    @Override
    public void onUpdateQuantity(int action, int position, int quantity, double price) {
        // For action 111 the given price becomes the row's grand total. The row goes to the
        // special-item cart call, with the last flag true when the price is zero or below, and the
        // cart bar is refreshed.
        if (action == 111) {
            menuItemObjList = listMenuItem.get(position);
            menuItemObjList.setGrandTotal(price);
            listMenuItem.set(position, menuItemObjList);
            CartHelper.getInstance().addSpecialMenuItemObjectToCart(menuItemObjList, restaurantList, price <= 0.0);
            updateQuantityPrice();
        } else {
            // Other actions only store the new quantity on the row, without touching the cart or
            // redrawing the list.
            menuItemObjList = listMenuItem.get(position);
            menuItemObjList.setQuantity(quantity);
            listMenuItem.set(position, menuItemObjList);
        }
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, then the activity pops this fragment off its stack.
        super.onBackPressed();
        parent.popFragment();
    }
}
