/*
 * Retrofit callback that only logs and closes the progress dialog. A successful response logs its
 * message and hides the dialog for the stored activity. Any other response, and any transport
 * failure, is only logged, so the dialog stays as it was. The serializer field is kept but never
 * read here.
 */
package com.taltatia.serializers.customer;

import android.app.Activity;
import android.util.Log;

import com.taltatia.customview.ProgressDialog;
import com.taltatia.retrofit.CommonResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CustomerDetailsCallback implements Callback<CommonResponseModel> {

    final CustomerDetailsSerializer serializer;
    final Activity activity;

    CustomerDetailsCallback(CustomerDetailsSerializer serializer,Activity activity) {
        this.serializer = serializer;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
        Log.v("devlog","onResponse");
        // response.body() is used only inside this branch.
        if (response.isSuccessful()) {
                Log.v("devlog", "response" + response.body().message);
                ProgressDialog.getInstance().hide(activity);
        }
    }

    @Override
    public void onFailure(Call<CommonResponseModel> call,Throwable t) {
        Log.v("devlog","fail"+t.getMessage());
    }



}
