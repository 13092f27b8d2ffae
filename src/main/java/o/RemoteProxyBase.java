/*
 * Client-side base for Binder proxies. obtainData starts each request with the interface token,
 * and transactForReply sends it and hands back the reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel obtainData() {
        Parcel obtain = Parcel.obtain();
        // The token must come first, because the receiving stub checks it with enforceInterface
        // before reading any arguments.
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    protected final Parcel transactForReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that blocks until the service replies.
            binder.transact(i, parcel, obtain, 0);
            // readException rethrows an exception that the service wrote into the reply, so the
            // caller sees it as a local throw.
            obtain.readException();
            return obtain;
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is recycled here; on success it is returned, and the caller
            // must recycle it.
            obtain.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not touch it after
            // this call.
            parcel.recycle();
        }
    }

    protected RemoteProxyBase(IBinder iBinder, String str) {
        binder = iBinder;
        descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
