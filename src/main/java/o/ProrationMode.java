/*
 * Base for binder proxies to the advertising identifier service. newParcel starts a request tagged
 * with the fixed interface descriptor, and transact sends it and returns the reply, which the
 * caller then owns and must recycle.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProrationMode implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel parcel2 = parcel;
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel2, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        } catch (RemoteException | RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            // The request is recycled whether the call succeeds or throws, so callers must not
            // reuse it after transact.
            parcel2.recycle();
        }
    }

    protected final Parcel newParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected ProrationMode(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
