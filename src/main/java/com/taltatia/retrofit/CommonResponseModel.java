package com.taltatia.retrofit;

/**
 * The status and message of a posting-data response.
 */
public class CommonResponseModel {
    public int status;
    public String message;
}
