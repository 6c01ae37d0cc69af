/*
 * Receives a request's parsed result, or its error message and status.
 */
package com.taltatia.api;

public interface RequestListener {

    void onRequestComplete(RequestCode requestCode, Object result);

    void onRequestError(String message, int StatusCode, RequestCode requestCode);

    
}
