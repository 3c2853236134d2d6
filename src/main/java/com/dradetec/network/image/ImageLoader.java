package com.dradetec.network.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;

import java.util.HashMap;

/**
 * Queues full-size image requests. A failed request comes back through a ResponseDelivery to
 * onImageError, which hands it to the error listener given for that url.
 */
public class ImageLoader
{
    private final RequestQueue requestQueue;
    private final HashMap<String, ErrorListener> errorListeners = new HashMap<String, ErrorListener>();

    public ImageLoader(RequestQueue queue)
    {
        this.requestQueue = queue;
    }

    public void get(String url, Listener listener, ErrorListener errorListener)
    {
        errorListeners.put(url, errorListener);
        requestQueue.add(new BitmapRequest(url, listener, 0, 0, ImageView.ScaleType.CENTER_INSIDE,
                Bitmap.Config.RGB_565, new ResponseDelivery(this, url)));
    }

    void onImageError(String url, VolleyError error)
    {
        ErrorListener errorListener = errorListeners.remove(url);
        if (errorListener != null)
            errorListener.onErrorResponse(error);
    }
}
