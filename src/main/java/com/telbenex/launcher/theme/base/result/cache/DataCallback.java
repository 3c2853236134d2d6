/*
 * Result contract for the managers: onStatus carries one of these status codes, and onData carries
 * a loaded page or a url/bitmap pair.
 */
package com.telbenex.launcher.theme.base.result.cache;

import org.json.JSONObject;

public interface DataCallback {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_CACHED = 1;
    public static final int STATUS_ERROR = 2;

    public void onStatus(JSONObject params, int status, Object extra);
    public void onData(JSONObject params, Object data);
}
