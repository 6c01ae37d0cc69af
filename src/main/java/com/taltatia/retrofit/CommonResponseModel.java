package com.taltatia.retrofit;

/**
 * The status part of an answer read through Retrofit: the server's message.
 */
public class CommonResponseModel {
    public String message = "";
}
