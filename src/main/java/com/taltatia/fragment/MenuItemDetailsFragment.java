/*
 * Shows one menu item's details and lets the user pick a price variant, extras and side dishes,
 * change the quantity, toggle the wishlist and add the item to the cart. The factory methods put
 * the item and/or restaurant into the arguments. onCreate reads only the item's id and price from
 * them, and onActivityCreated then either renders the item or requests its details, which
 * OnSuccess stores and renders. For fixed-price items, rendering builds three lists whose taps
 * come back through onClickEvent and onProductClicked. Those handlers adjust the shared fields
 * price and optionPrice, and setPrice multiplies the unit price by the quantity. Adding to the
 * cart folds optionPrice into the item's original price, saves the list to preferences, hands the
 * item to CartHelper and pops the fragment.
 */
package com.taltatia.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.taltatia.R;
import com.taltatia.adapter.AppetizingOptionAdapter;
import com.taltatia.adapter.OptionsParamAdapter;
import com.taltatia.adapter.ProductPriceAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragMenuDetailsBinding;
import com.taltatia.dialog.ImagePreviewDialog;
import com.taltatia.dialog.IngredientsDialog;
import com.taltatia.dialog.MenuOfferDetailsDialog;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.ProductClickListener;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.menuitem.AppetizingOptionList;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.menuitem.OptionParamList;
import com.taltatia.serializers.menuitem.PriceList;
import com.taltatia.serializers.menuitem.SubOptionParamList;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.CartAnimationHelper;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements ProductClickListener because setOptionParamAdapter passes this fragment to
 * OptionsParamAdapter, and sub-option taps come back through onProductClicked.
 */
public class MenuItemDetailsFragment extends GlobalFragment implements ProductClickListener {
    //region BINDING OBJECT
    private FragMenuDetailsBinding menuDetailsBinding;
    //endregion

    //region DECLARE OBJECT
    public MenuItemObjList menuItemObj;
    /**
     * Created fresh with each fragment instance, so it holds only items added from this screen;
     * the add-to-cart path appends to it and writes it to preferences as JSON.
     */
    public List<MenuItemObjList> cartMenuItemObj = new ArrayList<>();
    /**
     * Taken from the item argument and sent in both the details and the wishlist requests; it
     * stays 0 when the fragment was built with only a restaurant.
     */
    private int menuItemId;
    /**
     * Used only for the wishlist request; the details request goes through menuItemObj itself.
     */
    private CommonApiModel commonApiModel;
    private ProductPriceAdapter productPriceAdapter;
    private OptionsParamAdapter optionsParamAdapter;
    /**
     * price is the unit price: the selected variant plus any positively priced sub-options.
     * priceTotal is price times quantity. optionPrice holds the sum of the selected sub-options'
     * prices.
     */
    private double price = 0, priceTotal = 0, optionPrice = 0;
    /**
     * Boxed and assigned only when the item argument is present; setPriceAdapter and the
     * add-to-cart path unbox it, so both need it to have been set in onCreate.
     */
    private Boolean isTaste;
    private AppetizingOptionAdapter appetizingOptionAdapter;
    /**
     * Fallback source for the title, the chat target and the cart call when the item itself
     * carries no restaurant id or category name.
     */
    private RestaurantList restaurantList;
    //endregion

    //region OVERRIDE METHOD
    public static MenuItemDetailsFragment getInstance(MenuItemObjList restaurantMenuItemObject, Boolean isTastePrice) {
        // The flag is stored under "isTaste" and later decides which price entries setPriceAdapter
        // keeps: test prices only when true, all others when false.
        MenuItemDetailsFragment fragment = new MenuItemDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTaste", isTastePrice);
        bundle.putSerializable("restaurantMenuItemObject", restaurantMenuItemObject);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MenuItemDetailsFragment getInstance(RestaurantList restaurantObject) {
        // No item key is stored, so onCreate leaves menuItemId at 0 and isTaste unassigned.
        MenuItemDetailsFragment fragment = new MenuItemDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("restaurantObject", restaurantObject);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MenuItemDetailsFragment getInstance(MenuItemObjList restaurantMenuItemObject, RestaurantList restaurantObject) {
        // No "isTaste" key is stored, and getBoolean returns false for a missing key, so this path
        // keeps the non-test price entries.
        MenuItemDetailsFragment fragment = new MenuItemDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("restaurantMenuItemObject", restaurantMenuItemObject);
        bundle.putSerializable("restaurantObject", restaurantObject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        // A fresh instance replaces the field, so from the argument item only the price and the
        // menu item id are used; the full details come from the API.
        menuItemObj = new MenuItemObjList();
        commonApiModel = new CommonApiModel();
        if (getArguments() != null && getArguments().containsKey("restaurantMenuItemObject")) {
            MenuItemObjList itemList = (MenuItemObjList) getArguments().getSerializable("restaurantMenuItemObject");
            isTaste = getArguments().getBoolean("isTaste");
            // Seeds the unit price. Changeable-price items skip setPriceAdapter, so for them this
            // value is what setPrice would use.
            price = itemList.getPrice();
            menuItemId = itemList.getMenuItemId();
        }
        if (getArguments() != null && getArguments().containsKey("restaurantObject")) {
            restaurantList = (RestaurantList) getArguments().getSerializable("restaurantObject");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        menuDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.frag_menu_details, container, false);
        return menuDetailsBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        menuDetailsBinding.ivAddWish.setVisibility(View.INVISIBLE);
        setMultiLanguageText();
        setLayoutManager();
        // menuItemObj was replaced by a new instance in onCreate, so rendering happens here only
        // if that instance already reports a positive id; otherwise the details are fetched and
        // OnSuccess calls setMenuDetails.
        if (menuItemObj != null && menuItemObj.getMenuItemId() > 0) {
            setMenuDetails();
        } else {
            callMenuItemDetailsAPI();
        }
    }
    //endregion

    //region PRIVATE METHOD

    /**
     * set the Layout Managers of the lists
     */
    private void setLayoutManager() {
        // Nested scrolling is turned off on each list so they scroll with the surrounding layout
        // instead of on their own.
        menuDetailsBinding.recyclerSize.setLayoutManager(new LinearLayoutManager(parent));
        menuDetailsBinding.recyclerSize.setNestedScrollingEnabled(false);
        menuDetailsBinding.recyclerAppetizingOption.setLayoutManager(new LinearLayoutManager(parent));
        menuDetailsBinding.recyclerAppetizingOption.setNestedScrollingEnabled(false);
        menuDetailsBinding.recyclerOptions.setLayoutManager(new LinearLayoutManager(parent));
        menuDetailsBinding.recyclerOptions.setNestedScrollingEnabled(false);
    }

    /**
     * set the Menu Details
     */
    @SuppressLint("SetTextI18n")
    private void setMenuDetails() {
        if (menuItemObj != null && menuItemObj.getMenuItemId() > 0) {
            menuDetailsBinding.lnDetails.setVisibility(View.VISIBLE);
            menuDetailsBinding.tvNoData.setVisibility(View.GONE);
            // The wish icon is shown only to logged-in users, because getWishItemParam reads the
            // current login user's id.
            menuDetailsBinding.ivAddWish.setVisibility(CustomerDetailsSerializer.isLoggedIn() ? View.VISIBLE : View.INVISIBLE);
            menuDetailsBinding.ivAddWish.setImageResource(menuItemObj.isWishlist() ? R.drawable.ic_wish_added : R.drawable.ic_wish_add);

            // The title prefers the item's category name, then the restaurant name from the
            // arguments, and is hidden when neither is present.
            if (!TextUtils.isEmpty(menuItemObj.getCategoryName())) {
                menuDetailsBinding.tvCategoryTitle.setVisibility(View.VISIBLE);
                menuDetailsBinding.tvCategoryTitle.setText(Html.fromHtml(menuItemObj.getCategoryName()));
            } else if (restaurantList != null && !TextUtils.isEmpty(restaurantList.getRestaurantName())) {
                menuDetailsBinding.tvCategoryTitle.setVisibility(View.VISIBLE);
                menuDetailsBinding.tvCategoryTitle.setText(Html.fromHtml(restaurantList.getRestaurantName()));
            } else {
                menuDetailsBinding.tvCategoryTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(menuItemObj.getImgUrl())) {
                menuDetailsBinding.ivMenuItem.setVisibility(View.VISIBLE);
                ImageLoader.LoadImage(parent, menuItemObj.getImgUrl(), menuDetailsBinding.ivMenuItem);
            }

            if (!TextUtils.isEmpty(menuItemObj.getMenuItemName())) {
                menuDetailsBinding.tvItemName.setVisibility(View.VISIBLE);
                if (menuItemObj.getMenuOffer().getOfferId() > 0) {
                    // Two spaces are appended and the discount image replaces the second one. For
                    // a name "Tea" (length 3), the text is "Tea  " and the span covers index 4 to
                    // 5, leaving one space between name and icon.
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(Html.fromHtml(menuItemObj.getMenuItemName())).append("  ");
                    // Offsets use the length of the converted text, not the raw HTML, so an entity
                    // such as &amp; counts as one character.
                    stringBuilder.setSpan(new ImageSpan(parent, R.drawable.ic_discount), Html.fromHtml(menuItemObj.getMenuItemName()).length() + 1,
                            Html.fromHtml(menuItemObj.getMenuItemName()).length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    menuDetailsBinding.tvItemName.setText(stringBuilder, TextView.BufferType.SPANNABLE);
                } else {
                    menuDetailsBinding.tvItemName.setText(Html.fromHtml(menuItemObj.getMenuItemName()));
                }
            } else {
                menuDetailsBinding.tvItemName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(menuItemObj.getDescription())) {
                menuDetailsBinding.tvItemDesc.setVisibility(View.VISIBLE);
                menuDetailsBinding.tvItemDesc.setText(Html.fromHtml(menuItemObj.getDescription()));
            } else {
                menuDetailsBinding.tvItemDesc.setVisibility(View.GONE);
            }

            // Calories, weight and volume are shown only when greater than zero; a zero or
            // negative value hides the row.
            if (menuItemObj.getCalories() > 0) {
                menuDetailsBinding.tvItemCalories.setVisibility(View.VISIBLE);
                String albHtml = Utils.getAppKeyValue(parent, R.string.lblCalories) + " : " + menuItemObj.getCalories();
                menuDetailsBinding.tvItemCalories.setText(albHtml);
            } else {
                menuDetailsBinding.tvItemCalories.setVisibility(View.GONE);
            }

            if (menuItemObj.getWeight() > 0) {
                menuDetailsBinding.tvItemWeight.setVisibility(View.VISIBLE);
                String albHtml = Utils.getAppKeyValue(parent, R.string.weight) + " : " + menuItemObj.getWeight();
                menuDetailsBinding.tvItemWeight.setText(albHtml);
            } else {
                menuDetailsBinding.tvItemWeight.setVisibility(View.GONE);
            }

            if (menuItemObj.getVolume() > 0) {
                menuDetailsBinding.tvItemVolume.setVisibility(View.VISIBLE);
                String albHtml = Utils.getAppKeyValue(parent, R.string.volume) + " : " + menuItemObj.getVolume();
                menuDetailsBinding.tvItemVolume.setText(albHtml);
            } else {
                menuDetailsBinding.tvItemVolume.setVisibility(View.GONE);
            }

            String free = Utils.getAppKeyValue(parent, R.string.lblPreparationPeriod) + ": Immediate";
            menuDetailsBinding.tvItemPreparationTime.setText(free);

            // When a period is given, the label and the value are drawn in two colours through
            // HTML spans; an empty period hides the row.
            if (!TextUtils.isEmpty(menuItemObj.getPreparationPeriodTime())) {
                menuDetailsBinding.tvItemPreparationTime.setVisibility(View.VISIBLE);
                String albHtml1 = Utils.getColoredSpanned(Utils.getAppKeyValue(parent, R.string.lblPreparationPeriod) + ": ", "#672F90");
                String albHtml2 = Utils.getColoredSpanned(menuItemObj.getPreparationPeriodTime(), "#70737f");
                menuDetailsBinding.tvItemPreparationTime.setText(Html.fromHtml(albHtml1 + albHtml2));
            } else {
                menuDetailsBinding.tvItemPreparationTime.setVisibility(View.GONE);
            }

            // The ingredients link appears only when the list has entries, which the ingredients
            // click handler relies on.
            menuDetailsBinding.tvViewIngredients.setVisibility(menuItemObj.getIngredientsList().size() > 0 ? View.VISIBLE : View.GONE);

            // Changeable-price items get no price, option or side-dish lists; tapping add then
            // leads to the chat prompt instead of the cart.
            if (!menuItemObj.isChangeablePrice()) {
                setPrice();
                setPriceAdapter();
                setOptionParamAdapter();
                setAppetizingParamAdapter();
            }
        } else {
            // A missing or non-positive id shows the no-details message in place of the content.
            menuDetailsBinding.lnDetails.setVisibility(View.GONE);
            menuDetailsBinding.tvNoData.setVisibility(View.VISIBLE);
            menuDetailsBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoDetails));
        }
    }

    /**
     * set the Language values
     */
    private void setMultiLanguageText() {
        menuDetailsBinding.tvViewIngredients.setText(Utils.getAppKeyValue(parent, R.string.lblViewIngredients));
        menuDetailsBinding.tvAddToCart.setText(Utils.getAppKeyValue(parent, R.string.lblAdd));
        // The cart counter uses a fixed font rather than the one from the layout.
        Typeface typeface = ResourcesCompat.getFont(parent, R.font.fire_medium);
        menuDetailsBinding.tvCartValue.setTypeface(typeface);
        menuDetailsBinding.tvLblSize.setText(Utils.getAppKeyValue(parent, R.string.lblType));
        menuDetailsBinding.tvLblExtras.setText(Utils.getAppKeyValue(parent, R.string.lblExtras));
        menuDetailsBinding.tvLblAppetizingOption.setText(Utils.getAppKeyValue(parent, R.string.lblSideDish));
    }

    /**
     * set the Product Price list data
     */
    @SuppressLint("SetTextI18n")
    private void setPriceAdapter() {
        // Runs on every render. It mutates the item's own price list, removing entries, so the
        // filtering is applied to the list the adapter later shows.
        if (menuItemObj.getPriceList() != null && menuItemObj.getPriceList().size() > 0) {
            menuDetailsBinding.linProductType.setVisibility(View.VISIBLE);
            // All selections are cleared and the first entry is selected, so exactly one variant
            // starts selected and price equals its price.
            for (int i = 0; i < menuItemObj.getPriceList().size(); i++) {
                menuItemObj.getPriceList().get(i).setSelected(false);
            }
            menuItemObj.getPriceList().get(0).setSelected(true);
            price = menuItemObj.getPriceList().get(0).getPrice();

            // Outside taste mode, test-price entries are dropped. For example, entries [test 5,
            // normal 8, normal 10] become [8, 10]; 8 is selected and price becomes 8.
            if (!isTaste) {
                // Iterating from the end keeps the indices still to visit valid while entries are
                // removed.
                for (int i = menuItemObj.getPriceList().size() - 1; i >= 0; i--) {
                    if (menuItemObj.getPriceList().get(i).isTestPrice()) {
                        menuItemObj.getPriceList().remove(menuItemObj.getPriceList().get(i));
                    }
                }
                // The first remaining entry, if any, is selected after filtering.
                if (menuItemObj.getPriceList().size() > 0) {
                    menuItemObj.getPriceList().get(0).setSelected(true);
                    price = menuItemObj.getPriceList().get(0).getPrice();
                }
            } else if (isTaste) {
                // In taste mode, only test-price entries are kept.
                for (int i = menuItemObj.getPriceList().size() - 1; i >= 0; i--) {
                    if (!menuItemObj.getPriceList().get(i).isTestPrice()) {
                        menuItemObj.getPriceList().remove(menuItemObj.getPriceList().get(i));
                    }
                }

                for (int i = 0; i < menuItemObj.getPriceList().size(); i++) {
                    if (!menuItemObj.getPriceList().get(i).isTestPrice()) {
                        menuItemObj.getPriceList().remove(menuItemObj.getPriceList().get(i));
                    }
                }
                // If filtering left no entries, price keeps the value read from the first entry
                // before filtering, and the section stays visible with an empty list.
                if (menuItemObj.getPriceList().size() > 0) {
                    menuItemObj.getPriceList().get(0).setSelected(true);
                    price = menuItemObj.getPriceList().get(0).getPrice();
                }
            }

            // The adapter shows the filtered list, and its item taps arrive in onClickEvent as
            // itemProductType with a PriceList tag.
            productPriceAdapter = new ProductPriceAdapter(parent, menuItemObj.getPriceList(), menuItemObj.getCurrencyPosition(), menuItemObj.getCurrencySymbol(), isTaste);
            menuDetailsBinding.recyclerSize.setAdapter(productPriceAdapter);
        } else {
            menuDetailsBinding.linProductType.setVisibility(View.GONE);
        }
        // Recomputes the total from the chosen variant's price and the current quantity.
        setPrice();
    }

    /**
     * set the option param list data
     */
    private void setOptionParamAdapter() {
        // The extras section shows only when at least one option group exists.
        if (menuItemObj.getOptionParameterList() != null && menuItemObj.getOptionParameterList().size() > 0) {
            menuDetailsBinding.linProductOptions.setVisibility(View.VISIBLE);
            menuDetailsBinding.viewExtras.setVisibility(View.VISIBLE);
            menuDetailsBinding.tvLblExtras.setVisibility(View.VISIBLE);
            menuDetailsBinding.viewProductOptions.setVisibility(View.VISIBLE);
            // Every sub-option is deselected on each render. optionPrice is not touched here, and
            // onProductClicked then adds and removes from it as options are toggled.
            for (int i = 0; i < menuItemObj.getOptionParameterList().size(); i++) {
                OptionParamList optionParamList = menuItemObj.getOptionParameterList().get(i);
                for (int j = 0; j < optionParamList.getSubOptionParameterList().size(); j++) {
                    optionParamList.getSubOptionParameterList().get(j).setSelected(false);
                }
            }
            // Passing this fragment as the listener routes each sub-option tap to onProductClicked
            // with the group and row positions.
            optionsParamAdapter = new OptionsParamAdapter(parent, menuItemObj.getOptionParameterList(), this, menuItemObj.getCurrencyPosition(), menuItemObj.getCurrencySymbol());
            menuDetailsBinding.recyclerOptions.setAdapter(optionsParamAdapter);
        } else {
            menuDetailsBinding.linProductOptions.setVisibility(View.GONE);
            menuDetailsBinding.viewProductOptions.setVisibility(View.GONE);
        }
    }

    /**
     * set the Appetizing option list
     */
    private void setAppetizingParamAdapter() {
        // Side dishes share the extras label with the option groups, and they all start
        // deselected.
        if (menuItemObj.getAppetizingOptionList() != null && menuItemObj.getAppetizingOptionList().size() > 0) {
            menuDetailsBinding.linProductAppetizingOption.setVisibility(View.VISIBLE);
            menuDetailsBinding.viewExtras.setVisibility(View.VISIBLE);
            menuDetailsBinding.tvLblExtras.setVisibility(View.VISIBLE);
            for (AppetizingOptionList list : menuItemObj.getAppetizingOptionList()) {
                list.setSelected(false);
            }
            appetizingOptionAdapter = new AppetizingOptionAdapter(parent, menuItemObj.getAppetizingOptionList());
            menuDetailsBinding.recyclerAppetizingOption.setAdapter(appetizingOptionAdapter);
        } else {
            menuDetailsBinding.linProductAppetizingOption.setVisibility(View.GONE);
        }
    }
    //endregion

    //region API CALL
    private JSONObject getWishItemParam() {
        // Reads the current login user without checking it, so this is only reached through the
        // wish icon, which is hidden for guests.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            jsonObject.put("menuItemId", menuItemId);
            // Sends 2 when the item is already in the wishlist and 1 otherwise; OnSuccess then
            // flips the local flag to match.
            jsonObject.put("operationFlag", menuItemObj.isWishlist() ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void callAddRemoveItemInWishListAPI() {
        commonApiModel.callCommonApi(parent, this, RequestCode.ADD_REMOVE_ITEM_WISH_LIST, true, getWishItemParam(), "addRemoveWishItem");
    }

    private JSONObject getMenuItemDetailParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Guests are sent customerId 0, so the details can be requested without a login.
            jsonObject.put("customerId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
            jsonObject.put("menuItemId", menuItemId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void callMenuItemDetailsAPI() {
        // The response is not returned here; OnSuccess reads the parsed item from
        // MenuItemObjList.getMenuItemObjList().
        menuItemObj.callMenuItemDetailsAPI(parent, this, RequestCode.MENU_ITEM_DETAILS, true, getMenuItemDetailParam(), "getMenuDetails");
    }
    //endregion

    //region INTERFACE METHOD
    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        // Receives taps from the layout's views and from the adapters' rows, which are told apart
        // by view id.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivAddWish:
                callAddRemoveItemInWishListAPI();
                break;

            case R.id.ivCartAdd:
                // Quantity goes up by one, the cart is updated right away, and the total is
                // recomputed.
                menuItemObj.setQuantity(menuItemObj.getQuantity() + 1);
                CartHelper.getInstance().addToCartMenuObject(menuItemObj, false, false);
                menuDetailsBinding.tvCartValue.setText(String.valueOf(menuItemObj.getQuantity()));
                CartAnimationHelper.getInstance().addCartValueAnimation(menuDetailsBinding.tvCartValue);
                setPrice();
                break;

            case R.id.ivCartMinus:
                // At quantity 1 the count stays at 1 and the cart call gets true as its first
                // flag, followed by the add-text animation; above 1 the quantity drops by one, so
                // this handler never takes it below 1.
                if (menuItemObj.getQuantity() == 1) {
                    menuItemObj.setQuantity(1);
                    menuDetailsBinding.tvCartValue.setText(String.valueOf(menuItemObj.getQuantity()));
                    CartHelper.getInstance().addToCartMenuObject(menuItemObj, true, false);
                    CartAnimationHelper.getInstance().showAddTextAnimation(menuDetailsBinding.ivCartAdd, menuDetailsBinding.ivCartMinus,
                            menuDetailsBinding.tvCartValue, menuDetailsBinding.tvAddToCart, menuDetailsBinding.lnCartValue);
                } else {
                    menuItemObj.setQuantity(menuItemObj.getQuantity() - 1);
                    menuDetailsBinding.tvCartValue.setText(String.valueOf(menuItemObj.getQuantity()));
                    CartHelper.getInstance().addToCartMenuObject(menuItemObj, false, false);
                    CartAnimationHelper.getInstance().removeCartValueAnimation(menuDetailsBinding.tvCartValue);
                }
                setPrice();
                break;

            case R.id.tvViewIngredients:
                if (menuItemObj != null && menuItemObj.getMenuItemId() > 0)
                    new IngredientsDialog(parent, menuItemObj.getMenuItemName(), menuItemObj.getIngredientsList()).show();
                break;

            case R.id.ivMenuItem:
                if (!TextUtils.isEmpty(menuItemObj.getImgUrl())) {
                    new ImagePreviewDialog(parent, menuItemObj.getImgUrl()).show();
                }
                break;

            case R.id.tvItemName:
                if (menuItemObj != null && menuItemObj.getMenuItemId() > 0) {
                    if (menuItemObj.getMenuOffer().getOfferId() > 0)
                        new MenuOfferDetailsDialog(parent, menuItemObj.getMenuItemName(), menuItemObj.getMenuOffer()).show();
                }
                break;

            case R.id.itemProductType:
                // Subtracts the previously selected variant's price and adds the tapped one, so
                // option surcharges already in price are kept. Example: variant 8 plus a 2 option
                // gives 10; switching to a 10 variant gives 10 - 8 + 10 = 12.
                for (PriceList list : menuItemObj.getPriceList()) {
                    if (list.isSelected()) {
                        list.setSelected(false);
                        price -= list.getPrice();
                        menuItemObj.setOrignalPrice(list.getPrice());
                    }
                }
                // The row's tag must be its PriceList; the original price ends as the tapped
                // variant's price.
                PriceList list = (PriceList) view.getTag();
                list.setSelected(true);
                price += list.getPrice();
                menuItemObj.setOrignalPrice(list.getPrice());
                productPriceAdapter.notifyDataSetChanged();
                setPrice();
                break;

            case R.id.itemAppetizingOption:
                // Side dishes change only their selection, never the price, and rows with a
                // non-positive id are ignored.
                AppetizingOptionList optionList = (AppetizingOptionList) view.getTag();
                if (optionList != null && optionList.getAppetizingId() > 0) {
                    int count = 0;
                    for (int i = 0; i < menuItemObj.getAppetizingOptionList().size(); i++) {
                        if (menuItemObj.getAppetizingOptionList().get(i).isSelected())
                            count++;
                    }
                    if (optionList.isSelected()) {
                        optionList.setSelected(false);
                        appetizingOptionAdapter.notifyDataSetChanged();
                    } else {
                        // Deselecting is always allowed, but selecting is blocked once the count
                        // reaches the limit. With a limit of 2 and two dishes chosen, a third tap
                        // shows the message with "%" replaced by 2.
                        if (count >= menuItemObj.getSideDishesSelectLimit()) {
                            Utils.showSnackBar(menuDetailsBinding.lnMenuDetails, Utils.getAppKeyValue(parent, R.string.errorMsgSelectSideDishes).replace("%", String.valueOf(menuItemObj.getSideDishesSelectLimit())));
                        } else {
                            optionList.setSelected(true);
                            appetizingOptionAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;

            case R.id.tvAddToCart:
                // Changeable-price items cannot be added. Confirming the alert opens a chat with
                // the restaurant for logged-in users and shows a message to guests.
                if (menuItemObj.isChangeablePrice()) {
                    parent.showAlert(parent, 7, Utils.getAppKeyValue(parent, R.string.msgChangeablePrice), new IAlertClick() {
                        @Override
                        public void onYes() {
                            if (CustomerDetailsSerializer.isLoggedIn()) {
                                // The item's own restaurant id is preferred, and restaurantList is
                                // used when that id is not positive.
                                if (menuItemObj.getRestaurantId() > 0) {
                                    parent.pushFragments(ChatFragment.getInstance(menuItemObj.getRestaurantId(), menuItemObj.getRestaurantName()), true);
                                } else {
                                    parent.pushFragments(ChatFragment.getInstance(restaurantList.getRestaurantId(), restaurantList.getRestaurantName()), true);
                                }
                            } else {
                                Utils.showSnackBar(menuDetailsBinding.lnMenuDetails, Utils.getAppKeyValue(parent, R.string.msgErrorSpecialOrderChat));
                            }
                        }

                        @Override
                        public void onNo() {

                        }
                    });
                } else {
                    // For each cart entry whose menu item id matches, the cart call is made with
                    // both flags true before the item is added again below.
                    if (menuItemObj.getRestaurantId() > 0) {
                        for (int i = 0; i < CartHelper.getInstance().getMenuItemList().size(); i++) {
                            if (menuItemObj.getMenuItemId() == CartHelper.getInstance().getMenuItemList().get(i).getMenuItemId()) {
                                CartHelper.getInstance().addToCartMenuObject(menuItemObj, true, true);
                            }
                        }
                    }
                    // optionPrice, the selected sub-options' sum, is added to the stored original
                    // price.
                    menuItemObj.setOrignalPrice(menuItemObj.getOrignalPrice() + optionPrice);
                    // The item is added to this screen's list and the whole list is saved under
                    // KEY_ITEM_FINAL_PRICE.
                    cartMenuItemObj.add(menuItemObj);
                    PrefHelper.getInstance().setString(PrefHelper.KEY_ITEM_FINAL_PRICE, new Gson().toJson(cartMenuItemObj));
                    if (isTaste) {
                        menuItemObj.setTasteItem(true);
                    } else {
                        menuItemObj.setTasteItem(false);
                    }
                    // Items without their own restaurant id are added together with
                    // restaurantList.
                    if (menuItemObj.getRestaurantId() > 0) {
                        CartHelper.getInstance().addToCartMenuObject(menuItemObj, false, true);
                    } else {
                        CartHelper.getInstance().addToCartMenuObject(menuItemObj, restaurantList, false, true);
                    }
                    Utils.showSnackBar(menuDetailsBinding.lnMenuDetails, Utils.getAppKeyValue(parent, R.string.msgAddedToCart));
                    // After adding, the fragment leaves, so the price folding above happens once
                    // per screen.
                    onBackPressed();
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setPrice() {
        // The total is always recomputed, but it is only displayed when a currency position is
        // present.
        updatePrice();
        if (!TextUtils.isEmpty(menuItemObj.getCurrencyPosition())) {
            menuDetailsBinding.tvMenuPrice.setText(Utils.formatAmount(menuItemObj.getCurrencyPosition(), menuItemObj.getCurrencySymbol(), priceTotal));
        }
    }

    /*
     * Update Product Price
     * */
    private void updatePrice() {
        // Unit price times quantity; for example, a unit price of 11 and a quantity of 3 give 33.
        priceTotal = price * menuItemObj.getQuantity();
    }

    @Override
    public void onProductClicked(int mainPosition, int optionParamPosition) {
        // Reached from OptionsParamAdapter with the tapped group's index and the sub-option's
        // index within that group.
        OptionParamList optionParamList = menuItemObj.getOptionParameterList().get(mainPosition);
        List<SubOptionParamList> subOptionParamList = optionParamList.getSubOptionParameterList(); // get sub list of optionParam.
        SubOptionParamList list = subOptionParamList.get(optionParamPosition); // get obj according to click position.
        // In a single-select group, every other selected sub-option is cleared first and its price
        // removed, so at most one stays selected.
        if (!optionParamList.isHasMultiSelect()) {
            for (SubOptionParamList optionParam : optionParamList.getSubOptionParameterList()) {
                if (optionParam.getSubOptionId() != list.getSubOptionId()) {
                    if (optionParam.isSelected()) {
                        optionParam.setSelected(false);
                        // optionPrice tracks every price, including negative ones, while price
                        // only changes for positive ones. A -1 option lowers optionPrice by 1 but
                        // leaves the unit price unchanged.
                        optionPrice -= optionParam.getPrice();
                        if (optionParam.getPrice() > 0) {
                            price -= optionParam.getPrice();
                        }
                    }
                }
            }
        }
        // The tapped sub-option toggles. In a single-select group, tapping the selected one leaves
        // none selected.
        if (list.isSelected()) {
            list.setSelected(false);
            if (list.getPrice() > 0) {
                price -= list.getPrice();
            }
            optionPrice -= list.getPrice();
        } else {
            list.setSelected(true);
            if (list.getPrice() > 0) {
                price += list.getPrice();
            }
            optionPrice += list.getPrice();
            Log.v("jdoe", "option" + list.getPrice());
        }
        setPrice();
        // The same objects are written back into the lists, and the adapter is refreshed to redraw
        // all the selections.
        subOptionParamList.set(optionParamPosition, list);
        optionParamList.setSubOptionParameterList(subOptionParamList);
        menuItemObj.getOptionParameterList().set(mainPosition, optionParamList);
        optionsParamAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case MENU_ITEM_DETAILS:
                // The parsed item replaces the field, and rendering runs again on the new object.
                menuItemObj = MenuItemObjList.getMenuItemObjList();
                setMenuDetails();
                // For fixed-price items, setPriceAdapter has just selected the first entry.
                // Changeable-price items keep whatever selection the response carries. Each
                // selected entry sets the item's original price.
                for (PriceList priceList : menuItemObj.getPriceList()) {
                    if (priceList.isSelected()) {
                        menuItemObj.setOrignalPrice(priceList.getPrice());
                    }
                }
                break;

            case ADD_REMOVE_ITEM_WISH_LIST:
                // The flag is flipped locally on success rather than read from the response, and
                // the icon and message follow the new value.
                menuItemObj.setWishlist(!menuItemObj.isWishlist());
                if (menuItemObj.isWishlist()) {
                    menuDetailsBinding.ivAddWish.setImageResource(R.drawable.ic_wish_added);
                    Utils.showSnackBar(menuDetailsBinding.lnMenuDetails, Utils.getAppKeyValue(parent, R.string.successMsgAddedWishList));
                } else {
                    menuDetailsBinding.ivAddWish.setImageResource(R.drawable.ic_wish_add);
                    Utils.showSnackBar(menuDetailsBinding.lnMenuDetails, Utils.getAppKeyValue(parent, R.string.successMsgRemovedWishList));
                }
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String errorMsg) {
        super.OnFailure(requestCode, errorMsg);
        // Any failed request shows the server's message.
        Utils.showSnackBar(menuDetailsBinding.lnMenuDetails, errorMsg);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);

        // On confirmation the same request is sent again. Its parameters are rebuilt at that
        // point, so a retried wishlist call uses the current flag.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case MENU_ITEM_DETAILS:
                        callMenuItemDetailsAPI();
                        break;

                    case ADD_REMOVE_ITEM_WISH_LIST:
                        callAddRemoveItemInWishListAPI();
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
        // The parent's fragment stack is popped after the base handling.
        parent.popFragment();
    }
    //endregion

}
