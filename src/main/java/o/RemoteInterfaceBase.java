/*
 * Base for Binder client proxies. A subclass gets a request parcel stamped with the interface
 * descriptor from newRequestParcel, fills it, then sends it through one of three transact helpers.
 * Each helper recycles the request parcel whatever happens, so it must not be touched afterwards.
 * transactForReply hands the reply to the caller, who then owns it and must recycle it;
 * transactVoid recycles its own reply, and transactOneWay sends without waiting for a reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteInterfaceBase(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    protected final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // Writing the token first lets the receiving side check the descriptor before reading the
        // arguments.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final Parcel transactForReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        } catch (RemoteException | RuntimeException e) {
            // The reply is recycled only on failure; on success it belongs to the caller.
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    protected final void transactVoid(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    protected final void transactOneWay(int i, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting, so there is no
            // reply parcel and no remote exception to read.
            this.binder.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
