/*
 * Logs a failed page request with its type and cache key. If the callback is still alive, it is
 * told STATUS_ERROR along with the request's params and the error.
 */
package com.telbenex.launcher.theme.base.result.cache;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telbenex.base.util.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Reports a failed page request as STATUS_ERROR, with the error as extra, if the callback is still
 * there.
 */
class JsonErrorListener implements Response.ErrorListener {
    final String cacheKey;
    /**
     * A weak reference, so a pending request does not keep the callback alive; once the callback
     * is collected, the failure is only logged.
     */
    final WeakReference callbackRef;
    final JSONObject params;
    final RequestType requestType;

    JsonErrorListener(BaseDataManager mgr, String key, WeakReference callbackRef, JSONObject params, RequestType requestType) {
        this.cacheKey = key;
        this.callbackRef = callbackRef;
        this.params = params;
        this.requestType = requestType;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtils.e(BaseDataManager.TAG, this.requestType + " " + this.cacheKey + " fail", error);
        DataCallback callback = (DataCallback) this.callbackRef.get();
        if (callback != null) {
            // Hands back the params the request was made with, together with the error as extra.
            callback.onStatus(this.params, DataCallback.STATUS_ERROR, error);
        }
    }
}
