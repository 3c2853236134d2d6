/*
 * Checks the advertising id client in one process: a connection that hands over its binder once,
 * and a proxy that talks to a local Binder standing in for the id service. The service answers
 * transaction 1 with a fixed id and echoes the int flag of any other transaction, which the test
 * then reads back.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTest {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** Answers the two transactions of the advertising id service. */
    static class IdService extends Binder {
        /**
         * Stays -1 until a transaction other than 1 arrives, then holds the flag the proxy sent.
         */
        int limited = -1;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws unless the proxy writes the interface token first.
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("ad-id-42");
            } else {
                limited = data.readInt();
                reply.writeInt(limited);
            }
            return true;
        }
    }

    @Test
    public void readsIdThroughBinderHandedOverOnce() throws Exception {
        IdService service = new IdService();
        BlockingServiceConnection conn = new BlockingServiceConnection();
        // The delay makes getBinder wait for a binder that arrives from another thread.
        Thread connect = new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            conn.onServiceConnected(null, service);
        });
        connect.start();
        IBinder binder = conn.getBinder();
        assertSame(service, binder);

        AdvertisingIdProxy proxy = new AdvertisingIdProxy(binder);
        assertEquals("ad-id-42", proxy.getAdvertisingId());
        assertTrue(proxy.setAdTrackingLimited(true));
        assertEquals(1, service.limited);
        assertFalse(proxy.setAdTrackingLimited(false));
        assertEquals(0, service.limited);
        // A second getBinder must fail with IllegalStateException, because the binder is given out
        // only once.
        try {
            conn.getBinder();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
