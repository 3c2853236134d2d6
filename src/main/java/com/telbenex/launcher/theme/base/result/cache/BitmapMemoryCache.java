package com.telbenex.launcher.theme.base.result.cache;

import android.util.LruCache;

/**
 * Holds SoftReferences to bitmaps by url, at most maxEntries of them, dropping the least recently
 * used first. It keeps no reference to the manager, since every manager shares it.
 */
class BitmapMemoryCache extends LruCache {
    BitmapMemoryCache(BaseDataManager mgr, int maxEntries) {
        super(maxEntries);
    }
}
