package com.telbenex.launcher.theme.base.result.cache;

import com.android.volley.Cache;
import com.telbenex.base.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Stores a page, serialized, in the request queue's cache under its key. The entry expires and
 * asks for a refresh at the page's own times; a page whose expire time is unset never expires.
 */
class SaveDataTask implements Runnable {
    private final BaseDataManager manager;
    private final String key;
    private final PageData page;

    SaveDataTask(BaseDataManager manager, String key, PageData page) {
        this.manager = manager;
        this.key = key;
        this.page = page;
    }

    @Override
    public void run() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this.page);
            out.close();
        } catch (IOException e) {
            LogUtils.e(BaseDataManager.TAG, "save fail", e);
            return;
        }
        Cache.Entry entry = new Cache.Entry();
        entry.data = bytes.toByteArray();
        entry.ttl = this.page.getExpireTime() == 0L ? Long.MAX_VALUE : this.page.getExpireTime();
        entry.softTtl = this.page.getRefreshTime();
        this.manager.getRequestQueue().getCache().put(this.key, entry);
    }
}
