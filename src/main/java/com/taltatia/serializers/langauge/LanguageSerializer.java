/*
 * Fetches a language list over REST and caches it as JSON in shared preferences.
 * callLanguageListApi posts the request only after a connection check passes. On success it casts
 * the response to this class and hands it to setLanguageList, which stores the list with Gson
 * under KEY_LANGUAGE_LIST before the observer's OnSuccess runs. Errors are split into retry and
 * failure callbacks.
 */
package com.taltatia.serializers.langauge;

import android.app.Activity;

import com.google.gson.Gson;
import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LanguageSerializer implements Serializable 
{
	
	private List<LanguageList> languageList = new ArrayList<LanguageList>();

	/**
	 * Reads the list from the passed result, not from this instance. Any exception, a null result
	 * included, is printed and swallowed, which leaves the stored preference unchanged.
	 */
	public void setLanguageList(LanguageSerializer result) 
	{
		try
		{
			Gson gson = new Gson();
			String langList = gson.toJson(result.languageList);
			PrefHelper.getInstance().setString(PrefHelper.KEY_LANGUAGE_LIST, langList);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
	}
	
	public void callLanguageListApi(final Activity mContext, final DataObserver dataObserver, RequestCode previousCode,
			boolean showLoader, JSONObject jsonObject, String url)
	{
		if(Utils.checkInternetConnection())
		{
			RestClient.getInstance().post(mContext, 1, url, jsonObject,
					new RequestListener() 
					{
						
						@Override
						public void onRequestComplete(RequestCode requestCode, Object result) 
						{
							LanguageSerializer lanSerializer = (LanguageSerializer) result;
							setLanguageList(lanSerializer);
							dataObserver.OnSuccess(requestCode);
						}

						@Override
						public void onRequestError(String errorMessage, int statusCode, RequestCode requestCode) 
						{
							// Only the slow-connection and no-connection messages, compared as
							// exact strings, lead to a retry; any other message goes to OnFailure.
							if(errorMessage.equals(Utils.getAppKeyValue(mContext, R.string.errorMsgInternetSlow)) || errorMessage.equals(Utils.getAppKeyValue(mContext, R.string.errorMsgInternetConnUnavailable)))
								dataObserver.onRetryRequest(requestCode);
							else
								dataObserver.OnFailure(requestCode, errorMessage);
						}
					}, previousCode, showLoader);
		}
		else
		{
			// With no connection nothing is sent, and the caller's own previousCode is passed back
			// for the retry.
			dataObserver.onRetryRequest(previousCode);
		}
	}

}
