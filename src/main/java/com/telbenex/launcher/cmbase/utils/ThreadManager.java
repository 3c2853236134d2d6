package com.telbenex.launcher.cmbase.utils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Each pool number has one background thread, so tasks posted to the same pool run one at a time,
 * in the order they were posted.
 */
public class ThreadManager {
    private static final HashMap<Integer, ExecutorService> pools = new HashMap<Integer, ExecutorService>();

    public static void post(int pool, Runnable task) {
        getPool(pool).execute(task);
    }

    private static synchronized ExecutorService getPool(final int pool) {
        ExecutorService executor = pools.get(pool);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "ThreadManager-" + pool);
                    thread.setDaemon(true);
                    return thread;
                }
            });
            pools.put(pool, executor);
        }
        return executor;
    }
}
