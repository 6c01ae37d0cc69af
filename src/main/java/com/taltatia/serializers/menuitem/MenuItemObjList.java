/*
 * Models one menu item: its catalogue data such as prices, options, offer and ingredients,
 * separate cart copies of the choice lists, restaurant and location details, and order state such
 * as quantity and grand total. callMenuItemDetailsAPI posts a request and, on success, stores the
 * response in a static slot that getMenuItemObjList returns, so callers should read it only after
 * OnSuccess. That slot is shared by all instances and replaced on each success. List getters
 * return the held lists themselves, so a caller's changes show in this object.
 */
package com.taltatia.serializers.menuitem;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MenuItemObjList implements Serializable 
{
	private int menuItemId = 0;
	private boolean isTasteItem;
	private int tabPosition = 0;
	/**
	 * Defaults to 1 and has no setter in this class; only the getter exposes it.
	 */
	private int sideDishesSelectLimit = 1;
	private String menuItemName = "";
	private String description = "";
	private String imgUrl = "";
	private String thumbImgUrl = "";
	private String preparationPeriodTime = "";
	private double price = 0.0;
	private double calories = 0.0;
	private String currencySymbol = "";
	private String currencyPosition = "";
	/**
	 * Status icons for the item, each an ImageList that carries only an icon URL.
	 */
	private List<ImageList> menuStatusList = new ArrayList<ImageList>();
	/**
	 * These lists hold the item's choices as offered. The cart lists further down are separate
	 * fields, so filling one set does not change the other.
	 */
	private List<PriceList> priceList = new ArrayList<PriceList>();
	private List<OptionParamList> optionParameterList = new ArrayList<OptionParamList>();
	private List<AppetizingOptionList> appetizingOptionList = new ArrayList<AppetizingOptionList>();
	private List<IngredientsList> ingredientsList = new ArrayList<IngredientsList>();
	/**
	 * Starts as an empty offer whose numbers are zero and whose strings are empty, so it is
	 * non-null until a null is assigned.
	 */
	private MenuItemOfferList menuOffer = new MenuItemOfferList();
	/**
	 * Has no initialiser, so getIntSelectedIdArray returns null until the setter runs. The setter
	 * stores the passed array itself, so later changes to that array show here.
	 */
	private Integer[] intSelectedIdArray;
	private boolean isChangeablePrice = false;
	/**
	 * Static slot for the last menu item loaded by callMenuItemDetailsAPI or set through
	 * setMenuItemObjList. It is null before either happens and shared by every instance.
	 */
	private static MenuItemObjList menuItemObjList;

	/**
	 * Cart-side price, option and appetizing lists. Each starts empty and is replaced whole by its
	 * own setter.
	 */
	private List<PriceList> cartPriceList = new ArrayList<PriceList>();
	private List<OptionParamList> cartOptionParameterList = new ArrayList<OptionParamList>();
	private List<AppetizingOptionList> cartAppetizingOptionList = new ArrayList<AppetizingOptionList>();


	/**
	 * These four have no initialisers, so they start at zero. orignalPrice is a separate field
	 * from price, so setting one never changes the other.
	 */
	private double orignalPrice;
	private int weight;
	private int volume;
	private int vehicleType;;

	private int categoryId = 0;
	private String categoryName = "";

	//Some other additional parameter 
	private int restaurantId = 0;
	private String restaurantName = "";
	private String address1 = "";
	private String address2 = "";
	private boolean isOffline = false;
	private boolean isDinningIn = false;
	private boolean isTakeAway = false;
	private boolean isDelivery = false;
	private boolean isSpecialOrderItem = false;

	private int countryId = 0;
	private int stateId = 0;
	private int cityId = 0;

	/**
	 * Quantity starts at 1, not 0, so a fresh item counts as one unit; grandTotal starts at 0.0.
	 */
	private int quantity = 1;
	private double grandTotal = 0.0;
	/**
	 * Has a getter but no setter in this class.
	 */
	private int freeItemQuantity = 0;
	private boolean isBuyXOffer = false;

	private boolean isSection = false;
	private boolean isViewHide = false;
	private boolean isCharityItem = false;
	private boolean isWishlist = false;


	public boolean isTasteItem() {
		return isTasteItem;
	}

	public void setTasteItem(boolean isTasteItem) {
		this.isTasteItem = isTasteItem;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public int getVehicleType() {
		return vehicleType;
	}

	public void setVehicleType(int vehicleType) {
		this.vehicleType = vehicleType;
	}

	public double getOrignalPrice() {
		return orignalPrice;
	}

	public void setOrignalPrice(double orignalPrice) {
		this.orignalPrice = orignalPrice;
	}

	/**
	 * Returns the shared static item, which is null until a detail request succeeds or
	 * setMenuItemObjList is called.
	 */
	public static MenuItemObjList getMenuItemObjList() {
		return menuItemObjList;
	}

	/**
	 * Replaces the shared item for every reader; passing null clears it.
	 */
	public static void setMenuItemObjList(MenuItemObjList menuItem) {
		menuItemObjList = menuItem;
	}

	public int getTabPosition() {
		return tabPosition;
	}

	public void setTabPosition(int tabPosition) {
		this.tabPosition = tabPosition;
	}

	public int getSideDishesSelectLimit() {
		return sideDishesSelectLimit;
	}

	public double getCalories() {
		return calories;
	}

	public List<ImageList> getMenuStatusList() {
		return menuStatusList;
	}

	public int getMenuItemId() {
		return menuItemId;
	}

	public String getMenuItemName() {
		return menuItemName;
	}

	public String getDescription() {
		return description;
	}

	public String getPreparationPeriodTime() {
		return preparationPeriodTime;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getThumbImgUrl() {
		return thumbImgUrl;
	}

	public double getPrice() {
		return price;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public String getCurrencyPosition() {
		return currencyPosition;
	}

	public int getRestaurantId() {
		return restaurantId;
	}

	public void setBuyXOffer(boolean isBuyXOffer) {
		this.isBuyXOffer = isBuyXOffer;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	/**
	 * Returns the stored array itself, or null when none was set.
	 */
	public Integer[] getIntSelectedIdArray() {
		return intSelectedIdArray;
	}

	public int getQuantity() {
		return quantity;
	}

	public double getGrandTotal() {
		return grandTotal;
	}

	public void setMenuItemId(int menuItemId) {
		this.menuItemId = menuItemId;
	}

	public void setMenuItemName(String menuItemName) {
		this.menuItemName = menuItemName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setThumbImgUrl(String thumbImgUrl) {
		this.thumbImgUrl = thumbImgUrl;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public void setCurrencyPosition(String currencyPosition) {
		this.currencyPosition = currencyPosition;
	}

	public void setRestaurantId(int restaurantId) {
		this.restaurantId = restaurantId;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}


	public void setIntSelectedIdArray(Integer[] intSelectedIdArray) {
		this.intSelectedIdArray = intSelectedIdArray;
	}

	/**
	 * Only stores the value; grandTotal is not recomputed and must be updated through
	 * setGrandTotal.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setGrandTotal(double grandTotal) {
		this.grandTotal = grandTotal;
	}

	public boolean isSection() {
		return isSection;
	}


	public void setSection(boolean isSection) {
		this.isSection = isSection;
	}


	public boolean isViewHide() {
		return isViewHide;
	}


	public void setViewHide(boolean isViewHide) {
		this.isViewHide = isViewHide;
	}


	/**
	 * Returns the live list, so adding to or clearing it changes this item's price choices
	 * directly.
	 */
	public List<PriceList> getPriceList() {
		return priceList;
	}

	/**
	 * Replaces the reference; a null argument makes getPriceList return null.
	 */
	public void setPriceList(List<PriceList> priceList) {
		this.priceList = priceList;
	}

	public List<OptionParamList> getOptionParameterList() {
		return optionParameterList;
	}

	public void setOptionParameterList(List<OptionParamList> optionParameterList) {
		this.optionParameterList = optionParameterList;
	}

	public List<AppetizingOptionList> getAppetizingOptionList() {
		return appetizingOptionList;
	}

	public void setAppetizingOptionList(
			List<AppetizingOptionList> appetizingOptionList) {
		this.appetizingOptionList = appetizingOptionList;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public List<PriceList> getCartPriceList() {
		return cartPriceList;
	}

	public void setCartPriceList(List<PriceList> cartPriceList) {
		this.cartPriceList = cartPriceList;
	}

	public List<OptionParamList> getCartOptionParameterList() {
		return cartOptionParameterList;
	}

	public void setCartOptionParameterList(
			List<OptionParamList> cartOptionParameterList) {
		this.cartOptionParameterList = cartOptionParameterList;
	}

	public List<AppetizingOptionList> getCartAppetizingOptionList() {
		return cartAppetizingOptionList;
	}

	public void setCartAppetizingOptionList(
			List<AppetizingOptionList> cartAppetizingOptionList) {
		this.cartAppetizingOptionList = cartAppetizingOptionList;
	}

	public boolean isCharityItem() {
		return isCharityItem;
	}

	public void setCharityItem(boolean isCharityItem) {
		this.isCharityItem = isCharityItem;
	}

	public boolean isOffline() {
		return isOffline;
	}

	public boolean isDinningIn() {
		return isDinningIn;
	}

	public boolean isTakeAway() {
		return isTakeAway;
	}

	public boolean isDelivery() {
		return isDelivery;
	}

	public void setOffline(boolean isOffline) {
		this.isOffline = isOffline;
	}

	public void setDinningIn(boolean isDinningIn) {
		this.isDinningIn = isDinningIn;
	}

	public void setTakeAway(boolean isTakeAway) {
		this.isTakeAway = isTakeAway;
	}

	public void setDelivery(boolean isDelivery) {
		this.isDelivery = isDelivery;
	}

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public int getStateId() {
		return stateId;
	}

	public void setStateId(int stateId) {
		this.stateId = stateId;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public boolean isSpecialOrderItem() {
		return isSpecialOrderItem;
	}

	public void setSpecialOrderItem(boolean isSpecialOrderItem) {
		this.isSpecialOrderItem = isSpecialOrderItem;
	}

	public List<IngredientsList> getIngredientsList() {
		return ingredientsList;
	}

	public boolean isWishlist() {
		return isWishlist;
	}

	public void setWishlist(boolean isWishlist) {
		this.isWishlist = isWishlist;
	}

	public void setPreparationPeriodTime(String preparationPeriodTime) {
		this.preparationPeriodTime = preparationPeriodTime;
	}


	public void setCalories(double calories) {
		this.calories = calories;
	}

	public int getFreeItemQuantity() {
		return freeItemQuantity;
	}

	public boolean isBuyXOffer() {
		return isBuyXOffer;
	}

	public void setMenuStatusList(List<ImageList> menuStatusList) {
		this.menuStatusList = menuStatusList;
	}

	public void setIngredientsList(List<IngredientsList> ingredientsList) {
		this.ingredientsList = ingredientsList;
	}

	public boolean isChangeablePrice() {
		return isChangeablePrice;
	}

	public MenuItemOfferList getMenuOffer() {
		return menuOffer;
	}

	public void setMenuOffer(MenuItemOfferList menuOffer) {
		this.menuOffer = menuOffer;
	}

	/**
	 * Posts jsonObject to url through the shared RestClient when Utils reports a connection. With
	 * no connection it sends nothing and asks the observer to retry with previousCode.
	 */
	public void callMenuItemDetailsAPI(final Activity mContext, final DataObserver dataObserver,
			RequestCode previousCode, boolean showLoader, JSONObject jsonObject, String url)
	{
		if(Utils.checkInternetConnection())
		{
			RestClient.getInstance().post(mContext, 1, url, jsonObject, new RequestListener()
			{
				
				@Override
				public void onRequestComplete(RequestCode requestCode, Object result) 
				{
					// The result is cast to this class, so the client must have parsed the
					// response into a MenuItemObjList or the cast throws. The item is stored
					// before OnSuccess, so the observer can already read it there.
					MenuItemObjList.setMenuItemObjList((MenuItemObjList)result);
					dataObserver.OnSuccess(requestCode);
				}
				
				@Override
				public void onRequestError(String errorMessage, int statusCode, RequestCode requestCode) 
				{
					// A retry is requested only when the message equals one of two
					// connection-error strings from app resources; any other text goes to
					// OnFailure with the message.
					if(errorMessage.equals(Utils.getAppKeyValue(mContext, R.string.errorMsgInternetSlow)) || errorMessage.equals(Utils.getAppKeyValue(mContext, R.string.errorMsgInternetConnUnavailable)))
					      dataObserver.onRetryRequest(requestCode);
					else
						dataObserver.OnFailure(requestCode, errorMessage);
					
				}
			}, previousCode, showLoader);
		}
		else
		{
			// Passes the caller's previousCode because no request was made to produce a new code.
			dataObserver.onRetryRequest(previousCode);
		}
			
	}
	
	
	

}
