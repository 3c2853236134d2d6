package com.telbenex.launcher.theme.base.result.cache;

import android.graphics.Bitmap;
import android.util.Pair;

import com.android.volley.Response;

import java.lang.ref.WeakReference;

/**
 * Keeps a loaded image in the memory cache and hands Pair(url, bitmap) to the callback, if it is
 * still there.
 */
class BitmapResponseListener implements Response.Listener {
    final BaseDataManager manager;
    final String url;
    final WeakReference callbackRef;

    BitmapResponseListener(BaseDataManager mgr, String url, WeakReference callbackRef) {
        this.manager = mgr;
        this.url = url;
        this.callbackRef = callbackRef;
    }

    @Override
    public void onResponse(Object response) {
        Bitmap bitmap = (Bitmap) response;
        this.manager.putBitmap(this.url, bitmap);
        DataCallback callback = (DataCallback) this.callbackRef.get();
        if (callback != null) {
            callback.onData(null, Pair.create(this.url, bitmap));
        }
    }
}
