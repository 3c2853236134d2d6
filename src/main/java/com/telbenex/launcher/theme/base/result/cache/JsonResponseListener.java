/*
 * Volley success listener for the page requests made by BaseDataManager.requestData. It parses the
 * JSON through the manager's parseResponse. It then either replaces the cached page for the key
 * or, for LoadMore, appends the new items to it. Either way it updates expiry and refresh times
 * and persists through saveAsync when shouldCache is set. The weakly held callback gets the newly
 * parsed page or an error status.
 */
package com.telbenex.launcher.theme.base.result.cache;

import com.telbenex.base.util.LogUtils;
import com.android.volley.Response;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

class JsonResponseListener implements Response.Listener {
    final String cacheKey;
    final boolean shouldCache;
    final WeakReference callbackRef;
    final JSONObject params;
    final String url;
    final RequestType requestType;
    final BaseDataManager manager;

    JsonResponseListener(BaseDataManager mgr, String key, String url, WeakReference callbackRef, JSONObject params, RequestType requestType, boolean shouldCache) {
        this.manager = mgr;
        this.cacheKey = key;
        this.url = url;
        this.callbackRef = callbackRef;
        this.params = params;
        this.requestType = requestType;
        this.shouldCache = shouldCache;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        try {
            PageData parsedResponse = this.manager.parseResponse(this.cacheKey, this.url, response);
            DataCallback callback;
            // A null parse result reports STATUS_ERROR and leaves the cache untouched.
            if (parsedResponse == null) {
                callback = (DataCallback) this.callbackRef.get();
                if (callback != null) {
                    callback.onStatus(this.params, DataCallback.STATUS_ERROR, null);
                    return;
                }
                return;
            }
            // Refresh and LoadCache replace the cached entry. Expiry is set only when the page has
            // a nonzero time to live, while the refresh time is always set. The setters run after
            // the put but mutate the same object held in the map.
            if (this.requestType != RequestType.LoadMore) {
                this.manager.cache.put(this.cacheKey, parsedResponse);
                if (parsedResponse.getTimeToLive() != 0L) {
                    parsedResponse.setExpireTime(parsedResponse.calcExpireTime());
                }
                parsedResponse.setRefreshTime(parsedResponse.calcRefreshTime());
                if (this.shouldCache) {
                    this.manager.saveAsync(this.cacheKey, parsedResponse);
                }
            } else {
                // With no cached entry or no item list, nothing is merged or saved, but the
                // callback still receives the parsed page below.
                PageData localEntry = (PageData) this.manager.cache.get(this.cacheKey);
                // append the new page to the cached one
                if (localEntry != null && localEntry.getItems() != null) {
                    localEntry.getItems().addAll(parsedResponse.getItems());
                    if (localEntry.getTimeToLive() != 0) {
                        localEntry.setExpireTime(parsedResponse.calcExpireTime());
                    }
                    localEntry.setRefreshTime(parsedResponse.calcRefreshTime());
                    // For example, a cached page 2 plus this response makes the local page 3, and
                    // the parsed page is also marked 3 so the callback sees which page it is.
                    localEntry.setPage(localEntry.getPage() + 1);
                    localEntry.setHasMore(parsedResponse.hasMore());
                    parsedResponse.setPage(localEntry.getPage());
                    parsedResponse.setExpireTime(parsedResponse.calcExpireTime());
                    if (this.shouldCache) {
                        this.manager.saveAsync(this.cacheKey, localEntry);
                    }
                }
            }
            // The callback receives only the newly parsed page, not the merged entry.
            callback = (DataCallback) this.callbackRef.get();
            if (callback != null) {
                callback.onData(this.params, parsedResponse);
            }
        } catch (JSONException e) {
            LogUtils.e("BaseDataManager", "request fail", e);
            DataCallback callback = (DataCallback) this.callbackRef.get();
            if (callback != null) {
                callback.onStatus(this.params, DataCallback.STATUS_ERROR, null);
            }
        }
    }
}
