/*
 * Fetches an image with Volley and decodes the body into a Bitmap kept within the requested
 * bounds. Volley calls parseNetworkResponse on a worker thread. That method decodes under a lock
 * shared by every instance and turns out-of-memory into a parse error. decodeResponse reads the
 * bounds first, sizes each axis by scale type, subsamples by a power of two, then scales down any
 * remainder. The result reaches the listener through deliverResponse.
 */
package com.dradetec.network.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyLog;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request.Priority;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

public class BitmapRequest extends Request
{
    private final Response.Listener listener;
    private final Bitmap.Config decodeConfig;
    private final int maxWidth;
    private final int maxHeight;
    private ImageView.ScaleType scaleType;
    private static final float DECODE_RETRY_BACKOFF = 2F;
    /**
     * Static, so decodes from all BitmapRequest instances run one at a time.
     */
    private static final Object DECODE_LOCK = new Object();
    private static final int MAX_RETRIES = 2;
    private static final int TIMEOUT_MS = 1000;

	@Deprecated
    public BitmapRequest(String url, Response.Listener listener, int maxWidth, int maxHeight, Bitmap.Config decodeConfig,
            ErrorListener errorListener)
    {
        this(url, listener, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE, decodeConfig, errorListener);
    }

    public BitmapRequest(String url, Response.Listener listener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType,
            Bitmap.Config decodeConfig, ErrorListener errorListener)
    {
        super(0, url, errorListener);
        // Volley's DefaultRetryPolicy grows the timeout after each failure: 1000, then 3000, then
        // 9000 ms across the two retries.
        setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRIES, DECODE_RETRY_BACKOFF));
        this.listener = listener;
        this.decodeConfig = decodeConfig;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
    }

    @Override
    public Priority getPriority()
    {
        // The queue dispatches higher-priority requests first, so image loads yield to other
        // traffic.
        return Priority.LOW;
    }

    @Override
    protected void deliverResponse(Object response)
    {
        deliverBitmap((Bitmap) response);
    }

    protected void deliverBitmap(Bitmap response)
    {
        listener.onResponse(response);
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response)
    {
        synchronized (DECODE_LOCK)
        {
            try
            {
                return decodeResponse(response);
            }
            catch (OutOfMemoryError e)
            {
                // Logs byte count and URL, then reports a ParseError so the failure reaches the
                // error listener.
                VolleyLog.e("Caught OOM for %d byte image, url=%s",
                        response.data.length, getUrl());

                return Response.error(new ParseError(e));
            }
        }
    }

    private Response decodeResponse(NetworkResponse response)
    {
        byte[] data = response.data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = null;
        // Both bounds zero means no limit: decode once at full size.
        if (maxWidth == 0 && maxHeight == 0)
        {
            options.inPreferredConfig = decodeConfig;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
        else
        {
            // This pass fills only outWidth and outHeight without allocating pixels, so sizing
            // happens before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;
            // The same helper with arguments swapped solves each axis against the other's bound.
            int desiredWidth = resolveTargetSize(maxWidth, maxHeight, actualWidth, actualHeight, scaleType);
            int desiredHeight = resolveTargetSize(maxHeight, maxWidth, actualHeight, actualWidth, scaleType);
            options.inJustDecodeBounds = false;

            // The sample size never exceeds either axis's shrink ratio, so the sampled image is
            // still at least the target and the later step only shrinks.
            options.inSampleSize = findBestSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // A null decode skips scaling and becomes a ParseError below. The intermediate is
            // recycled right after the scaled copy exists.
            if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight))
            {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                tempBitmap.recycle();
            }
            else
            {
                bitmap = tempBitmap;
            }
        }

        if (bitmap == null)
            return Response.error(new ParseError(response));

        return Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * Returns the largest power of two not above the smaller shrink ratio. For 1000x800 into
     * 300x200 the ratios are 3.33 and 4, so the min is 3.33. n doubles from 1 to 2 and stops
     * before 4, so the result is 2. Ratios under 2 give 1.
     */
    static int findBestSampleSize(
            int actualWidth, int actualHeight,
            int desiredWidth, int desiredHeight)
    {
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio)
            n *= 2;

        return (int) n;
    }

    /**
     * Sizes the primary axis. If both bounds are zero it keeps the actual size, and FIT_XY takes
     * the bound as given. A zero primary bound follows the other axis's scale: height bound 150 on
     * 400x300 gives width 200. Otherwise the other bound caps the size, or floors it for
     * CENTER_CROP. For 400x300 into 200x200, CENTER_INSIDE gives 200x150 and CENTER_CROP gives
     * 266x200.
     */
    private static int resolveTargetSize(int primaryDesired, int secondaryDesired, int primaryActual,
            int secondaryActual, ImageView.ScaleType scaleType)
    {
        if (primaryDesired == 0 && secondaryDesired == 0)
            return primaryActual;

        if (scaleType == ImageView.ScaleType.FIT_XY)
            return primaryDesired == 0 ? primaryActual : primaryDesired;

        if (primaryDesired == 0)
            return (int) ((double) secondaryDesired / secondaryActual * primaryActual);

        if (secondaryDesired == 0)
            return primaryDesired;

        double aspectRatio = (double) secondaryActual / primaryActual;

        int resized = primaryDesired;
        if (scaleType == ImageView.ScaleType.CENTER_CROP)
        {
            if (resized * aspectRatio < secondaryDesired)
                resized = (int) (secondaryDesired / aspectRatio);
        }
        else
        {
            if (resized * aspectRatio > secondaryDesired)
                resized = (int) (secondaryDesired / aspectRatio);
        }

        return resized;
    }
}
