/*
 * Logs a failed raw request under the manager's store name and does nothing else.
 */
package com.telbenex.launcher.theme.base.result.cache;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telbenex.base.util.LogUtils;

/**
 * A failed raw request is only logged.
 */
class RawRequestErrorListener implements Response.ErrorListener {
    final BaseDataManager manager;

    RawRequestErrorListener(BaseDataManager mgr) {
        this.manager = mgr;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Prefixes the message with the store name to tell managers apart in the log.
        LogUtils.e(BaseDataManager.TAG, this.manager.getStoreName() + " raw request fail", error);
    }
}
