/*
 * Shows the charity menu items of one restaurant as a paged list grouped by category, and lets the
 * user add them to the shared cart. onActivityCreated sets up the header, layout manager, scroll
 * listener and cart footer, then either rebinds rows already loaded or requests page 1. Each
 * successful page is sorted by category name and appended to listMenuItem, with a header row
 * inserted wherever the category changes. Scrolling to the end asks for the next page while no
 * request is pending and the last page was full. Item actions from the adapter change the
 * quantity, mark the item as charity, pass it to CartHelper and refresh the cart footer.
 */
package com.taltatia.fragment;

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
import com.taltatia.adapter.GrandFoodItemAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragRestItemBinding;
import com.taltatia.dialog.IngredientsDialog;
import com.taltatia.dialog.MenuOfferDetailsDialog;
import com.taltatia.fragment.ChatFragment;
import com.taltatia.fragment.GlobalFragment;
import com.taltatia.fragment.MenuItemDetailsFragment;
import com.taltatia.fragment.MultiCartFragment;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.MenuItemClickListener;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.menuitem.MenuItemSerializer;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/*
 *
 * This class is used for the list of charity menu items of a restaurant
 * */
public class GrantFoodMenuItemFragment extends GlobalFragment implements MenuItemClickListener
{
    /**
     * Flat rows shown by the adapter: synthetic header rows (section true) followed by the items
     * of that category. This same instance is handed to the adapter, so positions from adapter
     * callbacks index into it, header rows included.
     */
    private List<MenuItemObjList> listMenuItem;
    /**
     * Issues every request; on page 1 it is replaced by the response serializer, and later pages
     * are appended to its menu item list.
     */
    private MenuItemSerializer menuItemSerializer;
    private FragRestItemBinding restItemBinding;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * One-based page sent as pageNo with pageSize 20; the scroll listener increments it before
     * each next-page request.
     */
    private int pageNo = 1;//Page Number
    /**
     * Set when a request is sent and cleared on success or failure, so scrolling cannot fire
     * overlapping page requests.
     */
    private boolean isApiCalling = false;// API already called or not
    /**
     * True only for the first request, which shows the serializer's loader; set false before
     * paging so the bottom progress bar is shown instead.
     */
    private boolean isShowLoader = true;
    /**
     * Cleared when a page returns fewer than 20 items, returns none, or fails; once false,
     * scrolling loads no more pages.
     */
    private boolean isPagination = true;
    /**
     * Uppercased category of the last header added; kept across pages, so a page that starts with
     * the previous page's last category gets no second header.
     */
    private String lastHeader;//Header(Category Name)
    private RestaurantList restaurantList;
    /**
     * Scratch item shared by the click handlers, taken from a clicked view's tag or an adapter
     * position.
     */
    private MenuItemObjList menuItemObjList;

    /*
     * Fragment can destroy and created again, so don't create any constructor, use arguments to pass and get values
     * */
    public static GrantFoodMenuItemFragment getInstance(RestaurantList restaurantList){
        GrantFoodMenuItemFragment avFrag = new GrantFoodMenuItemFragment();
        final Bundle args = new Bundle();
        // The key must match the one read in onCreate.
        args.putSerializable("restaurantObject", restaurantList);
        avFrag.setArguments(args);
        return avFrag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //UTILITY METHOD FOR FREE SOME UN NEEDED MEMORY
        Utils.freeMemory();

        menuItemSerializer = new MenuItemSerializer();
        // Created here rather than with the view, so the list outlives view recreation and earlier
        // pages are rebound instead of fetched again.
        listMenuItem = new ArrayList<>();
        //GET VALUES FROM ARGUMENTS
        restaurantList = (RestaurantList) getArguments().getSerializable("restaurantObject");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //INFLATE UI
        restItemBinding = DataBindingUtil.inflate(inflater, R.layout.frag_rest_item, container, false);
        // Every other method reaches its views through this binding, so none of them may run
        // before this point.
        return restItemBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        //USED TO HIDE HOME BOTTOM MENU IN PARENT ACTIVITY
        parent.hideBottomBar();

        setMultiLanguageText();
        setLayoutManager();
        setScrollListener();
        // Runs each time the view is built, so cart changes made on other screens show when the
        // user comes back.
        updateQuantityPrice();

        // A non-empty list means the view is being rebuilt; rows are rebound and no request is
        // sent, which keeps pageNo and lastHeader in step with the list.
        if (listMenuItem != null && listMenuItem.size() > 0)
            setDataInAdapter();
        else
            callRestaurantDishesListAPI();
    }

    private void setMultiLanguageText(){
        // The ivAddAddress slot is reused as a home button; its click in onClickEvent returns to
        // HomeFragment.
        restItemBinding.lnHeader.setVisibility(View.VISIBLE);
        restItemBinding.ivAddAddress.setVisibility(View.VISIBLE);
        restItemBinding.ivAddAddress.setImageResource(R.drawable.ic_home);
        restItemBinding.ivAddAddress.setPadding(20, 0, 20, 0);

        restItemBinding.tvPopularBrand.setText(restaurantList.getRestaurantName());
        restItemBinding.tvViewCartItem.setText(Utils.getAppKeyValue(parent,R.string.lblViewCart));
    }

    private void setLayoutManager(){
        mLinearLayoutManager = new LinearLayoutManager(parent);
        restItemBinding.recyclerList.setLayoutManager(mLinearLayoutManager);
        restItemBinding.recyclerList.setPadding(0, 0, 0, 0);
    }

    private void setScrollListener(){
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
                // Only downward scrolls can trigger a page load.
                if (dy > 0)
                {
                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    int pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();

                    // Loads when the last row is reached; e.g. 20 rows, first visible index 12 and
                    // 8 children visible gives 12 + 8 = 20 >= 20, so page 2 is requested.
                    if (!isApiCalling && isPagination && (visibleItemCount + pastVisiblesItems) >= totalItemCount)
                    {
                        // Later pages show the bottom progress bar instead of the full loader.
                        isShowLoader = false;
                        //LOAD NEXT PAGE
                        pageNo++;
                        callRestaurantDishesListAPI();
                    }
                }
            }
        });
    }

    /**
     * Recomputes the cart footer from CartHelper, hiding it when the cart list is null or empty.
     */
    private void updateQuantityPrice(){
        if (CartHelper.getInstance().getMenuItemList() != null && CartHelper.getInstance().getMenuItemList().size() > 0)
        {
            double grandTotal = 0;
            String currencySymbol = "";
            String currencyPosition = "";
            // Sums grandTotal over every cart entry; the currency symbol and position end up as
            // those of the last entry.
            for(int i = 0; i < CartHelper.getInstance().getMenuItemList().size(); i++){
                MenuItemObjList menuItemObjList = CartHelper.getInstance().getMenuItemList().get(i);
                grandTotal = grandTotal + menuItemObjList.getGrandTotal();
                currencySymbol = menuItemObjList.getCurrencySymbol();
                currencyPosition = menuItemObjList.getCurrencyPosition();
            }

            restItemBinding.rltCartBottom.setVisibility(View.VISIBLE);
            // With no currency position the footer stays visible but the count and price text is
            // hidden.
            if(!TextUtils.isEmpty(currencyPosition)){
                // Counts cart entries, not quantities, using the singular label only for exactly
                // one; e.g. 3 entries gives "3 " + lblItems + " - ".
                String itemCount = CartHelper.getInstance().getMenuItemList().size() == 1 ? CartHelper.getInstance().getMenuItemList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItem) + " - ":CartHelper.getInstance().getMenuItemList().size() + " " + Utils.getAppKeyValue(parent, R.string.lblItems) + " - ";
                // A position containing "L" puts the symbol, a space, then the formatted total;
                // any other value puts the total, a space, then the symbol.
                String displayPrice = "";

                //PRICE FORMAT
                if (currencyPosition.contains("L"))
                    displayPrice = itemCount + currencySymbol + " " + Utils.changePriceFormat(grandTotal);
                else
                    displayPrice = itemCount + Utils.changePriceFormat(grandTotal) + " " + currencySymbol;

                restItemBinding.tvCartItemCount.setVisibility(View.VISIBLE);
                restItemBinding.tvCartItemCount.setText(Html.fromHtml(displayPrice));
            }
            else
                restItemBinding.tvCartItemCount.setVisibility(View.GONE);
        }
        else
            restItemBinding.rltCartBottom.setVisibility(View.GONE);
    }

    private JSONObject getMenuItemParam()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            // Guests send customerId 0.
            int customerId = 0;
            if(CustomerDetailsSerializer.isLoggedIn())
                customerId = CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId();
            jsonObject.put("customerId", customerId);
            jsonObject.put("restaurantId", restaurantList.getRestaurantId());
            jsonObject.put("pageNo", pageNo);
            // Page size 20 matches the full-page test in OnSuccess that decides whether paging
            // continues.
            jsonObject.put("pageSize", 20);
        } catch (Exception e) {
            // On a JSON error the partly filled object is still returned and sent.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*
    * RESTAURANT MENU ITEM LISTING API
    * */
    private void callRestaurantDishesListAPI()
    {
        // Cleared again in OnSuccess or OnFailure.
        isApiCalling = true;
        // Passing isShowLoader hides the bottom bar on the first request, when the full loader
        // shows, and shows it for later pages.
        hideBottomProgressBar(isShowLoader);
        // The result comes back through OnSuccess, OnFailure or onRetryRequest with
        // RESTAURANT_MENU_ITEM.
        menuItemSerializer.callRestaurantMenuItemAPI(parent, this, RequestCode.RESTAURANT_MENU_ITEM, isShowLoader, getMenuItemParam(), "getCharityMenuItemList");
    }


    private void hideBottomProgressBar(boolean isHideBottomProgress)
    {
        // True hides the bar and false shows it.
        restItemBinding.bottomProgress.setVisibility(isHideBottomProgress ? View.GONE : View.VISIBLE);
    }

    /*
     * TOGGLE NO DATA FOUND ON SCREEN
     * @param value: Does not have data then <b>true</b>, have data then <b>false</b>
     * */
    private void setNoData(boolean value)
    {
        if (value)
        {
            // The no-data text is filled from the localized key each time it is shown.
            restItemBinding.layoutRecycler.setVisibility(View.VISIBLE);
            restItemBinding.recyclerList.setVisibility(View.GONE);
            restItemBinding.txtNoData.setVisibility(View.VISIBLE);
            restItemBinding.txtNoData.setText(Utils.getAppKeyValue(parent,R.string.errorMsgNoDishes));
        }
        else
        {
            restItemBinding.layoutRecycler.setVisibility(View.VISIBLE);
            restItemBinding.recyclerList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickEvent(View view)
    {
        super.onClickEvent(view);
        // Item rows carry their MenuItemObjList as the view tag; rows whose id is not positive are
        // ignored in the item cases.
        switch (view.getId())
        {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivAddAddress:
                // Pops back through the stack until HomeFragment is on top.
                parent.removeFragmentUntil(HomeFragment.class);
                break;

            case R.id.lnViewCart:
                parent.pushFragments(MultiCartFragment.getInstance(false), true);
                break;


            case R.id.rltNormalItem:
                //GO TO MENU DETAIL PAGE
                menuItemObjList = (MenuItemObjList) view.getTag();
                if (menuItemObjList != null && menuItemObjList.getMenuItemId() > 0)
                    parent.pushFragments(MenuItemDetailsFragment.getInstance(menuItemObjList, restaurantList), true);
                break;

            case R.id.tvMenuTitle:
                //GET MENU OFFER
                menuItemObjList = (MenuItemObjList) view.getTag();
                // The offer dialog opens only when the item's offer has a positive id.
                if (menuItemObjList != null && menuItemObjList.getMenuItemId() > 0 && menuItemObjList.getMenuOffer().getOfferId() > 0)
                {
                    MenuOfferDetailsDialog menuOfferDetailsDialog = new MenuOfferDetailsDialog(parent, menuItemObjList.getMenuItemName(), menuItemObjList.getMenuOffer());
                    menuOfferDetailsDialog.show();
                }
                break;

            case R.id.tvViewIngredients:
                menuItemObjList = (MenuItemObjList) view.getTag();
                if (menuItemObjList != null && menuItemObjList.getMenuItemId() > 0)
                {
                    IngredientsDialog alertDialog = new IngredientsDialog(parent, menuItemObjList.getMenuItemName(), menuItemObjList.getIngredientsList());
                    alertDialog.show();
                }
                break;
        }
    }

    /**
     * Sorts the page in place by uppercased category name, then appends rows to listMenuItem,
     * inserting a header whenever the name differs from lastHeader. E.g. categories Soup, drinks,
     * Soup sort to drinks, Soup, Soup and give rows H(drinks), drinks, H(Soup), Soup, Soup, with
     * the drinks item's line hidden. Even for a null or empty page setDataInAdapter still runs, so
     * an empty first page shows the no-data text.
     */
    private void getHeaderListLetter(List<MenuItemObjList> orderList)
    {
        if (orderList != null && orderList.size() > 0)
        {
            //sort list by category name
            Collections.sort(orderList, new Comparator<MenuItemObjList>()
            {
                @Override
                public int compare(MenuItemObjList s1, MenuItemObjList s2)
                {
                    // Uppercasing makes the order case-insensitive; String.valueOf turns a null
                    // name into "null", which sorts as "NULL".
                    return String.valueOf(s1.getCategoryName()).toUpperCase().compareTo(String.valueOf(s2.getCategoryName()).toUpperCase());
                }
            });

            for (int m = 0; m < orderList.size(); m++)
            {
                boolean isDisplayHeader = false;
                MenuItemObjList person = orderList.get(m);
                //take category name in uppercase
                String name = String.valueOf(person.getCategoryName()).toUpperCase();

                // TextUtils.equals accepts the null lastHeader on the first row ever added.
                if (!TextUtils.equals(lastHeader, name))
                {
                    lastHeader = name;
                    //create empty item for display header in recycler view
                    MenuItemObjList headerPerson = new MenuItemObjList();
                    //NOTE:FIRST CHECK ITEM IS DIFFERENT SECTION OR NOT AND AFTER THEN SET KEY
                    headerPerson.setCategoryId(person.getCategoryId());
                    // The header keeps the original casing; only the comparison uses uppercase.
                    headerPerson.setCategoryName(person.getCategoryName());
                    headerPerson.setSection(true);

                    listMenuItem.add(headerPerson);
                    isDisplayHeader = true;
                }

                //NOTE:REMOVE BOTTOM LINE BEFORE DISPLAY HEADER
                if (listMenuItem.size() > 1 && isDisplayHeader)
                {
                    // The header was just added at size - 1, so size - 2 is the last item of the
                    // previous category, whose bottom line is hidden. This is skipped only for the
                    // very first header in the list.
                    MenuItemObjList lastItem = listMenuItem.get(listMenuItem.size() - 2);
                    lastItem.setViewHide(true);
                }
                //add item data
                listMenuItem.add(person);

            }
        }
        // Hands the whole list, old pages included, to the adapter.
        setDataInAdapter();
    }

    @Override
    public void OnSuccess(RequestCode requestCode)
    {
        super.OnSuccess(requestCode);
        switch (requestCode)
        {
            case RESTAURANT_MENU_ITEM:
                isApiCalling = false;
                hideBottomProgressBar(true);
                //MENU ITEM LIST FROM SERIALIZER
                MenuItemSerializer menuItemSerializer1 = MenuItemSerializer.getMenuItemSerializer();

                if (menuItemSerializer1.getMenuItemList() != null && menuItemSerializer1.getMenuItemList().size() > 0)
                {
                    // Page 1 adopts the response serializer; later pages append to the list it
                    // holds.
                    if(pageNo == 1)
                        menuItemSerializer = menuItemSerializer1;
                    else
                        //ADD ALL MENU ITEM IN LIST
                        for(int i =0; i< menuItemSerializer1.getMenuItemList().size(); i++){
                            MenuItemObjList menuItemObjList = menuItemSerializer1.getMenuItemList().get(i);
                            menuItemSerializer.getMenuItemList().add(menuItemObjList);
                        }

                    // A full page of 20 means more may follow; e.g. 20 items keeps paging, 7 stops
                    // it.
                    isPagination = menuItemSerializer1.getMenuItemList().size() < 20 ? false : true;
                }
                else
                    isPagination = false;

                // Only the new page is turned into rows, since listMenuItem already holds earlier
                // pages.
                getHeaderListLetter(menuItemSerializer1.getMenuItemList());
                break;
        }
    }

    private void setDataInAdapter(){
        // An empty list shows the no-data text instead of an adapter.
        if (listMenuItem != null && listMenuItem.size() > 0)
        {
            setNoData(false);
            GrandFoodItemAdapter menuItemAdapter = (GrandFoodItemAdapter) restItemBinding.recyclerList.getAdapter();
            // The adapter is built once and later given the same list through setData; if the
            // current adapter reports no items a new one is created.
            if (menuItemAdapter != null && menuItemAdapter.getItemCount() > 0)
                menuItemAdapter.setData(listMenuItem);
            else
            {
                GrandFoodItemAdapter menuItemAdapter1 = new GrandFoodItemAdapter(parent, listMenuItem, restaurantList, GrantFoodMenuItemFragment.this);
                restItemBinding.recyclerList.setAdapter(menuItemAdapter1);
            }
        }
        else
            setNoData(true);
    }

    @Override
    public void OnFailure(RequestCode requestCode, String message)
    {
        super.OnFailure(requestCode, message);
        isApiCalling = false;
        // Paging stops after a failure, and pageNo keeps its incremented value.
        isPagination = false;
        hideBottomProgressBar(true);

        //DISPLAY SNACKBAR ONLY IF LIST HAVE DATA
        if (listMenuItem != null && listMenuItem.size() > 0)
            Utils.showSnackBar(restItemBinding.rltRestItem, message);
        else
            setNoData(true);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode)
    {
        super.onRetryRequest(requestCode);
        // Yes resends the same request with the current pageNo; No does nothing.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable),new IAlertClick(){

            @Override
            public void onYes() {
                switch (requestCode)
                {
                    case RESTAURANT_MENU_ITEM:
                        hideBottomProgressBar(true);
                        callRestaurantDishesListAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        });

    }

    @Override
    public void onMenuClicked(int position) {

    }

    @Override
    public void onMenuItemClicked(int section, int position, int actionType) {
        //GET MENUITEMOBJ
        menuItemObjList = listMenuItem.get(position);
        // Action 1 decrements, 2 increments, 3 adds unchanged, 4 sets quantity to 1 and passes
        // true as the third cart argument, 6 asks about a changeable price. Each cart path marks
        // the item as charity before handing it to CartHelper.
        switch (actionType)
        {
            case 1:
                //DECREMENT COUNT
                menuItemObjList.setQuantity(menuItemObjList.getQuantity()- 1);

                //SET CHARITY ITEM
                menuItemObjList.setCharityItem(true);

                //SET ITEM VALUE IN LISTMENUITEM
                listMenuItem.set(position, menuItemObjList);

                //ADD IN CART
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, restaurantList, false, false);
                break;

            case 2:
                //INCREMENT COUNT
                menuItemObjList.setQuantity(menuItemObjList.getQuantity()+ 1);

                //SET CHARITY ITEM
                menuItemObjList.setCharityItem(true);

                //SET ITEM VALUE IN LISTMENUITEM
                listMenuItem.set(position, menuItemObjList);

                //ADD IN CART
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, restaurantList, false, false);
                break;

            case 3:
                //SET CHARITY ITEM
                menuItemObjList.setCharityItem(true);

                //ADD IN CART LIST
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, restaurantList, false, false);
                break;

            case 4:
                menuItemObjList.setQuantity(1);
                //SET CHARITY ITEM
                menuItemObjList.setCharityItem(true);

                //SET ITEM VALUE IN LISTMENUITEM
                listMenuItem.set(position, menuItemObjList);
                //ADD IN CART
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, restaurantList, true, false);
                break;

            case 6:
                // Chat needs a logged-in customer; guests get a snackbar.
                parent.showAlert(parent, 7, Utils.getAppKeyValue(parent, R.string.msgChangeablePrice), new IAlertClick(){

                    @Override
                    public void onYes() {
                        //GO TO CHAT SCREEN
                        if (CustomerDetailsSerializer.isLoggedIn())
                            parent.pushFragments(ChatFragment.getInstance(restaurantList.getRestaurantId(), restaurantList.getRestaurantName()), true);
                        else
                            Utils.showSnackBar(restItemBinding.rltRestItem, Utils.getAppKeyValue(parent, R.string.msgErrorSpecialOrderChat));
                    }

                    @Override
                    public void onNo() {

                    }
                });
                break;
        }
        // Runs after every action type, including unhandled ones, so the footer matches the cart.
        updateQuantityPrice();
    }

    @Override
    public void onMenuItemClicked(int section, int position) {

    }

    @Override
    public void onUpdateQuantity(int section, int position) {

    }

    @Override
    public void onUpdateQuantity(int section, int position, int quantity, double totalPrice) {
        //SET QUANTITY
        menuItemObjList = listMenuItem.get(position);
        // Stores the quantity on the row only; totalPrice is ignored, the cart is not updated and
        // the footer is not refreshed.
        menuItemObjList.setQuantity(quantity);
        listMenuItem.set(position, menuItemObjList);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The fragment is popped from the parent's stack after the base handling.
        parent.popFragment();
    }
}
