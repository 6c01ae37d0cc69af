/*
 * Shows a scrollable list of dishes grouped under restaurant header rows, for one list type chosen
 * at creation, and keeps a cart summary bar in step with the shared cart. Type 100 asks for the
 * wish list, and any type other than 1, 2, 3 or 100 goes to the food-type endpoint. Loading starts
 * in onActivityCreated and goes out through the restaurant serializer. Replies come back through
 * OnSuccess or OnFailure, which append a page, group it in getHeaderListLetter and bind it in
 * setDataInAdapter. The scroll listener and the callbacks share isApiCalling, isPagination and
 * pageNo, so a new page is asked for only after the previous reply. Row taps arrive through
 * onClickEvent and the MenuItemClickListener callbacks, which change the row, the cart and the
 * bar.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.taltatia.R;
import com.taltatia.adapter.MenuItemListAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragRestItemBinding;
import com.taltatia.dialog.IngredientsDialog;
import com.taltatia.dialog.MenuOfferDetailsDialog;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.MenuItemClickListener;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.menuitem.PriceList;
import com.taltatia.serializers.restaurant.RestaurantSerializer;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.Constants;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class DishesFragment extends GlobalFragment implements MenuItemClickListener {

    /**
     * Each tap on the quantity buttons (view types 1 and 2) appends the tapped row here, and the
     * whole list is then stored as JSON in preferences.
     */
    public List<MenuItemObjList> cartMenuItemObj = new ArrayList<>();
    MenuItemListAdapter menuItemListAdapter;
    private FragRestItemBinding restItemBinding;
    private LinearLayoutManager mLinearLayoutManager;
    private RestaurantSerializer restaurantSerializer;
    /**
     * Rows handed to the adapter, with restaurant header rows and dish rows interleaved, so
     * adapter positions index this list directly, headers included.
     */
    private List<MenuItemObjList> listMenuItem;
    private List<MenuItemObjList> listMenuItemCart = new ArrayList<>();
    private List<PriceList> testItemPriceList = new ArrayList<>();
    /**
     * pageNo is the next page to ask for and advances only after a full page arrives; restaurantId
     * is set from a tapped header just before the details call.
     */
    private int pageNo = 1, dishesType = 1, restaurantId = 0;
    private String dishesTitle = "";
    private MenuItemObjList menuItemObjList;
    /**
     * isApiCalling blocks scroll-triggered loads while a list request is out. isShowLoader picks
     * the full loader over the bottom bar. isPagination is cleared once a short, empty or failed
     * page shows there is nothing more to load.
     */
    private boolean isApiCalling = false, isShowLoader = true, isPagination = true;

    /**
     * Stores the list type and header title as arguments, which onCreate reads back without a null
     * check, so the fragment is expected to be created through this method.
     */
    public static DishesFragment getInstance(int dishesType, String title) {
        DishesFragment fragment = new DishesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("dishesType", dishesType);
        bundle.putString("dishesTitle", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        restaurantSerializer = new RestaurantSerializer();
        listMenuItem = new ArrayList<>();
        dishesType = getArguments().getInt("dishesType");
        dishesTitle = getArguments().getString("dishesTitle");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        restItemBinding = DataBindingUtil.inflate(inflater, R.layout.frag_rest_item, container, false);
        return restItemBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        setMultiLanguageText();
        setLayoutManager();
        setRestaurantListScrollListener();
        // The cart bar is refreshed before any list data arrives, so it reflects items already in
        // the shared cart.
        updateQuantityPrice();
        // Rows already held by this instance are rebound without a new request. Otherwise the
        // first page is fetched with the full-screen loader, because isShowLoader is still true.
        if (listMenuItem != null && listMenuItem.size() > 0)
            setDataInAdapter();
        else
            callRestaurantDishesListAPI();

    }

    /**
     * Initialize multi language text
     */
    private void setMultiLanguageText() {
        // The header row is forced visible and titled with the title passed to getInstance.
        restItemBinding.lnHeader.setVisibility(View.VISIBLE);
        restItemBinding.tvPopularBrand.setText(dishesTitle);
        restItemBinding.tvViewCartItem.setText(Utils.getAppKeyValue(parent, R.string.lblViewCart));
    }

    /**
     * Initialize RecyclerView LayoutManager
     */
    private void setLayoutManager() {
        mLinearLayoutManager = new LinearLayoutManager(parent);
        restItemBinding.recyclerList.setLayoutManager(mLinearLayoutManager);
        restItemBinding.recyclerList.setPadding(0, 0, 0, 0);
    }

    /**
     * RecyclerView scroll listener for pagination
     */
    private void setRestaurantListScrollListener() {
        restItemBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging. The next page is asked for when the
                // last visible row reaches the end: for example, 6 visible rows starting at
                // position 14 give 20, which meets a total of 20 rows.
                if (dy > 0) {
                    final int visibleItemCount = mLinearLayoutManager.getChildCount();
                    final int totalItemCount = mLinearLayoutManager.getItemCount();
                    final int pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();

                    if (!isApiCalling) {
                        if (isPagination) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                // Loads started from scrolling show the small bottom bar instead
                                // of the full loader. The flag is not set back, so every later
                                // list request from this fragment, retries included, also uses the
                                // bottom bar.
                                isShowLoader = false;
                                callRestaurantDishesListAPI();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sums the grand total of every item in the shared cart and shows it with the item count on
     * the bottom bar; the bar is hidden when the cart is empty. The currency symbol and position
     * are taken from the last item in the loop.
     */
    private void updateQuantityPrice() {
        double totalPrice = 0;
        String currencySymbol = "";
        String currencyPostion = "";
        if (CartHelper.getInstance().getMenuItemList() != null && CartHelper.getInstance().getMenuItemList().size() > 0) {
            for (int i = 0; i < CartHelper.getInstance().getMenuItemList().size(); i++) {
                MenuItemObjList menuItemObjList = CartHelper.getInstance().getMenuItemList().get(i);
                totalPrice = totalPrice + menuItemObjList.getGrandTotal();
                currencySymbol = menuItemObjList.getCurrencySymbol();
                currencyPostion = menuItemObjList.getCurrencyPosition();
            }
            Log.v("tracer", "totalPrice" + totalPrice);
            restItemBinding.rltCartBottom.setVisibility(View.VISIBLE);
            // Without a currency position the count text is hidden, but the bar itself stays
            // visible.
            if (!TextUtils.isEmpty(currencyPostion)) {
                String itemCount;
                // Example: two items with grand totals 3.5 and 4.0 give "2 ", the plural label and
                // " - ", followed by the symbol and the formatted 7.5 when the position contains
                // "L", or by the formatted 7.5 and then the symbol otherwise.
                if (CartHelper.getInstance().getMenuItemList().size() == 1) {
                    itemCount = CartHelper.getInstance().getMenuItemList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItem) + " - ";
                } else {
                    itemCount = CartHelper.getInstance().getMenuItemList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItems) + " - ";
                }

                // "L" means the currency symbol goes before the price
                if (currencyPostion.contains("L")) {
                    itemCount = itemCount + currencySymbol + " " + Utils.changePriceFormat(totalPrice);
                } else {
                    itemCount = itemCount + Utils.changePriceFormat(totalPrice) + " " + currencySymbol;
                }
                restItemBinding.tvCartItemCount.setVisibility(View.VISIBLE);
                // The text is parsed as HTML, so markup in the labels or the currency symbol is
                // rendered rather than shown as typed.
                restItemBinding.tvCartItemCount.setText(Html.fromHtml(itemCount));
            } else {
                restItemBinding.tvCartItemCount.setVisibility(View.GONE);
            }
        } else {
            restItemBinding.rltCartBottom.setVisibility(View.GONE);
        }
    }

    /**
     * The restaurant id comes from the last tapped header row. A JSON failure is logged, and the
     * object is sent with whatever fields were already put.
     */
    private JSONObject getRestDetailParam() {
        JSONObject param = new JSONObject();
        try {
            param.put("restaurantId", restaurantId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    private void callRestaurantDetailsAPI() {
        // The full loader is on for this call, and its reply returns to OnSuccess under
        // RESTAURANT_DETAILS.
        restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_DETAILS, true, getRestDetailParam(), "getRestaurantDetails");
    }

    /**
     * Used for type 1. It carries no page fields, so type 1 loads a single page and OnSuccess
     * turns paging off after it.
     */
    private JSONObject getDishListParam() {
        JSONObject param = new JSONObject();
        try {
            // Guests send a customer id of 0.
            int customerId = CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0;
            param.put("customerId", customerId);
            param.put("countryId", Utils.getCountryId());
            param.put("stateId", Utils.getStateId());
            param.put("cityId", Utils.getCityId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Builds the request for types 2, 3 and any food type: location ids plus a page of 20 rows
     * starting at pageNo.
     */
    private JSONObject getDishListParam1() {
        JSONObject param = new JSONObject();
        try {
            // The food type flag is only sent for food type lists, not for the fixed slider types
            if (dishesType != 1
                    && dishesType != 2
                    && dishesType != 3
                    && dishesType != 100)
                param.put("foodTypeFlag", dishesType);
            int customerId = CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0;
            param.put("customerId", customerId);
            param.put("countryId", Utils.getCountryId());
            param.put("stateId", Utils.getStateId());
            param.put("cityId", Utils.getCityId());
            param.put("pageNo", pageNo);
            param.put("pageSize", 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Builds the wish list request (type 100), which carries only the customer id and the page
     * fields, with no location ids.
     */
    private JSONObject getDishListParam2() {
        JSONObject param = new JSONObject();
        try {
            param.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            param.put("pageNo", pageNo);
            param.put("pageSize", 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Marks a request as in flight before sending, so the scroll listener cannot start a second
     * one. Every branch uses the same request code, so OnSuccess handles all list types in one
     * case; only the endpoint name and the parameters differ.
     */
    private void callRestaurantDishesListAPI() {
        isApiCalling = true;
        // Passing true hides the bottom bar, so a first load relies on the full loader and a
        // paging load shows the bottom bar.
        hideBottomProgressBar(isShowLoader);
        switch (dishesType) {
            case 1:
                restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_DISHES_LIST, isShowLoader, getDishListParam(), "getTopDishesList");
                break;

            case 2:
                restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_DISHES_LIST, isShowLoader, getDishListParam1(), "getTasteMenuItemList");
                break;

            case 3:
                restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_DISHES_LIST, isShowLoader, getDishListParam1(), "getMustTryMenuItemList");
                break;

            case 100:
                restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_DISHES_LIST, isShowLoader, getDishListParam2(), "getWishList");
                break;

            default:
                restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_DISHES_LIST, isShowLoader, getDishListParam1(), "getRestaurantDishesListByFoodType");
                break;
        }
    }

    /**
     * Shows the empty message, worded for the wish list when the type is 100. Passing false shows
     * the list again but leaves the message view as it was.
     */
    private void setNoData(boolean isShowNoData) {
        if (isShowNoData) {
            restItemBinding.layoutRecycler.setVisibility(View.VISIBLE);
            restItemBinding.recyclerList.setVisibility(View.GONE);
            restItemBinding.txtNoData.setVisibility(View.VISIBLE);
            restItemBinding.txtNoData.setText(dishesType == 100 ? Utils.getAppKeyValue(parent, R.string.errorMsgNoWishList) : Utils.getAppKeyValue(parent, R.string.errorMsgNoDishes));
        } else {
            restItemBinding.layoutRecycler.setVisibility(View.VISIBLE);
            restItemBinding.recyclerList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Despite the parameter name, true hides the bottom progress bar and false shows it.
     */
    private void hideBottomProgressBar(boolean visible) {
        restItemBinding.bottomProgress.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * on View click event
     */
    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.lnRestMenuItemHeader:
                // Rows carry their MenuItemObjList as the view tag. A header tap stores the
                // restaurant id and asks for that restaurant's details.
                MenuItemObjList headerItemObjList = (MenuItemObjList) view.getTag();
                if (headerItemObjList != null && headerItemObjList.getRestaurantId() > 0) {
                    restaurantId = headerItemObjList.getRestaurantId();
                    callRestaurantDetailsAPI();
                }
                break;

            case R.id.lnViewCart:
                parent.pushFragments(MultiCartFragment.getInstance(false), true);
                break;

            case R.id.rltNormalItem:
                MenuItemObjList restItemObjList = (MenuItemObjList) view.getTag();
                if (restItemObjList != null && restItemObjList.getMenuItemId() > 0) {
                    // A global flag is set to "yes" before the dish details open; the last
                    // argument is true only for type 2 lists.
                    Constants.IS_TATSTE = "yes";
                    parent.pushFragments(MenuItemDetailsFragment.getInstance(restItemObjList, dishesType == 2), true);
                }
                break;

            case R.id.tvMenuTitle:
                MenuItemObjList menuItemObjList = (MenuItemObjList) view.getTag();
                // The offer dialog opens only when the dish has an offer with a positive id;
                // getMenuOffer() is dereferenced directly, so it must return an object here.
                if (menuItemObjList != null && menuItemObjList.getMenuItemId() > 0 && menuItemObjList.getMenuOffer().getOfferId() > 0)
                    new MenuOfferDetailsDialog(parent, menuItemObjList.getMenuItemName(), menuItemObjList.getMenuOffer()).show();
                break;

            case R.id.tvViewIngredients:
                MenuItemObjList menuItemObjList1 = (MenuItemObjList) view.getTag();
                if (menuItemObjList1 != null && menuItemObjList1.getMenuItemId() > 0)
                    new IngredientsDialog(parent, menuItemObjList1.getMenuItemName(), menuItemObjList1.getIngredientsList()).show();
                break;

            default:
                break;
        }
    }


    /**
     * Sorts one page by upper-cased restaurant name and appends it to listMenuItem, adding a
     * header row wherever the name changes, then rebinds. Example: restaurants "b", "A", "B" sort,
     * stably, to "A", "b", "B". That gives header A, dish A, header b, dish b, dish B, because "b"
     * and "B" are equal in upper case.
     */
    private void getHeaderListLetter(List<MenuItemObjList> itemObjList) {

        if (itemObjList != null && itemObjList.size() > 0) {

            Collections.sort(itemObjList, new Comparator<MenuItemObjList>() {
                public int compare(MenuItemObjList object1, MenuItemObjList object2) {
                    // String.valueOf turns a null name into "null", so such dishes sort and group
                    // under that text instead of failing.
                    String alphabet1 = String.valueOf(object1.getRestaurantName()).toUpperCase();
                    String alphabet2 = String.valueOf(object2.getRestaurantName()).toUpperCase();
                    return alphabet1.compareTo(alphabet2);
                }
            });

            // The previous name starts empty for each page, so every page opens with a header even
            // when its first restaurant matches the last one of the page before. Each page is
            // sorted on its own, not merged with earlier rows.
            String preCodeLetter = "", currentLetter = "";
            MenuItemObjList headerObjList;
            int count = itemObjList.size();
            for (int i = 0; i < count; i++) {
                MenuItemObjList menuItemObj = itemObjList.get(i);
                currentLetter = String.valueOf(menuItemObj.getRestaurantName()).toUpperCase();
                boolean isHeaderAdded = false;
                if (!TextUtils.equals(preCodeLetter, currentLetter)) {
                    headerObjList = new MenuItemObjList();
                    headerObjList.setRestaurantId(menuItemObj.getRestaurantId());
                    headerObjList.setRestaurantName(menuItemObj.getRestaurantName());
                    headerObjList.setAddress1(menuItemObj.getAddress1());
                    headerObjList.setAddress2(menuItemObj.getAddress2());
                    headerObjList.setSection(true);
                    listMenuItem.add(headerObjList);
                    preCodeLetter = currentLetter;
                    isHeaderAdded = true;
                }
                // Hide the divider of the last item before a new restaurant header
                if (isHeaderAdded && listMenuItem.size() > 1) {
                    // Uses size() - 2 because the new header was just appended, so this is the
                    // last dish row before it, also across a page boundary. It is skipped when the
                    // header is the first row of the list.
                    listMenuItem.get(listMenuItem.size() - 2).setViewHide(true);
                }
                listMenuItem.add(menuItemObj);
            }
        }
        // Called even for an empty or null page, so the empty message can be shown when nothing
        // has loaded.
        setDataInAdapter();
    }

    /**
     * Initialize adapter and set data in adapter
     */
    private void setDataInAdapter() {
        // An adapter that already has rows gets the list through setData; otherwise a new adapter
        // is built, which also covers the first bind.
        if (listMenuItem != null && listMenuItem.size() > 0) {
            setNoData(false);
            menuItemListAdapter = (MenuItemListAdapter) restItemBinding.recyclerList.getAdapter();
            if (menuItemListAdapter != null && menuItemListAdapter.getItemCount() > 0) {
                menuItemListAdapter.setData(listMenuItem);
            } else {
                menuItemListAdapter = new MenuItemListAdapter(parent, listMenuItem, this);
                restItemBinding.recyclerList.setAdapter(menuItemListAdapter);
            }
            // Sizes the view cache to the row count, so scrolled-away rows are kept rather than
            // rebound; the cache grows with each page.
            restItemBinding.recyclerList.setItemViewCacheSize(listMenuItem.size());
        } else
            setNoData(true);
    }

    /**
     * On api success response
     */
    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        RestaurantSerializer restaurantSerializer;
        switch (requestCode) {
            case RESTAURANT_DISHES_LIST:
                hideBottomProgressBar(true);
                isApiCalling = false;
                // The serializer returned here holds the parsed reply. Page 1 replaces the field,
                // and later pages add their rows to the list the field holds, so it keeps every
                // page of dishes.
                restaurantSerializer = RestaurantSerializer.getRestaurantSerializer();
                if (restaurantSerializer.getRestaurantDishesMenu() != null && restaurantSerializer.getRestaurantDishesMenu().size() > 0) {
                    if (pageNo == 1) {
                        this.restaurantSerializer = restaurantSerializer;
                    } else {
                        for (int i = 0; i < restaurantSerializer.getRestaurantDishesMenu().size(); i++) {
                            this.restaurantSerializer.getRestaurantDishesMenu().add(restaurantSerializer.getRestaurantDishesMenu().get(i));
                        }
                    }
                    // A page shorter than the pageSize of 20 is taken as the last one. For
                    // example, 20 rows advance pageNo to 2, while 7 rows stop further scroll
                    // loading.
                    // Type 1 sends no page fields, so its first response is taken as the only one.
                    if (dishesType == 1 || restaurantSerializer.getRestaurantDishesMenu().size() < 20)
                        isPagination = false;
                    else {
                        isPagination = true;
                        pageNo++;
                    }
                } else
                    isPagination = false;
                // Only the new page is grouped and appended, since earlier pages are already in
                // listMenuItem.
                getHeaderListLetter(restaurantSerializer.getRestaurantDishesMenu());
                break;

            case RESTAURANT_DETAILS:
                restaurantSerializer = RestaurantSerializer.getRestaurantSerializer();
                this.restaurantSerializer = restaurantSerializer;
                // The restaurant menu opens only when the details reply has a positive restaurant
                // id.
                if (this.restaurantSerializer.getRestaurantDetails() != null && this.restaurantSerializer.getRestaurantDetails().getRestaurantId() > 0)
                    parent.pushFragments(MenuItemFragment.getInstance(this.restaurantSerializer.getRestaurantDetails()), true);
                break;

            default:
                break;
        }
    }

    /**
     * On api failure response
     */
    @Override
    public void OnFailure(RequestCode requestCode, String errorMsg) {
        super.OnFailure(requestCode, errorMsg);
        // A failed list request turns paging off, so later scrolling will not ask again.
        if (requestCode == RequestCode.RESTAURANT_DISHES_LIST) {
            isApiCalling = false;
            isPagination = false;
            hideBottomProgressBar(true);
        }
        // Runs for every request code: with rows loaded the error appears as a snackbar, otherwise
        // the empty message replaces the list.
        if (listMenuItem != null && listMenuItem.size() > 0)
            Utils.showSnackBar(restItemBinding.rltRestItem, errorMsg);
        else
            setNoData(true);
    }

    /**
     * On retry request
     */
    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Clears the in-flight flag so the request can be sent again. On Yes the same request goes
        // out, and a list retry asks for the same page, because pageNo advances only on success.
        isApiCalling = false;
        hideBottomProgressBar(true);
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case RESTAURANT_DISHES_LIST:
                        callRestaurantDishesListAPI();
                        break;

                    case RESTAURANT_DETAILS:
                        callRestaurantDetailsAPI();
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onNo() {
            }
        });
    }

    @Override
    public void onMenuClicked(int viewType) {

    }

    @Override
    public void onMenuItemClicked(int section, int position, int viewType) {
        // position indexes listMenuItem, headers included, which matches the adapter because the
        // adapter was built from this list. The row is changed in place, and menuItemObjList is a
        // field, so later callbacks see the last tapped row.
        menuItemObjList = listMenuItem.get(position);
        switch (viewType) {
            // View type 1 lowers the quantity by one. The JSON is written before the quantity
            // changes, so a row going from 3 to 2 is stored with 3.
            case 1:
                menuItemObjList.setTasteItem(true);
                menuItemObjList.setOrignalPrice(menuItemObjList.getPrice());
                cartMenuItemObj.add(menuItemObjList);
                PrefHelper.getInstance().setString(PrefHelper.KEY_ITEM_FINAL_PRICE, (new Gson().toJson(cartMenuItemObj)));
                menuItemObjList.setQuantity(menuItemObjList.getQuantity() - 1);
                listMenuItem.set(position, menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, false, false);
                menuItemListAdapter.notifyItemChanged(position);
                break;

            case 2:
                Log.v("tracer", "increase");
                menuItemObjList.setTasteItem(true);
                menuItemObjList.setOrignalPrice(menuItemObjList.getPrice());
                cartMenuItemObj.add(menuItemObjList);
                PrefHelper.getInstance().setString(PrefHelper.KEY_ITEM_FINAL_PRICE, (new Gson().toJson(cartMenuItemObj)));
                menuItemObjList.setQuantity(menuItemObjList.getQuantity() + 1);
                listMenuItem.set(position, menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, false, false);
                menuItemListAdapter.notifyItemChanged(position);
                break;

            case 3:
                // Each cart entry with the same menu item id triggers a call with true as the
                // second argument. The row is then set to quantity 1 and added again with false,
                // and every row is refreshed, not just this one.
                for (int i = 0; i < CartHelper.getInstance().getMenuItemList().size(); i++) {
                    if (menuItemObjList.getMenuItemId() == CartHelper.getInstance().getMenuItemList().get(i).getMenuItemId()) {
                        CartHelper.getInstance().addToCartMenuObject(menuItemObjList, true, false);
                    }
                }
                menuItemObjList.setTasteItem(true);
                menuItemObjList.setOrignalPrice(menuItemObjList.getPrice());
                Log.v("tracer", "add");
                menuItemObjList.setQuantity(1);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, false, false);
                menuItemListAdapter.notifyDataSetChanged();
                break;

            case 4:
                menuItemObjList.setTasteItem(true);
                // Sets quantity 1 and passes true to the cart without notifying the adapter, so
                // the row is not redrawn here.
                menuItemObjList.setQuantity(1);
                listMenuItem.set(position, menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, true, false);
                break;

            case 5:
                menuItemObjList.setTasteItem(true);
                parent.pushFragments(MenuItemDetailsFragment.getInstance(menuItemObjList, true), true);
                break;

            case 6:
                // Asks about the changeable price. On Yes, a logged-in customer opens a chat with
                // the dish's restaurant and a guest gets a snackbar; the chat reads
                // menuItemObjList when Yes is pressed.
                parent.showAlert(parent, 7, Utils.getAppKeyValue(parent, R.string.msgChangeablePrice), new IAlertClick() {
                    @Override
                    public void onYes() {
                        if (CustomerDetailsSerializer.isLoggedIn()) {
                            parent.pushFragments(ChatFragment.getInstance(menuItemObjList.getRestaurantId(), menuItemObjList.getRestaurantName()), true);
                        } else {
                            Utils.showSnackBar(restItemBinding.rltRestItem, Utils.getAppKeyValue(parent, R.string.msgErrorSpecialOrderChat));
                        }
                    }

                    @Override
                    public void onNo() {
                    }
                });
                break;

            default:
                break;
        }
        // Runs after every view type, unknown ones included, so the bar total follows the cart.
        updateQuantityPrice();
    }

    @Override
    public void onMenuItemClicked(int position, int viewType) {

    }

    @Override
    public void onUpdateQuantity(int section, int position, int qty, double grandTotal) {
        // Only the row's quantity is stored; grandTotal is not used and the cart bar is not
        // refreshed here.
        menuItemObjList = listMenuItem.get(position);
        menuItemObjList.setQuantity(qty);
        listMenuItem.set(position, menuItemObjList);
    }

    @Override
    public void onUpdateQuantity(int position, int qty) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pops this fragment off the parent's stack after the base handling.
        parent.popFragment();
    }
}
