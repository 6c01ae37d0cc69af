/*
 * Declares a Retrofit multipart POST that uploads one file part plus customer id, flag, profile
 * image and language id fields, and parses the reply into CommonResponseModel.
 */
package com.taltatia.retrofit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    @Multipart
    @POST("/AppPostingData.ashx")
    Call<CommonResponseModel> updateProfile(
            @Part MultipartBody.Part file,
            @Part("customerId") RequestBody custId,
            @Part("flag") RequestBody flag,
            @Part("profileImage") RequestBody profileImage,
            @Part("languageId") RequestBody languageID);

}
