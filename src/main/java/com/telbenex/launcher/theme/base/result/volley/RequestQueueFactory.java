package com.telbenex.launcher.theme.base.result.volley;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

public class RequestQueueFactory {
    /**
     * Makes and starts a queue on the cache. Without a network, a BasicNetwork over the stack is
     * used, or over a HurlStack when the stack is null too.
     */
    public static RequestQueue create(Context context, Network network, HttpStack stack, Cache cache) {
        if (network == null) {
            network = new BasicNetwork(stack != null ? stack : new HurlStack());
        }
        RequestQueue queue = new RequestQueue(cache, network);
        queue.start();
        return queue;
    }
}
