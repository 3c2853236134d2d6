package com.appsflyer.cache;

/** A request whose send failed, kept for a later try. */
public class CachedRequest {
    final String url;
    final String postData;
    final String version;

    public CachedRequest(final String url, final String postData, final String version) {
        this.url = url;
        this.postData = postData;
        this.version = version;
    }
}
