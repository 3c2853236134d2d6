package com.telbenex.launcher.theme.base.result.cache;

import android.graphics.Bitmap;

import com.dradetec.dradetec.u1d4eu2d1;
import com.dradetec.dradetec.u1d54u2bc;
import com.dradetec.dradetec.u2ceu1427;
import com.dradetec.dradetec.u5d9u2bb;
import com.dradetec.dradetec.uff9euff9e;

/**
 * An image request that starts at LOW priority with caching on. Both can be changed before it is
 * queued.
 */
public class BitmapLoadRequest extends com.dradetec.dradetec.dradetec.uff9eu2c9 {
    private static final float BACKOFF_MULTIPLIER = 2.0f;
    private static final int MAX_RETRIES2 = 2;
    private static final int TIMEOUT_MS2 = 30000;
    private boolean cacheEnabled;
    private uff9euff9e priority;

    public BitmapLoadRequest(String url, com.dradetec.dradetec.uff9eu2c9 listener, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, u5d9u2bb errorListener) {
        super(url, listener, maxWidth, maxHeight, decodeConfig, errorListener);
        this.cacheEnabled = true;
        this.priority = uff9euff9e.LOW;
        // These are the same values as TIMEOUT_MS2, MAX_RETRIES2 and BACKOFF_MULTIPLIER, written
        // as literals.
        ﾞᵢ(new u1d54u2bc(30000, 2, 2.0f));
    }

    @Override
    public uff9euff9e ˆˈ() {
        return this.priority;
    }

    public void setCacheEnabled(boolean shouldCache) {
        this.cacheEnabled = shouldCache;
    }

    // keeps the cached bitmap from ever expiring
    @Override
    protected u2ceu1427 ﾞᵢ(u1d4eu2d1 response) {
        u2ceu1427 parsedResponse = super.ﾞᵢ(response);
        // With caching off, or without a parsed entry, both fields stay as the superclass set
        // them.
        if (this.cacheEnabled && parsedResponse != null && parsedResponse.ˏʾ != null) {
            parsedResponse.ˏʾ.ʿʾ = Long.MAX_VALUE;
            parsedResponse.ˏʾ.ˊᵢ = Long.MAX_VALUE;
        }
        return parsedResponse;
    }

    public void setPriority(uff9euff9e priority) {
        this.priority = priority;
    }
}
