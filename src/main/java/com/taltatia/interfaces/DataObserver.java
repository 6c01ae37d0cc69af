/*
 * Reports a request's outcome by its RequestCode: success, failure with error text, or retry.
 */
package com.taltatia.interfaces;

import com.taltatia.api.RequestCode;

public interface DataObserver {
    void OnSuccess(RequestCode requestCode);

    void OnFailure(RequestCode requestCode, String errors);

    void onRetryRequest(RequestCode requestCode);
}
