/*
 * Loads a restaurant's menu: callRestaurantMenuItemAPI posts a request and, on success, stores the
 * parsed response in a static slot read through getMenuItemSerializer. The stored object carries
 * the menu items and one special-order item, and both can only be read through getters.
 * Connection-error messages lead to retry callbacks and any other error to OnFailure.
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

public class MenuItemSerializer implements Serializable 
{
	/**
	 * Starts empty, and the getter returns the live list.
	 */
	private List<MenuItemObjList> MenuItemList = new ArrayList<MenuItemObjList>();
	private MenuItemObjList specialOrder = new MenuItemObjList();
	/**
	 * Written only by the private setter, which only the success callback calls, so it is null
	 * until a request succeeds.
	 */
	private static MenuItemSerializer menuItemSerializer;
	
	
	public static MenuItemSerializer getMenuItemSerializer() {
		return menuItemSerializer;
	}
	private static void setMenuItemSerializer(MenuItemSerializer menuItemSerializer) {
		MenuItemSerializer.menuItemSerializer = menuItemSerializer;
	}
	public List<MenuItemObjList> getMenuItemList() {
		return MenuItemList;
	}
	public MenuItemObjList getSpecialOrder() {
		return specialOrder;
	}
	
	public void callRestaurantMenuItemAPI(final Activity mContext, final DataObserver dataObserver,
			RequestCode previousCode, boolean showLoader, JSONObject jsonObject, String url)
	{
		if(Utils.checkInternetConnection())
		{
			RestClient.getInstance().post(mContext, 1, url, jsonObject, new RequestListener()
			{
				
				@Override
				public void onRequestComplete(RequestCode requestCode, Object result) 
				{
					// The cast assumes the client parsed the response into this class.
					MenuItemSerializer.setMenuItemSerializer((MenuItemSerializer)result);
					dataObserver.OnSuccess(requestCode);
				}
				
				@Override
				public void onRequestError(String errorMessage, int statusCode, RequestCode requestCode) 
				{
					if(errorMessage.equals(Utils.getAppKeyValue(mContext, R.string.errorMsgInternetSlow)) || errorMessage.equals(Utils.getAppKeyValue(mContext, R.string.errorMsgInternetConnUnavailable)))
					      dataObserver.onRetryRequest(requestCode);
					else
						dataObserver.OnFailure(requestCode, errorMessage);
					
				}
			}, previousCode, showLoader);
		}
		else
		{
			dataObserver.onRetryRequest(previousCode);
		}
			
	}

}
