/*
 * A Runnable that turns the params map into a JSON body and sends it through
 * TrackingCore.sendRequest, using the params' appsflyerKey entry as the key. If sending fails with
 * an IOException, the body is put in the shared RequestCache for a later retry. Any other failure
 * is only logged. The context is held weakly, so the cache may receive a null context.
 */
package com.appsflyer;

import android.content.Context;

import com.appsflyer.cache.CachedRequest;
import com.appsflyer.cache.RequestCache;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class ServerRequestTask implements Runnable {
    final TrackingCore owner;
    boolean cacheEnabled;
    Map params;
    private WeakReference contextRef = null;
    private String requestUrl;

    ServerRequestTask(final TrackingCore owner, final String url, final Map params, final Context context, final boolean cache) {
        this.owner = owner;
        this.requestUrl = url;
        this.params = params;
        // A weak reference does not keep the context alive while the task waits to run.
        this.contextRef = new WeakReference(context);
        this.cacheEnabled = cache;
    }

    @Override
    public final void run() {
        String postData = null;
        try {
            // A missing key gives null, while a non-String value throws ClassCastException, which
            // the Throwable catch logs.
            String key = (String) this.params.get("appsflyerKey");
            // postData is assigned before sending, so the IOException handler can tell that a body
            // was built and can be cached.
            postData = new JSONObject(this.params).toString();
            TrackingCore.sendRequest(this.owner, this.requestUrl, postData, key, this.contextRef, null, this.cacheEnabled);
        } catch (IOException io) {
            DebugLogger.log("Exception while sending request to server. ", io);
            // Store the failed request for a later retry, unless it already is a cached retry.
            if (postData != null && this.contextRef != null && !this.requestUrl.contains("&isCachedRequest=true&timeincache=")) {
                RequestCache.getInstance().add(new CachedRequest(this.requestUrl, postData, "4.7.4"), (Context) this.contextRef.get());
                DebugLogger.log(io.getMessage(), io);
            }
        } catch (Throwable t) {
            DebugLogger.log(t.getMessage(), t);
        }
    }
}
