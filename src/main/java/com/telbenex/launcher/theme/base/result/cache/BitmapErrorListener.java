package com.telbenex.launcher.theme.base.result.cache;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.lang.ref.WeakReference;

/**
 * Reports a failed image as STATUS_ERROR, with its url as extra, if the callback is still there.
 */
class BitmapErrorListener implements Response.ErrorListener {
    final WeakReference callbackRef;
    final String url;

    BitmapErrorListener(BaseDataManager mgr, WeakReference callbackRef, String url) {
        this.callbackRef = callbackRef;
        this.url = url;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DataCallback callback = (DataCallback) this.callbackRef.get();
        if (callback != null) {
            callback.onStatus(null, DataCallback.STATUS_ERROR, this.url);
        }
    }
}
