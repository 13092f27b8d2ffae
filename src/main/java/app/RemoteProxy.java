/*
 * Base class for Binder client proxies. A subclass gets a request parcel that already carries the
 * interface descriptor, writes its arguments and hands the parcel to transactAndReadParcel, which
 * sends it and returns the reply for reading. asBinder exposes the wrapped IBinder.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel obtainWriteParcel() {
        Parcel data = Parcel.obtain();
        // Writing the descriptor first lets the service side check that the caller targets the
        // expected interface before reading any arguments.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * The request parcel is always recycled here, so callers must not reuse it. On success the
     * reply belongs to the caller, who must recycle it. On a failure the reply is recycled before
     * the exception is rethrown. Transaction code 1 with flags 0 makes a blocking call that waits
     * for a reply.
     */
    protected final Parcel transactAndReadParcel(Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(1, parcel, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, so service errors
            // surface as local exceptions.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
