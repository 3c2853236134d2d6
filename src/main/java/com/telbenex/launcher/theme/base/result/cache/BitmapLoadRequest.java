/*
 * Bitmap request with its own priority field and a longer retry schedule, whose cache entries can
 * be made never to expire. BaseDataManager sets its priority and tag and adds it to the queue.
 */
package com.telbenex.launcher.theme.base.result.cache;

import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.Request.Priority;
import com.dradetec.network.image.BitmapRequest;

public class BitmapLoadRequest extends BitmapRequest {
    private static final float BACKOFF_MULTIPLIER = 2.0f;
    /**
     * Volley grows the timeout by the multiplier on each retry, so the first attempt gets 30 s and
     * the two retries get 90 s and then 270 s.
     */
    private static final int MAX_RETRIES = 2;
    private static final int TIMEOUT_MS = 30000;
    private boolean cacheEnabled;
    private Priority priority;

    public BitmapLoadRequest(String url, Response.Listener listener, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, decodeConfig, errorListener);
        this.cacheEnabled = true;
        this.priority = Priority.LOW;
        setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULTIPLIER));
    }

    /**
     * Volley's queue orders requests by getPriority, so returning this field lets setPriority
     * change scheduling; it defaults to LOW.
     */
    @Override
    public Priority getPriority() {
        return this.priority;
    }

    public void setCacheEnabled(boolean shouldCache) {
        this.cacheEnabled = shouldCache;
    }

    // keeps the cached bitmap from ever expiring
    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        Response parsedResponse = super.parseNetworkResponse(response);
        // Runs only when caching is enabled and Volley built a cache entry. Setting both ttl and
        // softTtl to the maximum means the entry is never treated as expired or due for refresh.
        if (this.cacheEnabled && parsedResponse != null && parsedResponse.cacheEntry != null) {
            parsedResponse.cacheEntry.ttl = Long.MAX_VALUE;
            parsedResponse.cacheEntry.softTtl = Long.MAX_VALUE;
        }
        return parsedResponse;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }
}
