/*
 * Forwards both success callbacks, string or map, unchanged to the sink, while both failure
 * callbacks are dropped, so the sink only ever hears about successes.
 */
package com.appsflyer;

import java.util.Map;

final class DelegatingResponseListener implements ResponseListener {

    final TrackingCore core;

    final EventSink sink;

    DelegatingResponseListener(final TrackingCore core, final EventSink sink) {
        this.core = core;
        this.sink = sink;
    }

    @Override
    public final void onSuccess(final String response) {
        this.sink.onSuccess(response);
    }

    @Override
    public final void onFailure(final String error) {
    }

    @Override
    public final void onSuccess(final Map map) {
        this.sink.onSuccess(map);
    }

    @Override
    public final void onFailure(final Map error) {
    }
}
