/*
 * Load modes: cached page, first-page refresh, or next page.
 */
package com.telbenex.launcher.theme.base.result.cache;

public enum RequestType
{
    LoadCache,
    Refresh,
    LoadMore,
}
