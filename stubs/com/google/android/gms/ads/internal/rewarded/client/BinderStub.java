// Stand-in for Google Mobile Ads' binder stub base.
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Codes above LAST_CALL_TRANSACTION go to Binder; other calls must carry this descriptor, then
 * reach a.
 */
public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return a(code, data, reply, flags);
    }

    /** Handles one call of the interface. */
    public abstract boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
