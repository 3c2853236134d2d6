/*
 * Adapts a Volley error callback into ImageLoader.onImageError, tagged with the method name given
 * at construction.
 */
package com.dradetec.network.image;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ResponseDelivery implements ErrorListener
{
    final ImageLoader target;
    final String methodName;

    ResponseDelivery(ImageLoader target, String methodName)
    {
        this.target = target;
        this.methodName = methodName;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        target.onImageError(methodName, error);
    }
}
