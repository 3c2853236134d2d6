package com.dradetec.network.image;

import com.lib.network.ErrorListener;
import com.lib.network.RequestError;

/**
 * Forwards request errors to target.onImageError, tagged with methodName.
 */
class ResponseDelivery implements ErrorListener
{
    final ImageLoader target;
    final String methodName;

    ResponseDelivery(ImageLoader request, String methodName)
    {
        this.target = request;
        this.methodName = methodName;
    }

    @Override
    public void onErrorResponse(RequestError error)
    {
        target.onImageError(methodName, error);
    }
}
