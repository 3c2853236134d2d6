/*
 * Hands the binder delivered to onServiceConnected over to one caller blocked in getBinder,
 * through a queue that holds a single element. A second getBinder call throws
 * IllegalStateException.
 */
package com.appsflyer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

final class BlockingServiceConnection implements ServiceConnection {
    boolean taken = false;
    private final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder service) {
        try {
            // Blocks if a binder is already queued and not yet taken.
            this.binderQueue.put(service);
        } catch (InterruptedException ex) {

        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
    }

    public final IBinder getBinder() throws InterruptedException {
        if (this.taken) throw new IllegalStateException();
        // The flag is set before waiting, so a call interrupted in take still uses up the single
        // allowed call.
        this.taken = true;
        return (IBinder) this.binderQueue.take();
    }
}
