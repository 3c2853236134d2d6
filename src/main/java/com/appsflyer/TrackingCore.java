/*
 * Sends tracking events to a server as JSON POSTs. trackEvent bundles the dev key, event name and
 * values into a map and queues a ServerRequestTask on this object's executor. sendRequest does the
 * network work: it reports a 2xx reply to the listener as text and then as a map, and reports any
 * other status as text through onFailure. When the cache flag is set, it also hands a failed
 * request to RequestCache. The listener field is shared between the caller's thread, through
 * setEventSink, and the worker thread, through sendRequest.
 */
package com.appsflyer;

import android.content.Context;

import com.appsflyer.cache.CachedRequest;
import com.appsflyer.cache.RequestCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingCore {
    private final String serverUrl;
    private final String devKey;
    /**
     * A single thread, so queued sends run one at a time in the order they were queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Volatile so that a listener set on the caller's thread is seen by sendRequest on the worker
     * thread.
     */
    volatile ResponseListener listener;

    public TrackingCore(final String serverUrl, final String devKey) {
        this.serverUrl = serverUrl;
        this.devKey = devKey;
    }

    public void setEventSink(final EventSink sink) {
        this.listener = new DelegatingResponseListener(this, sink);
    }

    public void trackEvent(final Context context, final String eventName, final Map eventValues) {
        Map params = new HashMap();
        params.put("appsflyerKey", this.devKey);
        params.put("eventName", eventName);
        params.put("eventValue", eventValues);
        this.executor.execute(new ServerRequestTask(this, this.serverUrl, params, context, true));
    }

    static void sendRequest(final TrackingCore owner, final String url, final String postData, final String key, final WeakReference contextRef, ResponseListener listener, final boolean cache) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            byte[] body = postData.getBytes(StandardCharsets.UTF_8);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            // Sets the Content-Length to the UTF-8 byte count rather than the character count, and
            // streams the body without buffering it.
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int status = conn.getResponseCode();
            // Only 2xx counts as success: 204 is ok, while 302 or 500 takes the failure path.
            boolean ok = status >= 200 && status < 300;
            // The error stream can be null, and readAll turns that into an empty reply.
            String reply = readAll(ok ? conn.getInputStream() : conn.getErrorStream());
            // A listener passed in wins; otherwise the owner's listener at this moment is used.
            if (listener == null) {
                listener = owner.listener;
            }
            if (ok) {
                if (listener != null) {
                    listener.onSuccess(reply);
                    // Null when the reply is not a JSON object, in which case only the text
                    // callback runs.
                    Map map = toMap(reply);
                    if (map != null) {
                        listener.onSuccess(map);
                    }
                }
            } else {
                if (listener != null) {
                    listener.onFailure(reply);
                }
                // Only failed replies are cached; an IOException thrown earlier skips this step.
                if (cache) {
                    RequestCache.getInstance().add(new CachedRequest(url, postData, "4.7.4"), (Context) contextRef.get());
                }
            }
        } finally {
            // Runs even when writing or reading throws, so the connection is always released.
            conn.disconnect();
        }
    }

    private static String readAll(final InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = is.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            // Decodes the collected bytes at once, so a multi-byte character split across reads
            // stays intact.
            return out.toString("UTF-8");
        }
    }

    private static Map toMap(final String body) {
        try {
            JSONObject json = new JSONObject(body);
            Map map = new HashMap();
            // Copies only top-level keys; nested objects and arrays stay as their org.json values.
            for (Iterator it = json.keys(); it.hasNext(); ) {
                String name = (String) it.next();
                map.put(name, json.get(name));
            }
            return map;
        } catch (JSONException e) {
            // A body that is not an object, including an empty one, gives null rather than an
            // exception.
            return null;
        }
    }
}
