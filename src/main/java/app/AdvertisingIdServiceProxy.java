/*
 * Client-side binder proxy for a remote advertising-id interface. Each method takes a request
 * parcel from the base class, sends it with a fixed transaction code (1 for the id string, 2 for
 * the flag, 6 for the status), reads one value from the reply and recycles the reply before
 * returning.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BinderProxyBase implements AdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean fetchFlag(boolean flag) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // the request always carries true, whatever the argument
        ParcelHelper.writeBoolean(obtainParcel, true);
        obtainParcel = transactParcel(2, obtainParcel);
        // The argument is overwritten with the boolean from the reply, so the result depends only
        // on the remote side.
        flag = ParcelHelper.readBoolean(obtainParcel);
        obtainParcel.recycle();
        return flag;
    }

    @Override
    public final String fetchId() throws RemoteException {
        Parcel transactParcel = transactParcel(1, obtainParcel());
        // The value is read before recycle(), because a recycled parcel goes back to the pool and
        // must not be read again.
        String readString = transactParcel.readString();
        transactParcel.recycle();
        return readString;
    }

    @Override
    public final boolean fetchStatus() throws RemoteException {
        Parcel transactParcel = transactParcel(6, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transactParcel);
        transactParcel.recycle();
        return readBoolean;
    }
}
