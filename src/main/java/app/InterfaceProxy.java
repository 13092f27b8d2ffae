/*
 * Client-side Binder proxy that sends requests to a remote IBinder. A caller gets a request from
 * createRequestParcel, which starts it with the interface token, and then writes its arguments. It
 * passes the request to transactAndRead, which returns the open reply, or to transactOneway, which
 * checks the reply and then recycles both parcels.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected final Parcel createRequestParcel() {
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(descriptor);
            return obtain;
        }

    protected final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
            Parcel parcelObtain = Parcel.obtain();
            try {
                remote.transact(code, data, parcelObtain, 0);
                // readException rethrows any exception that the remote side wrote into the reply,
                // so remote failures surface before the reply is handed back.
                parcelObtain.readException();
                return parcelObtain;
            } catch (RemoteException | RuntimeException e) {
                // The reply is recycled only on failure. On success, ownership passes to the
                // caller, who must recycle it.
                parcelObtain.recycle();
                throw e;
            } finally {
                // The request is recycled whether the call succeeds or fails, so callers must not
                // touch it afterwards.
                data.recycle();
            }
        }

    protected final void transactOneway(int code, Parcel data) throws RemoteException {
            Parcel parcelObtain = Parcel.obtain();
            try {
                remote.transact(code, data, parcelObtain, 0);
                parcelObtain.readException();
            } finally {
                data.recycle();
                parcelObtain.recycle();
            }
        }

    protected InterfaceProxy(IBinder iBinder, String str) {
        remote = iBinder;
        // The descriptor is fixed; the passed one is not used.
        descriptor = "com.google.android.gms.flags.IFlagProvider";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return remote;
    }
}
