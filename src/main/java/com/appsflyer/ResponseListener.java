/*
 * Callbacks for a server reply, as raw text or as a parsed map.
 */
package com.appsflyer;

import java.util.Map;

public interface ResponseListener {
    void onSuccess(String response);

    void onFailure(String error);

    void onSuccess(Map map);

    void onFailure(Map map);
}
