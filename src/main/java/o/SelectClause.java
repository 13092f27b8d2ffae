/*
 * The base for a client-side Binder proxy that keeps a remote IBinder and an interface descriptor.
 * obtainParcel starts a request by writing the descriptor token. transactParcel sends the request,
 * always recycles the request parcel, and recycles the reply only when the call fails. The caller
 * therefore owns a returned reply and must recycle it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SelectClause implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    protected final Parcel transactParcel(int code, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            // Passing 0 as the flags makes this a blocking two-way call that waits for the reply,
            // which readException then checks for a remote error.
            remote.transact(code, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RemoteException | RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected SelectClause(IBinder iBinder, String str) {
        this.remote = iBinder;
        // The descriptor is fixed; the passed one is not used
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }
}
