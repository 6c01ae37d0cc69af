/*
 * Shows a paged list of dishes from a search, grouped under restaurant header rows, with a cart
 * summary bar at the bottom. When it becomes visible it registers itself with the host through
 * IVisibleFragment, refreshes the cart bar, and either rebinds rows it already holds or requests
 * page 1. Scrolling to the end requests the next page, and OnSuccess appends those rows, inserting
 * a header row whenever the restaurant changes. Quantity and add-to-cart clicks from the adapter
 * go to the CartHelper singleton and then redraw the bar. The isApiCalling and isPagination flags
 * stop overlapping requests and requests past the last page.
 */
package com.taltatia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.adapter.MenuItemListAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragRestItemBinding;
import com.taltatia.dialog.IngredientsDialog;
import com.taltatia.dialog.MenuOfferDetailsDialog;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.IVisibleFragment;
import com.taltatia.interfaces.MenuItemClickListener;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.restaurant.RestaurantSerializer;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Adapter callbacks arrive through MenuItemClickListener, and their clickPos indexes listMenuItem,
 * which holds header rows as well as dish rows.
 */
public class RestaurantDishesFragment extends GlobalFragment implements MenuItemClickListener {

    /**
     * Set from the host in onAttach and cleared in onDetach; onResume calls through it, so
     * onResume only works while attached.
     */
    private IVisibleFragment currentFragment;
    private FragRestItemBinding restItemBinding;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * The value 1 selects the filtered endpoint and sends the cuisine, sort and filter keys.
     * Bundle.getInt returns 0 for a missing key, so arguments without "searchFragType" select the
     * other endpoint.
     */
    private int fragType = 1;
    private int sortValue = 0;
    private int restaurantId = 0;
    /**
     * Page numbers start at 1. The page number goes up only after a full page of 20 rows arrives,
     * and a page-1 response resets header tracking.
     */
    public int pageNo = 1;

    private RestaurantSerializer restaurantSerializer;
    /**
     * Holds the last row touched by a click. The special-order alert reads it when the user
     * answers, not when the row was clicked.
     */
    private MenuItemObjList menuItemObjList;
    /**
     * Flat list shown by the adapter: each header row is followed by its dish rows. Rows from each
     * page are appended to it.
     */
    List<MenuItemObjList> listMenuItem;

    String searchKeyword = "";
    /**
     * Bundle.getString returns null for a missing key, which replaces these empty defaults.
     */
    private String cuisineId = "", filterValue = "", categoryValue = "", foodTypeValue = "";
    /**
     * Upper-cased name of the most recent header. It is kept across pages, so a restaurant whose
     * dishes span a page boundary does not get a second header.
     */
    private String lastHeader = "";

    private boolean isAttached = false;
    /**
     * Set when a dish request starts and cleared in OnSuccess or OnFailure; while it is set,
     * neither scrolling nor onResume starts another request.
     */
    private boolean isApiCalling = false;
    /**
     * True only for the first load, which uses the full loader. The scroll listener sets it to
     * false for every later page, and no shown code sets it back.
     */
    private boolean isShowLoader = true;
    /**
     * Cleared by a short page, an empty page or a failed request; set again only when a full page
     * arrives.
     */
    private boolean isPagination = true;

    /**
     * The arguments are read in onCreate, under the keys listed there.
     */
    static RestaurantDishesFragment newInstance(Bundle args){
        RestaurantDishesFragment mFrag = new RestaurantDishesFragment();
        mFrag.setArguments(args);
        return mFrag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        restaurantSerializer = new RestaurantSerializer();
        listMenuItem = new ArrayList<>();
        
        // Without arguments the field defaults stay: fragType 1, sort 0 and empty strings.
        if(getArguments() != null){
            searchKeyword = getArguments().getString("searchKeyword");
            cuisineId = getArguments().getString("cuisinesId");
            fragType = getArguments().getInt("searchFragType");
            sortValue = getArguments().getInt("sortValue");
            filterValue = getArguments().getString("filterValue");
            categoryValue = getArguments().getString("categoryValue");
            foodTypeValue = getArguments().getString("foodTypeValue");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every later view access goes through this binding, so no view method may run before
        // onCreateView.
        restItemBinding = DataBindingUtil.inflate(inflater, R.layout.frag_rest_item, container, false);
        return restItemBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        restItemBinding.tvViewCartItem.setText(Utils.getAppKeyValue(parent, R.string.lblViewCart));
        setLayoutManager();
        setRestaurantListScrollListener();
    }

    private void setLayoutManager() {
        mLinearLayoutManager = new LinearLayoutManager(parent);
        restItemBinding.recyclerList.setLayoutManager(mLinearLayoutManager);
        // View.setPadding takes pixels, so the 5 is 5 px, not dp.
        restItemBinding.recyclerList.setPadding(0, 5, 0, 0);
        restItemBinding.recyclerList.setHasFixedSize(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {

            // A host that does not implement IVisibleFragment fails here with a more descriptive
            // ClassCastException.
            currentFragment = (IVisibleFragment) context;
            isAttached = true;
        } catch (ClassCastException e) { 
            throw new ClassCastException(context.toString() + " must implement interface onAttach");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a ViewPager, becoming the visible page calls onResume by hand, so a page switch runs
        // the same refresh as a real resume.
        if (isVisibleToUser && isAttached) {
            currentFragment = (IVisibleFragment) getActivity();
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint is true by default, so a fragment outside a pager also runs this
        // block.
        if (getUserVisibleHint()) {
            currentFragment.getVisibleFragment(this);
            updateQuantityPrice();
            // Rows it already holds are rebound without the network; otherwise a fetch starts
            // unless one is already running.
            if(listMenuItem != null && listMenuItem.size() > 0){
                setDataInAdapter();
            } else {
                if(!isApiCalling){
                    callRestaurantDishesListAPI();
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        currentFragment = null;
    }

    private void setRestaurantListScrollListener() {
        restItemBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {

                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    int pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();

                    if (!isApiCalling && isPagination) {
                        // Example: 20 rows, first visible position 12, 8 visible children gives 12
                        // + 8 = 20 >= 20, so the next page is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Later pages show the small bottom progress bar instead of the full
                            // loader (see callRestaurantDishesListAPI).
                            isShowLoader = false;
                            callRestaurantDishesListAPI();
                        }
                    }
                }
            }
        });
    }

    /**
     * The count shown is the number of cart entries, not the sum of their quantities. The currency
     * symbol and position come from the last entry. Example: two entries with totals 4.5 and 3.0,
     * position "L", symbol "$" give "2 " + lblItems + " - $ " + changePriceFormat(7.5).
     */
    private void updateQuantityPrice() {

        if (CartHelper.getInstance().getMenuItemList() != null && CartHelper.getInstance().getMenuItemList().size() > 0) {

            double grandTotal = 0.0;
            String strCurrency = "";
            String currencyPosition = "";
            for (int i = 0; i < CartHelper.getInstance().getMenuItemList().size(); i++) {
                MenuItemObjList menuObj = CartHelper.getInstance().getMenuItemList().get(i);
                grandTotal += menuObj.getGrandTotal();
                strCurrency = menuObj.getCurrencySymbol();
                currencyPosition = menuObj.getCurrencyPosition();
            }

            restItemBinding.rltCartBottom.setVisibility(View.VISIBLE);

            // With no currency position the bar stays visible, but the count and price text is
            // hidden.
            if (!TextUtils.isEmpty(currencyPosition)) {
                String strPrice;
                if (CartHelper.getInstance().getMenuItemList().size() == 1) {
                    strPrice = CartHelper.getInstance().getMenuItemList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItem) + " - ";
                } else {
                    strPrice = CartHelper.getInstance().getMenuItemList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItems) + " - ";
                }

                /** for value with currency label position **/
                if (currencyPosition.contains("L")) {
                    // An "L" anywhere in the position puts the symbol before the amount; any other
                    // non-empty value puts it after.
                    strPrice = strPrice + strCurrency + " " + Utils.changePriceFormat(grandTotal);
                } else {
                    strPrice = strPrice + Utils.changePriceFormat(grandTotal) + " " + strCurrency;
                }

                restItemBinding.tvCartItemCount.setVisibility(View.VISIBLE);
                // The text is parsed as HTML, so markup characters in the label or symbol are
                // interpreted, not shown literally.
                restItemBinding.tvCartItemCount.setText(Html.fromHtml(strPrice));
            } else {
                restItemBinding.tvCartItemCount.setVisibility(View.GONE);
            }
        } else {
            restItemBinding.rltCartBottom.setVisibility(View.GONE);
        }
    }

    /**
     * JSONObject.put can throw JSONException; the catch logs it and returns whatever keys were
     * already added.
     */
    private JSONObject getDishesParam() {
        JSONObject param = new JSONObject();

        try {

            // Guests are sent as customer 0.
            int customerId = 0;

            if (CustomerDetailsSerializer.isLoggedIn()){
                customerId = CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId();
            }

            param.put("customerId", customerId);
            if(fragType == 1){
                // Only the filtered request (fragType 1) sends these keys. org.json's put with a
                // null value removes the key, so missing Bundle strings leave their keys out.
                param.put("cuisineId", cuisineId);
                param.put("sortFlag", sortValue);
                param.put("filterFlag", filterValue);
                param.put("filtercategoryFlag", categoryValue);
                param.put("filterFoodTypeFlag", foodTypeValue);
            }
            param.put("searchkeyword", searchKeyword);
            // Location strings come from preferences, or "0" when none are stored.
            param.put("latitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LATITUDE, "0"));
            param.put("longitude", PrefHelper.getInstance().getString(PrefHelper.KEY_LONGITUDE, "0"));
            param.put("countryId", Utils.getCountryId());
            param.put("stateId", Utils.getStateId());
            param.put("cityId", Utils.getCityId());
            param.put("pageNo", pageNo);
            // OnSuccess compares the response size with 20 to decide whether more pages exist, so
            // both values must change together.
            param.put("pageSize", 20);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return param;
    }

    private void callRestaurantDishesListAPI() {
        isApiCalling = true;
        // On the first load this hides the bottom bar because the full loader is shown. On later
        // pages it shows the bottom bar.
        hideBottomProgressBar(isShowLoader);

        String url = "";
        if(fragType == 1){
            url = "getRestaurantDishesListV1";
        } else {
            url = "getRestaurantNewDishesList";
        }
        
        // The result comes back through OnSuccess or OnFailure with RESTAURANT_DISHES_LIST.
        restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_DISHES_LIST, isShowLoader, getDishesParam(), url);
    }

    private JSONObject getRestDetailParam() {
        JSONObject objParam = new JSONObject();
        try {
            // restaurantId is set by a click on a restaurant header row just before this request
            // is sent.
            objParam.put("restaurantId", restaurantId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objParam;
    }

    private void callRestaurantDetailsAPI() {
        // The details request always shows the full loader, and its result goes to OnSuccess under
        // RESTAURANT_DETAILS.
        restaurantSerializer.callCommonAPI(parent,
                        this,
                        RequestCode.RESTAURANT_DETAILS,
                        true,
                        getRestDetailParam(),
                        "getRestaurantDetails");
    }

    private void setNoData(boolean isNoData) {
        // The recycler container stays visible in both branches; only the list and the message
        // swap.
        if (isNoData) {
            restItemBinding.layoutRecycler.setVisibility(View.VISIBLE);
            restItemBinding.recyclerList.setVisibility(View.GONE);
            restItemBinding.txtNoData.setVisibility(View.VISIBLE);
            restItemBinding.txtNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoDishes));
        } else {
            restItemBinding.layoutRecycler.setVisibility(View.VISIBLE);
            restItemBinding.recyclerList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param isHide true, progress bar will be hide, otherwise not hide
     */
    private void hideBottomProgressBar(boolean isHide) {
        restItemBinding.bottomProgress.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Each case takes the row's MenuItemObjList from the view's tag. A null tag or an id of 0 does
     * nothing.
     */
    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);

        switch (v.getId()){

            case R.id.lnViewCart: // go to my cart fragment.....
                parent.pushFragments(MultiCartFragment.getInstance(false), true);
                break;

            case R.id.tvViewIngredients: // view ingredients details dialog...........
                MenuItemObjList vMenuItem = (MenuItemObjList) v.getTag();
                if(vMenuItem != null && vMenuItem.getMenuItemId() > 0){

                    IngredientsDialog mDialog = new IngredientsDialog(parent,
                            vMenuItem.getMenuItemName(),
                            vMenuItem.getIngredientsList());
                    mDialog.show();

                }
                break;

            case R.id.tvMenuTitle: // view item discount and offer dialog.
                MenuItemObjList vItem = (MenuItemObjList) v.getTag();
                // Items whose offer id is 0 or less open no dialog.
                if(vItem != null && vItem.getMenuItemId() > 0 && vItem.getMenuOffer().getOfferId() > 0){
                    MenuOfferDetailsDialog mDialog = new MenuOfferDetailsDialog(parent,
                            vItem.getMenuItemName(),
                            vItem.getMenuOffer());
                    mDialog.show();
                }
                break;

            case R.id.rltNormalItem: // menu item details.......
                MenuItemObjList normalItem = (MenuItemObjList) v.getTag();
                if(normalItem != null && normalItem.getMenuItemId() > 0){
                    parent.pushFragments(MenuItemDetailsFragment.getInstance(normalItem, false), true);
                }
                break;
            
            // Header rows carry the restaurant id copied in getHeaderListLetter. Navigation to the
            // menu happens only after the details request succeeds in OnSuccess.
            case R.id.lnRestMenuItemHeader: // load restaurant details, then open its menu
                MenuItemObjList menuItemObj = (MenuItemObjList) v.getTag();
                if(menuItemObj != null && menuItemObj.getRestaurantId() > 0){
                    restaurantId = menuItemObj.getRestaurantId();
                    callRestaurantDetailsAPI();
                }
                break;

        }
    }

    /** adds a restaurant header row before each new restaurant group, then refreshes the adapter **/
    private void getHeaderListLetter(List<MenuItemObjList> mList){

        // An empty or null page skips the loop but still calls setDataInAdapter, which shows the
        // no-data message if no rows exist.
        if(mList != null && mList.size() > 0){

            int myListSize = mList.size();
            for(int i=0; i<myListSize; i++){
                boolean isSection = false;

                MenuItemObjList mItemObj = mList.get(i);

                // String.valueOf turns a null name into "null", and upper-casing merges names that
                // differ only in case. Example: names A, A, B with lastHeader "" give [H(A), A1,
                // A2, H(B), B1], and adding H(B) marks A2.
                String myHeaderLetter = String.valueOf(mItemObj.getRestaurantName()).toUpperCase();

                if (!TextUtils.equals(lastHeader, myHeaderLetter)) {

                    // A header row copies only the restaurant id, name and both address lines,
                    // plus the section flag.
                    MenuItemObjList mObj = new MenuItemObjList();
                    isSection = true;
                    lastHeader = myHeaderLetter;
                    
                    mObj.setRestaurantId(mItemObj.getRestaurantId());
                    mObj.setRestaurantName(mItemObj.getRestaurantName());
                    mObj.setAddress1(mItemObj.getAddress1());
                    mObj.setAddress2(mItemObj.getAddress2());
                    mObj.setSection(isSection);
                    listMenuItem.add(mObj);
                }

                // A new header has just been added at size-1, so size-2 is the last item of the
                // previous group, and it is marked with setViewHide. Nothing is marked when the
                // header is the first row of the list.
                if(isSection && listMenuItem.size() > 1){
                    int listSize = listMenuItem.size() - 2;
                    listMenuItem.get(listSize).setViewHide(true);
                }

                // The dish row goes after its header, if one was just added.
                listMenuItem.add(mItemObj);
            }
        }
        setDataInAdapter();
    }

    /** set data in adapter after get data from server...........  **/
    public void setDataInAdapter() {

        if (listMenuItem != null && listMenuItem.size() > 0) {

            setNoData(false);

            MenuItemListAdapter mAdapter = (MenuItemListAdapter) restItemBinding.recyclerList.getAdapter();

            // An adapter that already shows rows gets the new list through setData. With no
            // adapter, or one with no rows, a new adapter is built and set.
            if (mAdapter != null && mAdapter.getItemCount() > 0) {
                mAdapter.setData(listMenuItem);
            } else {
                mAdapter = new MenuItemListAdapter(parent, listMenuItem, this);
                restItemBinding.recyclerList.setAdapter(mAdapter);
            }

            // The view cache size is set to the row count, so scrolled-away rows can be reused
            // without rebinding.
            restItemBinding.recyclerList.setItemViewCacheSize(listMenuItem.size());

        } else {
            setNoData(true);
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        
        switch (requestCode){
            
            case RESTAURANT_DISHES_LIST:
                hideBottomProgressBar(true);
                isApiCalling = false;
                // The static getter returns the serializer holding the response that was just
                // parsed.
                RestaurantSerializer dishesSerializer = RestaurantSerializer.getRestaurantSerializer();
                if (dishesSerializer.getRestaurantDishesMenu() != null && dishesSerializer.getRestaurantDishesMenu().size() > 0) {
                    // For page 1 the response holder becomes the fragment's serializer and header
                    // tracking restarts. For later pages the rows are appended to the held
                    // serializer's list.
                    if (pageNo == 1) {
                        lastHeader = "";
                        restaurantSerializer = dishesSerializer;
                    } else {
                        int listCount = dishesSerializer.getRestaurantDishesMenu().size();
                        for (int i = 0; i < listCount; i++) {
                            restaurantSerializer.getRestaurantDishesMenu().add(dishesSerializer.getRestaurantDishesMenu().get(i));
                        }
                    }

                    // Example: 20 rows move pageNo from 1 to 2 and keep paging on; 13 rows turn
                    // paging off.
                    if (dishesSerializer.getRestaurantDishesMenu().size() < 20) {
                        isPagination = false;
                    } else {
                        isPagination = true;
                        pageNo++;
                    }

                } else {
                    isPagination = false;
                }
                // Only this page's rows go to the header builder, which appends them to
                // listMenuItem.
                getHeaderListLetter(dishesSerializer.getRestaurantDishesMenu());
                break;
            
            case RESTAURANT_DETAILS:
                // The field is replaced by the response holder, and the menu screen opens only
                // when the details carry an id greater than 0.
                restaurantSerializer = RestaurantSerializer.getRestaurantSerializer(); 
                if (restaurantSerializer.getRestaurantDetails() != null
                        && restaurantSerializer.getRestaurantDetails().getRestaurantId() > 0) {

                    parent.pushFragments(MenuItemFragment.getInstance(restaurantSerializer.getRestaurantDetails()), true);
                }
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        // A failed dish request stops paging. Only a successful full page turns it back on.
        if (requestCode == RequestCode.RESTAURANT_DISHES_LIST) {
            isApiCalling = false;
            isPagination = false;
            hideBottomProgressBar(true);
        }
        // This branch runs for every request code. When rows are already shown they stay and the
        // error appears as a snackbar; otherwise the no-data message appears.
        if (listMenuItem != null && listMenuItem.size() > 0) {
            Utils.showSnackBar(restItemBinding.rltRestItem, message);
        } else {
            setNoData(true);
        }
    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Yes sends the same request again and No does nothing. isShowLoader is unchanged, so a
        // retry uses the same loader mode as before.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode){
                    case RESTAURANT_DISHES_LIST:
                        // The bar is hidden first. callRestaurantDishesListAPI then sets it again
                        // from isShowLoader.
                        hideBottomProgressBar(true);
                        callRestaurantDishesListAPI();
                        break;
                        
                    case RESTAURANT_DETAILS:
                        callRestaurantDetailsAPI();
                        break;
                }
            }

            @Override
            public void onNo() { }
        });
    }

    @Override
    public void onMenuItemClicked(int listPos, final int clickPos, final int clickFrom) {

        menuItemObjList = listMenuItem.get(clickPos);

        switch (clickFrom) {

            case 1: /** Subtotal decrease click.  **/
                menuItemObjList.setOrignalPrice(menuItemObjList.getPrice());
                menuItemObjList.setQuantity(menuItemObjList.getQuantity() - 1);
                listMenuItem.set(clickPos, menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, false, false);
                break;

            case 2: /** Subtotal increase click.  **/
                menuItemObjList.setOrignalPrice(menuItemObjList.getPrice());
                menuItemObjList.setQuantity(menuItemObjList.getQuantity() + 1);
                listMenuItem.set(clickPos, menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, false, false);
                break;

            case 3: /** Subtotal done click. */
                menuItemObjList.setOrignalPrice(menuItemObjList.getPrice());
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, false, false);
                break;

            case 4: /** Add to cart click.  **/
                menuItemObjList.setQuantity(1);
                listMenuItem.set(clickPos, menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, true, false);
                break;

            case 5: /** Open item details click.  **/
                parent.pushFragments(MenuItemDetailsFragment.getInstance(menuItemObjList, false), true);
                break;
            
            case 6: /** Special order: confirm, then open chat with the restaurant. **/
                // Alert type 7 shows the changeable-price notice. On Yes, a logged-in user gets a
                // chat with the row's restaurant, and a guest gets a snackbar.
                parent.showAlert(parent, 7, Utils.getAppKeyValue(parent, R.string.msgChangeablePrice), new IAlertClick() {
                    @Override
                    public void onYes() {
                        if(CustomerDetailsSerializer.isLoggedIn()){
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
        }
        // Runs after every code, including 5 and 6, which do not change the cart, and runs before
        // the special-order alert is answered.
        updateQuantityPrice();
    }

    @Override
    public void onUpdateQuantity(int listPos, final int clickPos, final int quantity, double totalPrice) {
        menuItemObjList = listMenuItem.get(clickPos);
        menuItemObjList.setQuantity(quantity);
        listMenuItem.set(clickPos, menuItemObjList);
    }

    /**
     * These listener overloads are left empty because this screen does not use them.
     */
    @Override
    public void onMenuClicked(int listPos) {/** no need to implement. **/}

    @Override
    public void onMenuItemClicked(int listPos, int clickPos) {/** no need to implement. **/}

    @Override
    public void onUpdateQuantity(int listPos, int clickPos) {/** no need to implement. **/}
}
