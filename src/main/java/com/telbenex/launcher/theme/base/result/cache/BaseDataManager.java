/*
 * Abstract base that loads paged JSON data and bitmaps through a Volley request queue. It keeps
 * parsed pages in a per-instance map and bitmaps in a static memory cache shared by all instances.
 * Callers go through load or loadData, which route by RequestType to a cache lookup, a page-1
 * refresh or a next-page fetch. Subclasses supply URL building, parsing, the store name and empty
 * entries. Network replies are handled by JsonResponseListener, which updates the page map and
 * schedules saves through saveAsync; init or initVolley must run first, because the request paths
 * here add to the queue they create.
 */
package com.telbenex.launcher.theme.base.result.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.util.Pair;

import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.base.result.volley.JsonRequestFactory;
import com.telbenex.launcher.theme.base.result.volley.RequestQueueFactory;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Request.Priority;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseDataManager {

    /**
     * Timeout for JSON requests. With one retry and multiplier 1.0, Volley grows the timeout by
     * itself on retry, so the first attempt gets 30 s and the retry 60 s.
     */
    private static final int timeoutMillis = 30000;
    // cached pages by key
    protected HashMap cache = new HashMap();

    private RequestQueue requestQueue;
    protected static final String TAG = "BaseDataManager";
    private static final String cacheDirName = "volley_wpp";

    /**
     * Static, so it is shared across all managers and holds SoftReferences to bitmaps keyed by
     * URL. It is null after clearCache until the next manager is constructed, and the get and put
     * paths treat null as having no memory cache.
     */
    static LruCache memoryCache = null;
    public BaseDataManager() {
        if (memoryCache == null) {
            memoryCache = new BitmapMemoryCache(this, 10);
        }
    }

    /**
     * Posts a SaveDataTask for the key and page through ThreadManager rather than running it
     * inline.
     */
    void saveAsync(final String key, final PageData page) {
        ThreadManager.post(2, new SaveDataTask(this, key, page));
    }

    /**
     * Fetches the page after the one cached under key: with a cached page 2, the URL is built for
     * page 3 and JsonResponseListener appends its items. With no cached entry there is nothing to
     * continue, so it reports STATUS_ERROR, or does nothing when callback is null.
     */
    private void loadMore(String key, DataCallback callback, JSONObject params, boolean shouldCache) {
        String url;
        PageData cachedPage = (PageData) this.cache.get(key);
        if (cachedPage == null) {
            if (callback != null) {
                callback.onStatus(params, DataCallback.STATUS_ERROR, null);
                return;
            }
            return;
        }
        url = buildUrl(key, RequestType.LoadMore, cachedPage.getPage() + 1, params);
        requestData(key, url, callback, RequestType.LoadMore, params, shouldCache);
    }

    /**
     * Writes the bitmap as PNG, which is lossless, so the quality 100 has no effect. It returns
     * compress's result, or false for a null or recycled bitmap, a null file, or when opening or
     * compressing throws. The stream is closed in finally either way, and close failures are
     * ignored.
     */
    public static boolean saveBitmap(File file, Bitmap bitmap) {
        boolean result = false;
        if (!(bitmap == null || bitmap.isRecycled() || file == null)) {
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (FileNotFoundException e) {
            } catch (IllegalStateException e) {
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return result;
    }

    public RequestQueue getRequestQueue() {
        return this.requestQueue;
    }

    /**
     * Nulling memoryCache stops putBitmap and getBitmap from using any memory cache until a new
     * manager is constructed.
     */
    public void clearCache() {
        if (memoryCache != null) {
            memoryCache.evictAll();
            memoryCache = null;
        }
        this.cache.clear();
        flushStore();
    }

    /**
     * cancelAll with the store name matches only requests tagged with it; in this class only the
     * bitmap requests from loadBitmapWithPriority get that tag.
     */
    public void flushStore() {
        if (this.requestQueue != null) {
            this.requestQueue.cancelAll(getStoreName());
        }
    }

    /**
     * On an in-memory hit the callback gets the cached page at once. If that page needs
     * refreshing, a page-1 request follows with the same callback, so onData can fire twice. On a
     * miss, the lookup is handed to a LoadCacheTask posted through ThreadManager.
     */
    protected void loadCache(String key, DataCallback callback, RequestType requestType, JSONObject params, boolean shouldCache) {
        PageData cachedResponse = (PageData) this.cache.get(key);
        if (cachedResponse != null) {
            if (callback != null) {
                callback.onData(params, cachedResponse);
            }
            if (cachedResponse.needsRefresh()) {
                // The caller's LoadCache type is passed on, and the response handler treats any
                // type other than LoadMore as a replacement of the cached page.
                requestData(key, buildUrl(key, RequestType.Refresh, 1, params), callback, requestType, params, shouldCache);
                return;
            }
            return;
        }
        ThreadManager.post(2, new LoadCacheTask(this, key, callback, params, requestType, shouldCache));
    }

    public abstract PageData createEmptyEntry();

    /**
     * Fetches a JSON object without touching the page map; errors go to RawRequestErrorListener.
     * It skips Volley's disk cache and uses the same retry policy as requestData.
     */
    public void requestRaw(String url, DataCallback callback) {
        JsonObjectRequest jsonRequest = JsonRequestFactory.create(url, null, callback, new RawRequestErrorListener(this));
        jsonRequest.setShouldCache(false);
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMillis, 1, 1.0f));
        addRequest(jsonRequest);
    }

    /**
     * Requests page 1. JsonResponseListener then replaces the cached entry for key unless
     * requestType is LoadMore.
     */
    protected void refresh(String key, DataCallback callback, RequestType requestType, JSONObject params, boolean shouldCache) {
        String url = buildUrl(key, requestType, 1, params);
        requestData(key, url, callback, requestType, params, shouldCache);
    }

    public HashMap getCacheMap() {
        return this.cache;
    }

    /**
     * Returns null when the memory cache is gone, has no entry for url, or its soft reference was
     * cleared by the garbage collector.
     */
    public Bitmap getBitmap(String url) {
        SoftReference ref = null;
        if (memoryCache != null) {
            ref = (SoftReference) memoryCache.get(url);
        }
        if (ref != null) {
            return (Bitmap) ref.get();
        }
        return null;
    }

    protected abstract PageData parseResponse(String key, String url, JSONObject response) throws JSONException;

    protected abstract String getStoreName();

    protected abstract String buildUrl(String key, RequestType requestType, int page, JSONObject params);

    /**
     * Creates the queue with Volley's defaults. Either this or initVolley must run before any
     * request is added.
     */
    public void init(Context context) {
        this.requestQueue = Volley.newRequestQueue(context);
    }

    /**
     * Alternative to init that puts Volley's disk cache in volley_wpp under the app cache dir. The
     * JSON requests built here disable caching, so of this class's requests only the bitmap ones
     * use it.
     */
    public void initVolley(Context context, HttpStack httpStack) {
        File cacheDir = new File(context.getCacheDir(), cacheDirName);
        this.requestQueue = RequestQueueFactory.create(context, null, httpStack, new DiskBasedCache(cacheDir));
    }

    public void addRequest(Request request) {
        this.requestQueue.add(request);
    }

    public abstract void submitRequest(Request request);

    public void putBitmap(String url, Bitmap bitmap) {
        if (!(bitmap == null || url == null || memoryCache == null)) {
            memoryCache.put(url, new SoftReference(bitmap));
        }
    }
    /**
     * Uses LOW priority and passes 0 for both size limits on to BitmapLoadRequest.
     */
    public void loadBitmap(String url, DataCallback callback) {
        loadBitmapWithPriority(url, callback, Priority.LOW, 0, 0);
    }

    public void load(String key, DataCallback callback, RequestType requestType, JSONObject params) {
        loadData(key, callback, requestType, params, true);
    }

    /**
     * A null requestType throws NullPointerException from the switch, not the
     * IllegalArgumentException.
     */
    public void loadData(String key, DataCallback callback, RequestType requestType, JSONObject params, boolean shouldCache) {
        switch (requestType) {
            case LoadCache:
                loadCache(key, callback, requestType, params, shouldCache);
                return;
            case Refresh:
                refresh(key, callback, requestType, params, shouldCache);
                return;
            case LoadMore:
                loadMore(key, callback, params, shouldCache);
                return;
            default:
                throw new IllegalArgumentException("unknown RequestType");
        }
    }

    /**
     * A live bitmap in the memory cache is delivered synchronously as Pair(url, bitmap) with null
     * params. Otherwise a network request is queued, tagged with the store name so flushStore can
     * cancel it.
     */
    public void loadBitmapWithPriority(String url, DataCallback callback, Priority priority, int maxWidth, int maxHeight) {
        SoftReference ref = null;
        if (memoryCache != null) {
            ref = (SoftReference) memoryCache.get(url);
        }
        if (ref != null) {
            Bitmap bitmap = (Bitmap) ref.get();
            if (bitmap != null) {
                if (callback != null) {
                    callback.onData(null, Pair.create(url, bitmap));
                    return;
                }
                return;
            }
        }
        // The callback is held weakly, so a callback that nothing else references can be collected
        // and its result dropped.
        WeakReference callbackRef = new WeakReference(callback);
        BitmapLoadRequest req = new BitmapLoadRequest(
                url,
                new BitmapResponseListener(this, url, callbackRef),
                maxWidth, maxHeight,
                Bitmap.Config.ARGB_8888,
                new BitmapErrorListener(this, callbackRef, url));
        req.setPriority(priority);
        req.setTag(getStoreName());
        this.requestQueue.add(req);
    }

    /**
     * A null url reports STATUS_ERROR when there is a callback. The listener receives key, params,
     * type and shouldCache so it can update the page map and decide whether to persist.
     */
    protected void requestData(String key, String url, DataCallback callback, RequestType requestType, JSONObject params, boolean shouldCache) {
        if (url == null && callback != null) {
            callback.onStatus(params, DataCallback.STATUS_ERROR, null);
            return;
        }
        WeakReference callbackRef = new WeakReference(callback);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(
                url, null,
                new JsonResponseListener(this, key, url, callbackRef, params, requestType, shouldCache),
                new JsonErrorListener(this, key, callbackRef, params, requestType));
        // Parsed pages are persisted through saveAsync, not through Volley's disk cache.
        jsonRequest.setShouldCache(false);
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMillis, 1, 1.0f));
        this.requestQueue.add(jsonRequest);
    }
}
