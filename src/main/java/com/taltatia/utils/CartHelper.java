/*
 * Keeps the shopping cart as two parallel in-memory lists, cart entries and their menu item ids,
 * and mirrors both as JSON in PrefHelper after every change. Callers use getInstance, then add,
 * update or delete entries through addToCartMenuObject or addSpecialMenuItemObjectToCart. Those
 * methods first build a fresh cart entry from the menu data, then locate any existing entry, then
 * write through setMenuItem or deleteMenuItem. The selected delivery address is stored separately
 * as JSON and backs the location checks at the end.
 */
package com.taltatia.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.menuitem.AppetizingOptionList;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.menuitem.OptionParamList;
import com.taltatia.serializers.menuitem.PriceList;
import com.taltatia.serializers.menuitem.SubOptionParamList;
import com.taltatia.serializers.restaurant.RestaurantList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CartHelper {

	/**
	 * Rebuilds the cart from preferences when the singleton is first created. The first parse only
	 * checks that the stored item JSON holds at least one entry; an empty string or empty array
	 * gives two fresh empty lists instead.
	 */
	private CartHelper() {

		Gson gson1 = new Gson();
		MenuItemObjList[] arrayOfObjects;
		arrayOfObjects = gson1.fromJson(
				PrefHelper.getInstance().getString(
						PrefHelper.KEY_USER_CART_MENU_ITEM, ""),
				MenuItemObjList[].class);

		if (arrayOfObjects != null && arrayOfObjects.length > 0) {
			Gson gson = new Gson();
			listMenuItem = gson.fromJson(PrefHelper.getInstance().getString(
					PrefHelper.KEY_USER_CART_MENU_ITEM, ""),
					new TypeToken<ArrayList<MenuItemObjList>>() {
					}.getType());
			Gson gson2 = new Gson();
			listMenuItemId = gson2.fromJson(PrefHelper.getInstance().getString(
					PrefHelper.KEY_USER_CART_MENU_ITEM_IDS, ""),
					new TypeToken<ArrayList<Integer>>() {
					}.getType());
		} else {
			listMenuItem = new ArrayList<MenuItemObjList>();
			listMenuItemId = new ArrayList<Integer>();
		}
	}

	/**
	 * Created lazily by getInstance; one instance is shared, so every caller sees and changes the
	 * same two lists.
	 */
	private static CartHelper instance;
	/**
	 * Cart entries in insertion order, each a snapshot built by setSelectedMenuItemInModel or
	 * setSpecialMenuItemInModel.
	 */
	private List<MenuItemObjList> listMenuItem;
	/**
	 * Menu item ids kept alongside listMenuItem; setMenuItem appends to both, and deleteMenuItem
	 * and clearRestaurantCartData remove from both.
	 */
	private List<Integer> listMenuItemId;

	public static CartHelper getInstance() {
		if (instance == null) {
			instance = new CartHelper();
		}
		return instance;
	}

	/**
	 * Passing null stores the JSON text "null", which Gson parses back to null in
	 * getSelectedAddress.
	 */
	public void setSelectedAddress(AddressList addressList) {
		PrefHelper.getInstance().setString(
				PrefHelper.KEY_USER_CART_SELECTED_ADDRESS,
				new Gson().toJson(addressList));
	}

	/**
	 * Returns a new empty AddressList when nothing is stored, so callers get null only when the
	 * stored JSON itself is "null".
	 */
	public AddressList getSelectedAddress() {
		if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(
				PrefHelper.KEY_USER_CART_SELECTED_ADDRESS, ""))) {
			String retrivedJson = PrefHelper.getInstance().getString(
					PrefHelper.KEY_USER_CART_SELECTED_ADDRESS, "");
			return new Gson().fromJson(retrivedJson, AddressList.class);
		}
		return new AddressList();
	}

	/**
	 * Empties both lists and their stored JSON, and also resets the reorder id to "0" and the
	 * reorder flag to false; the selected address is left in place.
	 */
	public void clearCartData() {
		PrefHelper.getInstance().setString(PrefHelper.KEY_USER_CART_MENU_ITEM,
				"");
		PrefHelper.getInstance().setString(
				PrefHelper.KEY_USER_CART_MENU_ITEM_IDS, "");
		PrefHelper.getInstance().setString(PrefHelper.KEY_REORDER_ID, "0");
		PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_REORDER, false);
		listMenuItem = new ArrayList<MenuItemObjList>();
		listMenuItemId = new ArrayList<Integer>();
	}

	/**
	 * Collects the entries for the given restaurant and their ids in one pass, then removes them
	 * in a second step so the lists are not changed while they are being iterated.
	 */
	public void clearRestaurantCartData(int restaurantId) {
		List<MenuItemObjList> tempListMenuItem = new ArrayList<MenuItemObjList>();
		List<Integer> tempListMenuItemId = new ArrayList<Integer>();

		for (int i = 0; i < listMenuItem.size(); i++) {
			MenuItemObjList listItem = listMenuItem.get(i);
			if (restaurantId == listItem.getRestaurantId()) {
				tempListMenuItem.add(listItem);
				for (int k = 0; k < listMenuItemId.size(); k++) {
					if (listMenuItemId.get(k) == listItem.getMenuItemId()) {
						tempListMenuItemId.add(listMenuItemId.get(k));
					}
				}
			}
		}

		// removeAll on the id list drops every occurrence of each collected id, so another
		// restaurant's entry with the same menu item id loses its id too.
		listMenuItem.removeAll(tempListMenuItem);
		listMenuItemId.removeAll(tempListMenuItemId);

		PrefHelper.getInstance().setString(PrefHelper.KEY_USER_CART_MENU_ITEM,
				new Gson().toJson(listMenuItem));
		PrefHelper.getInstance().setString(
				PrefHelper.KEY_USER_CART_MENU_ITEM_IDS,
				new Gson().toJson(listMenuItemId));
	}

	/**
	 * Returns the live list, not a copy; the add methods rely on this to edit entries in place
	 * before persisting them.
	 */
	public List<MenuItemObjList> getMenuItemList() {
		return listMenuItem;
	}

	public List<Integer> getMenuItemIdsList() {
		return listMenuItemId;
	}

	/**
	 * Persists one change. With a position, the entry at that index is replaced by a Gson
	 * round-trip copy of listData at the same index. With -1, a copy of listData's first element
	 * is appended along with its menu item id. Both lists are then written back to preferences.
	 */
	private void setMenuItem(List<MenuItemObjList> listData, int position) {
		if (position != -1) {
			String json = new Gson().toJson(listData.get(position));
			MenuItemObjList listDataChanged = new Gson().fromJson(json,
					MenuItemObjList.class);
			listMenuItem.set(position, listDataChanged);
		} else {
			String json = new Gson().toJson(listData.get(0));
			MenuItemObjList listDataChanged = new Gson().fromJson(json,
					MenuItemObjList.class);
			listMenuItem.add(listDataChanged);
			listMenuItemId.add(listDataChanged.getMenuItemId());
		}
		PrefHelper.getInstance().setString(PrefHelper.KEY_USER_CART_MENU_ITEM,
				new Gson().toJson(listMenuItem));
		PrefHelper.getInstance().setString(
				PrefHelper.KEY_USER_CART_MENU_ITEM_IDS,
				new Gson().toJson(listMenuItemId));
	}

	/**
	 * Removes the entry only when its menu item id is also in the id list; in every case both
	 * lists are written back.
	 */
	private void deleteMenuItem(int position) {
		Log.v("jdoe", "delete");
		if (listMenuItemId.contains(listMenuItem.get(position)
				.getMenuItemId())) {
			int menuItemIdIndex = listMenuItemId.indexOf(listMenuItem.get(
					position).getMenuItemId());
			listMenuItem.remove(position);
			// menuItemIdIndex is an int, so this removes by index, namely the first matching id,
			// not by value.
			listMenuItemId.remove(menuItemIdIndex);
		}
		PrefHelper.getInstance().setString(PrefHelper.KEY_USER_CART_MENU_ITEM,
				new Gson().toJson(listMenuItem));
		PrefHelper.getInstance().setString(
				PrefHelper.KEY_USER_CART_MENU_ITEM_IDS,
				new Gson().toJson(listMenuItemId));
	}

	/**
	 * Adds, updates or removes one cart entry, matched by menu item id alone, so different option
	 * selections of the same item share a single entry. With isDelete, a found entry is removed
	 * and a missing one is ignored.
	 */
	public void addToCartMenuObject(MenuItemObjList menuItem, RestaurantList restaurant,
			boolean isDelete, boolean isSetValue) {
		MenuItemObjList menuItemData = setSelectedMenuItemInModel(menuItem, restaurant);
		// This is the same list object as the listMenuItem field, so edits to listData below
		// change the cart directly before setMenuItem persists them.
		List<MenuItemObjList> listMenuItem = CartHelper.getInstance()
				.getMenuItemList();
		boolean isFound = false;
		int position = -1;
		for (int i = 0; i < listMenuItem.size(); i++) {
			if (listMenuItem.get(i).getMenuItemId() == menuItemData
					.getMenuItemId()) {
				isFound = true;
				position = i;
				break;
			}
		}

		if (isDelete) {
			if (isFound) {
				deleteMenuItem(position);
			}
		} else {
			if (isFound) {
				MenuItemObjList listData = listMenuItem.get(position);

				// isSetValue adds the incoming quantity and the incoming grand total. For example,
				// stored quantity 2 with total 10.0 plus 1 with a grand total of 5.0 gives quantity 3
				// and total 15.0. Otherwise both values are replaced.
				if (isSetValue) {
					listData.setQuantity(listData.getQuantity()
							+ menuItemData.getQuantity());
					listData.setGrandTotal(listData.getGrandTotal()
							+ menuItemData.getGrandTotal());
				} else {
					listData.setQuantity(menuItemData.getQuantity());
					listData.setGrandTotal(menuItemData.getGrandTotal());
				}
				// Preparation time is always taken from the new snapshot, whichever way quantity
				// and total were updated.
				listData.setPreparationPeriodTime(menuItemData
						.getPreparationPeriodTime());
				listMenuItem.set(position, listData);
				setMenuItem(listMenuItem, position);
			} else {

				// A missing entry is wrapped in a one-element list because setMenuItem with -1
				// reads element 0.
				List<MenuItemObjList> listMenuItem1 = new ArrayList<MenuItemObjList>();
				listMenuItem1.add(menuItemData);
				setMenuItem(listMenuItem1, -1);
			}
		}
	}

	/**
	 * Same matching and update rules as the overload above, but the snapshot takes restaurant
	 * fields from the menu item instead of a separate RestaurantList.
	 */
	public void addToCartMenuObject(MenuItemObjList menuItem, boolean isDelete, boolean isSetValue) {
		MenuItemObjList menuItemData = setSelectedMenuItemInModel(menuItem);
		List<MenuItemObjList> listMenuItem = CartHelper.getInstance()
				.getMenuItemList();
		boolean isFound = false;
		int position = -1;
		for (int i = 0; i < listMenuItem.size(); i++) {
			if (listMenuItem.get(i).getMenuItemId() == menuItemData
					.getMenuItemId()) {
				isFound = true;
				position = i;
				break;
			}
		}

		if (isDelete) {
			if (isFound) {
				deleteMenuItem(position);
			}
		} else {
			if (isFound) {
				MenuItemObjList listData = listMenuItem.get(position);

				// Like the overload above, isSetValue sums quantity and total; otherwise both are
				// overwritten.
				if (isSetValue) {
					listData.setQuantity(listData.getQuantity()
							+ menuItemData.getQuantity());
					listData.setGrandTotal(listData.getGrandTotal()
							+ menuItemData.getGrandTotal());
				} else {
					listData.setQuantity(menuItemData.getQuantity());
					listData.setGrandTotal(menuItemData.getGrandTotal());
				}
				listData.setPreparationPeriodTime(menuItemData
						.getPreparationPeriodTime());
				listMenuItem.set(position, listData);
				setMenuItem(listMenuItem, position);
			} else {

				List<MenuItemObjList> listMenuItem1 = new ArrayList<MenuItemObjList>();
				listMenuItem1.add(menuItemData);
				setMenuItem(listMenuItem1, -1);
			}
		}
	}

	/**
	 * Builds a fresh cart entry from a menu item and its restaurant. It copies the selected prices
	 * and options into the cart lists, sums their prices into the grand total, and records every
	 * chosen id in a sorted signature array. Shared objects such as the price and option lists are
	 * assigned, not copied.
	 */
	private MenuItemObjList setSelectedMenuItemInModel(MenuItemObjList data, RestaurantList restaurantData) {
		Log.v("jdoe", "init");
		MenuItemObjList modelData = new MenuItemObjList();
		ArrayList<Integer> selectedList = new ArrayList<Integer>();

		// setting restaurant data
		modelData.setRestaurantId(restaurantData.getRestaurantId());
		modelData.setRestaurantName(restaurantData.getRestaurantName());
		modelData.setAddress1(restaurantData.getAddress1());
		modelData.setAddress2(restaurantData.getAddress2());
		modelData.setCountryId(restaurantData.getCountryId());
		modelData.setStateId(restaurantData.getStateId());
		modelData.setCityId(restaurantData.getCityId());
		modelData.setOffline(restaurantData.isOffline());
		modelData.setDelivery(restaurantData.isDelivery());
		modelData.setTakeAway(restaurantData.isTakeAway());
		modelData.setDinningIn(restaurantData.isDinningIn());

		// category data

		modelData.setCategoryId(data.getCategoryId());
		modelData.setCategoryName(data.getCategoryName());

		// Menu ITem data
		modelData.setMenuItemId(data.getMenuItemId());
		modelData.setMenuItemName(data.getMenuItemName());
		modelData.setImgUrl(data.getImgUrl());
		modelData.setThumbImgUrl(data.getThumbImgUrl());
		modelData.setDescription(data.getDescription());
		modelData.setPreparationPeriodTime(data.getPreparationPeriodTime());
		modelData.setCalories(data.getCalories());
		modelData.setMenuStatusList(data.getMenuStatusList());
		modelData.setIngredientsList(data.getIngredientsList());
		modelData.setWeight(data.getWeight());
		modelData.setVolume(data.getVolume());
		modelData.setVehicleType(data.getVehicleType());
		modelData.setPrice(data.getPrice());
		modelData.setTasteItem(data.isTasteItem());
		modelData.setViewHide(false);
		modelData.setCharityItem(data.isCharityItem());

		// Charity items take currency from the restaurant and add a fixed marker to the signature;
		// other items keep their own currency.
		if (data.isCharityItem()) {
			modelData.setCurrencyPosition(restaurantData.getCurrencyPosition());
			modelData.setCurrencySymbol(restaurantData.getCurrencySymbol());
			selectedList.add(10000001);

		} else {
			modelData.setCurrencyPosition(data.getCurrencyPosition());
			modelData.setCurrencySymbol(data.getCurrencySymbol());
		}
		modelData.setQuantity(data.getQuantity());
		modelData.setPriceList(data.getPriceList());
		modelData.setAppetizingOptionList(data.getAppetizingOptionList());
		modelData.setOptionParameterList(data.getOptionParameterList());
		modelData.setMenuOffer(data.getMenuOffer());

		// The menu item id is always added, so selectedList is never empty when the signature is
		// built below.
		selectedList.add(data.getMenuItemId());

		// Menu PriceList

		double price = 0.0;
		List<PriceList> listPriceList = new ArrayList<PriceList>();
		// With exactly one price entry, that entry is used whether or not it is selected. With
		// zero or several, only selected entries count; if none is selected, setCartPriceList is
		// never called and price stays 0.0 here.
		if (data.getPriceList().size() != 1) {
			for (PriceList priceList : data.getPriceList()) {
				if (priceList.isSelected()) {
					Log.v("jdoe", "iselected1");
					listPriceList.add(priceList);
					selectedList.add(priceList.getTypeId());
					modelData.setCartPriceList(listPriceList);
					price = price + priceList.getPrice();
				}
			}
		} else {
			Log.v("jdoe", "iselectednot1");
			PriceList priceList = data.getPriceList().get(0);
			listPriceList.add(priceList);
			selectedList.add(priceList.getTypeId());
			modelData.setCartPriceList(listPriceList);
			price = price + priceList.getPrice();
		}

		// Appetizing option

		List<AppetizingOptionList> listAppetizingOptionList = new ArrayList<AppetizingOptionList>();

		// Selected appetizing options go into the signature and the cart list but add nothing to
		// the price.
		for (AppetizingOptionList appetizingOptionList : data
				.getAppetizingOptionList()) {
			if (appetizingOptionList.isSelected()) {
				listAppetizingOptionList.add(appetizingOptionList);
				selectedList.add(appetizingOptionList.getAppetizingId());
				modelData
						.setCartAppetizingOptionList(listAppetizingOptionList);
			}
		}

		// Option data

		List<OptionParamList> listOptionParamList = new ArrayList<OptionParamList>();

		// Each option is copied with only its selected sub-options. The option id joins the
		// signature even when none of its sub-options is selected, and each selected sub-option
		// adds its price.
		for (int i = 0; i < data.getOptionParameterList().size(); i++) {
			OptionParamList optionParamList = data.getOptionParameterList().get(
					i);
			OptionParamList optionParamList2 = new OptionParamList();
			List<SubOptionParamList> listSubOptionParamList = new ArrayList<SubOptionParamList>();

			optionParamList2.setOptionId(optionParamList.getOptionId());
			optionParamList2.setTitle(optionParamList.getTitle());
			optionParamList2.setHasMultiSelect(optionParamList
					.isHasMultiSelect());

			optionParamList2.setHasPrice(optionParamList.isHasPrice());

			selectedList.add(optionParamList.getOptionId());
			for (int j = 0; j < optionParamList.getSubOptionParameterList()
					.size(); j++) {
				SubOptionParamList subOptionParamList = optionParamList
						.getSubOptionParameterList().get(j);
				if (subOptionParamList.isSelected()) {
					listSubOptionParamList.add(subOptionParamList);
					selectedList.add(subOptionParamList.getSubOptionId());
					price = price + subOptionParamList.getPrice();
				}
			}
			optionParamList2.setSubOptionParameterList(listSubOptionParamList);
			listOptionParamList.add(optionParamList2);
		}

		modelData.setCartOptionParameterList(listOptionParamList);

		// For example, quantity 2 with a selected price of 4.0 and one sub-option at 1.5 gives
		// price 5.5 and grand total 11.0. If every counted price is 0, the total falls back to
		// quantity times the original price.
		if (price > 0.0) {
			modelData.setGrandTotal(data.getQuantity() * price);
		} else {
			modelData.setGrandTotal(data.getQuantity() * data.getOrignalPrice());
		}

		// The signature is the id list passed through Utils.sortIntArray;
		// addSpecialMenuItemObjectToCart compares signatures with Arrays.equals, which is element
		// by element and order-sensitive.
		if (!selectedList.isEmpty()) {

			Integer intSelectedIdArray[] = new Integer[selectedList.size()];
			for (int count = 0; count < selectedList.size(); count++) {
				intSelectedIdArray[count] = selectedList.get(count);
			}
			modelData.setIntSelectedIdArray(Utils
					.sortIntArray(intSelectedIdArray));

		}
		return modelData;
	}

	/**
	 * Same steps and pricing as the overload above. Restaurant fields and currency come from the
	 * menu item itself, while charity items still add the marker to the signature.
	 */
	private MenuItemObjList setSelectedMenuItemInModel(MenuItemObjList data) {
		MenuItemObjList modelData = new MenuItemObjList();
		ArrayList<Integer> selectedList = new ArrayList<Integer>();

		// setting restaurant data
		modelData.setRestaurantId(data.getRestaurantId());
		modelData.setRestaurantName(data.getRestaurantName());
		modelData.setAddress1(data.getAddress1());
		modelData.setAddress2(data.getAddress2());
		modelData.setCountryId(data.getCountryId());
		modelData.setStateId(data.getStateId());
		modelData.setCityId(data.getCityId());
		modelData.setOffline(data.isOffline());
		modelData.setDelivery(data.isDelivery());
		modelData.setTakeAway(data.isTakeAway());
		modelData.setDinningIn(data.isDinningIn());

		// category data

		modelData.setCategoryId(data.getCategoryId());
		modelData.setCategoryName(data.getCategoryName());

		// Menu ITem data
		modelData.setMenuItemId(data.getMenuItemId());
		modelData.setMenuItemName(data.getMenuItemName());
		modelData.setImgUrl(data.getImgUrl());
		modelData.setThumbImgUrl(data.getThumbImgUrl());
		modelData.setDescription(data.getDescription());
		modelData.setCurrencyPosition(data.getCurrencyPosition());
		modelData.setCurrencySymbol(data.getCurrencySymbol());
		modelData.setTasteItem(data.isTasteItem());
		modelData.setPrice(data.getPrice());
		modelData.setPreparationPeriodTime(data.getPreparationPeriodTime());
		modelData.setCalories(data.getCalories());
		modelData.setMenuStatusList(data.getMenuStatusList());
		modelData.setIngredientsList(data.getIngredientsList());
		modelData.setWeight(data.getWeight());
		modelData.setVolume(data.getVolume());
		modelData.setVehicleType(data.getVehicleType());
		modelData.setCharityItem(data.isCharityItem());
		if (data.isCharityItem()) {
			selectedList.add(10000001);

		}

		modelData.setQuantity(data.getQuantity());
		modelData.setViewHide(false);
		modelData.setPriceList(data.getPriceList());
		modelData.setAppetizingOptionList(data.getAppetizingOptionList());
		modelData.setOptionParameterList(data.getOptionParameterList());
		modelData.setMenuOffer(data.getMenuOffer());

		selectedList.add(data.getMenuItemId());

		// Menu PriceList

		double price = 0.0;
		List<PriceList> listPriceList = new ArrayList<PriceList>();
		// As above, a single price entry is used unconditionally and several entries count only
		// when selected.
		if (data.getPriceList().size() != 1) {
			for (PriceList priceList : data.getPriceList()) {
				if (priceList.isSelected()) {
					Log.v("jdoe", "iselected12");
					listPriceList.add(priceList);
					selectedList.add(priceList.getTypeId());
					modelData.setCartPriceList(listPriceList);
					price = price + priceList.getPrice();
				}

			}
		} else {
			Log.v("jdoe", "isnotelected2");
			PriceList priceList = data.getPriceList().get(0);
			listPriceList.add(priceList);
			selectedList.add(priceList.getTypeId());
			modelData.setCartPriceList(listPriceList);
			price = price + priceList.getPrice();
		}

		// Appetizing option

		List<AppetizingOptionList> listAppetizingOptionList = new ArrayList<AppetizingOptionList>();

		for (AppetizingOptionList appetizingOptionList : data.getAppetizingOptionList()) {
			if (appetizingOptionList.isSelected()) {
				listAppetizingOptionList.add(appetizingOptionList);
				selectedList.add(appetizingOptionList.getAppetizingId());
				modelData.setCartAppetizingOptionList(listAppetizingOptionList);
			}
		}

		// Option data

		List<OptionParamList> listOptionParamList = new ArrayList<OptionParamList>();

		for (int i = 0; i < data.getOptionParameterList().size(); i++) {
			OptionParamList optionParamList = data.getOptionParameterList().get(i);
			OptionParamList optionParamList2 = new OptionParamList();
			List<SubOptionParamList> listSubOptionParamList = new ArrayList<SubOptionParamList>();

			optionParamList2.setOptionId(optionParamList.getOptionId());
			optionParamList2.setTitle(optionParamList.getTitle());
			optionParamList2.setHasMultiSelect(optionParamList.isHasMultiSelect());

			optionParamList2.setHasPrice(optionParamList.isHasPrice());

			selectedList.add(optionParamList.getOptionId());
			for (int j = 0; j < optionParamList.getSubOptionParameterList().size(); j++) {
				SubOptionParamList subOptionParamList = optionParamList.getSubOptionParameterList().get(j);
				if (subOptionParamList.isSelected()) {
					listSubOptionParamList.add(subOptionParamList);
					selectedList.add(subOptionParamList.getSubOptionId());
					price = price + subOptionParamList.getPrice();
				}
			}
			optionParamList2.setSubOptionParameterList(listSubOptionParamList);
			listOptionParamList.add(optionParamList2);
		}

		modelData.setCartOptionParameterList(listOptionParamList);
		Log.v("jdoe", "optionpriceincart" + price);
		// Same fallback as above: a zero summed price uses quantity times the original price, not
		// getPrice, which is only logged.
		if (price > 0) {

			modelData.setGrandTotal(data.getQuantity() * price);

			Log.v("jdoe", "getGradTotal" + modelData.getGrandTotal());

		} else {
			Log.v("jdoe", "lastPrice" + data.getPrice());
			modelData.setGrandTotal(data.getQuantity() * data.getOrignalPrice());
		}
		
		

		if (!selectedList.isEmpty()) {

			Integer intSelectedIdArray[] = new Integer[selectedList.size()];
			for (int count = 0; count < selectedList.size(); count++) {
				intSelectedIdArray[count] = selectedList.get(count);
			}
			modelData.setIntSelectedIdArray(Utils
					.sortIntArray(intSelectedIdArray));

		}

		return modelData;
	}

	/**
	 * Handles special-order entries, matched by their signature array rather than by menu item id
	 * alone. A found entry has only its grand total replaced and keeps its quantity; a missing one
	 * is appended.
	 */
	public void addSpecialMenuItemObjectToCart(MenuItemObjList data, RestaurantList restData, boolean isDelete) {

		MenuItemObjList menuItemData = setSpecialMenuItemInModel(data, restData);

		List<MenuItemObjList> listMenuItem = CartHelper.getInstance().getMenuItemList();

		boolean isFound = false;
		int position = -1;
		for (int i = 0; i < listMenuItem.size(); i++) {
			Integer[] intSelectedIdArray = listMenuItem.get(i).getIntSelectedIdArray();

			if (Arrays.equals(menuItemData.getIntSelectedIdArray(), intSelectedIdArray)) {
				isFound = true;
				position = i;
				break;
			}
		}

		if (isDelete) {
			if (isFound) {
				deleteMenuItem(position);
			}

		} else {

			if (isFound) {
				MenuItemObjList listData = listMenuItem.get(position);
				listData.setGrandTotal(menuItemData.getGrandTotal());
				listMenuItem.set(position, listData);
				setMenuItem(listMenuItem, position);
			} else {
				List<MenuItemObjList> listMenuItem1 = new ArrayList<MenuItemObjList>();
				listMenuItem1.add(menuItemData);
				setMenuItem(listMenuItem1, -1);
			}
		}
	}

	/**
	 * Builds a minimal special-order entry with restaurant id and name, category, item name and
	 * currency. The grand total is copied straight from data, not computed.
	 */
	private MenuItemObjList setSpecialMenuItemInModel(MenuItemObjList data, RestaurantList restaurantData) {

		MenuItemObjList modelData = new MenuItemObjList();
		ArrayList<Integer> selectedList = new ArrayList<Integer>();

		// setting restaurant data
		modelData.setRestaurantId(restaurantData.getRestaurantId());
		modelData.setRestaurantName(restaurantData.getRestaurantName());

		// category data

		modelData.setCategoryId(data.getCategoryId());
		modelData.setCategoryName(data.getCategoryName());

		// Menu ITem data
		modelData.setMenuItemId(data.getMenuItemId());
		modelData.setMenuItemName(data.getMenuItemName());
		modelData.setCurrencyPosition(data.getCurrencyPosition());
		modelData.setCurrencySymbol(data.getCurrencySymbol());

		modelData.setGrandTotal(data.getGrandTotal());
		modelData.setSpecialOrderItem(true);

		// The signature here is only the menu item id, so any cart entry whose signature is that
		// single id will match.
		selectedList.add(data.getMenuItemId());

		if (!selectedList.isEmpty()) {

			Integer intSelectedIdArray[] = new Integer[selectedList.size()];
			for (int count = 0; count < selectedList.size(); count++) {
				intSelectedIdArray[count] = selectedList.get(count);
			}
			modelData.setIntSelectedIdArray(Utils
					.sortIntArray(intSelectedIdArray));

		}
		return modelData;
	}

	/**
	 * A saved city id of 0 counts as matching any city; a null address from stored "null" JSON
	 * gives false.
	 */
	public boolean isRestLocationSame(int cityId) {
		AddressList addressList = getSelectedAddress();
		if (addressList != null) {
			if (addressList.getCityId() == 0
					|| addressList.getCityId() == cityId) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Compares only country ids; a null address gives false.
	 */
	public boolean isSameLocationOrder(int countryId) {
		AddressList addressList = getSelectedAddress();
		if (addressList != null && addressList.getCountryId() == countryId) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Joins city, state and country, skipping empty parts, as "City, State, Country". The
	 * separator is appended after city and state, so an empty country leaves a trailing one; city
	 * "A" and state "B" give "A, B, ".
	 */
	public String getLocation() {
		AddressList addressList = getSelectedAddress();
		if (addressList != null) {
			String addressString = "";

			if (!TextUtils.isEmpty(addressList.getCityName())) {
				addressString = addressList.getCityName() + ", ";
			}

			if (!TextUtils.isEmpty(addressList.getStateName())) {
				addressString += addressList.getStateName() + ", ";
			}

			if (!TextUtils.isEmpty(addressList.getCountryName())) {
				addressString += addressList.getCountryName();
			}
			return addressString;
		}
		return "";
	}

}
