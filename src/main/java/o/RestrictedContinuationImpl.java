/*
 * Base for Binder client proxies: it holds the remote IBinder and the interface descriptor and
 * gives subclasses helpers to build and send request parcels. obtainRequestParcel writes the
 * descriptor token first. Both send helpers recycle the data parcel in a finally block, so callers
 * must not touch it after sending.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RestrictedContinuationImpl implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    protected RestrictedContinuationImpl(IBinder remote, String name) {
        this.remote = remote;
        this.descriptor = name;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final void transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply; the
            // finally block still recycles both parcels.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }

    }

    protected final void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY: the call returns without waiting for the remote side, so no
            // reply parcel is passed.
            this.remote.transact(code, data, (Parcel)null, 1);
        } finally {
            data.recycle();
        }

    }

    protected final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }
}
