/*
 * Serializable state of a page result, kept in the request cache by SaveDataTask. The expire and
 * refresh times are absolute clock times in milliseconds, computed by the calc methods from the
 * current time.
 */
package com.telbenex.launcher.theme.base.result.cache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of parsed items, or the pages appended so far. Times are in milliseconds; an expire
 * time of 0 is unset.
 */
public class PageData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 30 minutes: 30 * 60 * 1000 = 1,800,000 ms.
     */
    private static final long REFRESH_INTERVAL = 30 * 60 * 1000L;

    /**
     * Pages are numbered from 1.
     */
    private int page = 1;
    private List items = new ArrayList();
    private boolean hasMore;
    private long timeToLive;
    private long expireTime;
    private long refreshTime;

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List getItems() {
        return this.items;
    }

    public boolean hasMore() {
        return this.hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public long getTimeToLive() {
        return this.timeToLive;
    }

    public void setTimeToLive(long timeToLive) {
        this.timeToLive = timeToLive;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getRefreshTime() {
        return this.refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public long calcExpireTime() {
        // An absolute time, for example a TTL of 60,000 ms at now = T gives T + 60,000.
        return System.currentTimeMillis() + this.timeToLive;
    }

    public long calcRefreshTime() {
        // Always now plus 30 minutes, independent of the time to live.
        return System.currentTimeMillis() + REFRESH_INTERVAL;
    }

    public boolean needsRefresh() {
        // Strictly later than the refresh time; a refresh time of 0 therefore always needs a
        // refresh.
        return System.currentTimeMillis() > this.refreshTime;
    }
}
