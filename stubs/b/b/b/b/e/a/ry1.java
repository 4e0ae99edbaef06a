// Stand-in for Google Mobile Ads' binder stub base, under the name the code calls it by.
package b.b.b.b.e.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ry1 extends Binder implements IInterface {
    protected ry1(String descriptor) {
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
