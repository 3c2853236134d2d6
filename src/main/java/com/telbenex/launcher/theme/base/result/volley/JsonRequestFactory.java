package com.telbenex.launcher.theme.base.result.volley;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telbenex.launcher.theme.base.result.cache.DataCallback;

import org.json.JSONObject;

public class JsonRequestFactory {
    /**
     * A GET without a body, else a POST of it. The reply goes to callback.onData with null params.
     */
    public static JsonObjectRequest create(String url, JSONObject body, final DataCallback callback, Response.ErrorListener errorListener) {
        return new JsonObjectRequest(url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onData(null, response);
                }
            }
        }, errorListener);
    }
}
