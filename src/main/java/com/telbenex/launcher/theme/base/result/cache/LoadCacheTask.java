package com.telbenex.launcher.theme.base.result.cache;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.telbenex.base.util.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import org.json.JSONObject;

/**
 * Reads a page stored by SaveDataTask. The result is handled on the main thread, where the
 * manager's map is used: an unexpired page is cached and delivered, and page 1 is fetched when
 * there is none or it needs a refresh.
 */
class LoadCacheTask implements Runnable {
    private final BaseDataManager manager;
    private final String key;
    private final DataCallback callback;
    private final JSONObject params;
    private final RequestType requestType;
    private final boolean shouldCache;

    LoadCacheTask(BaseDataManager manager, String key, DataCallback callback, JSONObject params, RequestType requestType, boolean shouldCache) {
        this.manager = manager;
        this.key = key;
        this.callback = callback;
        this.params = params;
        this.requestType = requestType;
        this.shouldCache = shouldCache;
    }

    @Override
    public void run() {
        Cache store = this.manager.getRequestQueue().getCache();
        // The queue reads its disk cache in on its own thread; this makes sure it has been read.
        store.initialize();
        Cache.Entry entry = store.get(this.key);
        PageData page = null;
        if (entry != null && !entry.isExpired()) {
            try {
                ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(entry.data));
                page = (PageData) in.readObject();
                in.close();
            } catch (IOException | ClassNotFoundException e) {
                LogUtils.e(BaseDataManager.TAG, "load cache fail", e);
            }
        }
        final PageData stored = page;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(stored);
            }
        });
    }

    private void deliver(PageData stored) {
        if (stored != null) {
            this.manager.cache.put(this.key, stored);
            if (this.callback != null) {
                this.callback.onData(this.params, stored);
            }
            if (!stored.needsRefresh()) {
                return;
            }
        }
        this.manager.requestData(this.key, this.manager.buildUrl(this.key, RequestType.Refresh, 1, this.params), this.callback, this.requestType, this.params, this.shouldCache);
    }
}
