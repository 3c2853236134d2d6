package com.appsflyer;

import java.util.Map;

/** The app's receiver of the server's replies. */
public interface EventSink {
    void onSuccess(String response);

    void onSuccess(Map map);
}
