/*
 * Wraps a binder to a remote advertising-id service and marshals each call by hand. Each method
 * writes the service's interface token, sends a numbered transaction, rethrows any exception the
 * remote side reported through readException, then reads its typed result. Both parcels are
 * recycled in finally, so they go back to the pool even when transact throws.
 */
package com.appsflyer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

final class AdvertisingIdProxy implements IInterface {
    private IBinder remote;

    public AdvertisingIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Transaction code 1 with flags 0 is a synchronous two-way call that blocks until the
            // reply parcel is filled.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean setAdTrackingLimited(boolean isAdTrackingLimited) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Binder has no boolean slot here, so true is sent as 1 and false as 0.
            data.writeInt(isAdTrackingLimited ? 1 : 0);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            // Any nonzero reply counts as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
