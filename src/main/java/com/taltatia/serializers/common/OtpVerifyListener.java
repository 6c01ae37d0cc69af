/*
 * Turns a raw OTP verification response into observer callbacks. The body is parsed as JSON and
 * its result field must itself parse as a JSON object; only then is result passed to
 * OnVerifySuccess, followed by OnSuccess. A JSON parse failure reports OnFailure with the
 * exception message instead, while transport errors go to onRetryRequest or OnFailure by matching
 * two app strings.
 */
package com.taltatia.serializers.common;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.interfaces.OtpResonse;
import com.taltatia.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the response of an OTP verification request.
 */
class OtpVerifyListener implements RequestListener {
   final CommonApiModel commonApiModel;
   final OtpResonse otpResonse;
   final DataObserver dataObserver;
   final Activity activity;

   OtpVerifyListener(final CommonApiModel commonApiModel, final OtpResonse otpResonse, final DataObserver dataObserver, final Activity activity) {
      this.commonApiModel = commonApiModel;
      this.otpResonse = otpResonse;
      this.dataObserver = dataObserver;
      this.activity = activity;
   }

   @Override
   public void onRequestComplete(RequestCode requestCode, Object response) {
      try {
         JSONObject jsonObject = new JSONObject(response.toString());
         // Only report the result when it parses as a JSON object.
         new JSONObject(jsonObject.getString("result"));

         // Passes the value from get, not the parsed check object, so the callback receives result
         // in whatever form the parser produced.
         otpResonse.OnVerifySuccess(jsonObject.get("result"));
      } catch (JSONException e) {
         e.printStackTrace();
         dataObserver.OnFailure(requestCode, e.getMessage());
         // Returning here keeps OnSuccess from following OnFailure.
         return;
      }
      dataObserver.OnSuccess(requestCode);
   }

   @Override
   public void onRequestError(String errorMessage, int responseCode, RequestCode requestCode) {
      if (errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) || errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
         dataObserver.onRetryRequest(requestCode);
      } else
         dataObserver.OnFailure(requestCode, errorMessage);
   }
}
