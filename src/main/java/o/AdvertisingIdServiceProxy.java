/*
 * Client-side binder proxy for the IAdvertisingIdService interface. Each method gets a request
 * parcel from valueOf and sends it through the inherited cancel call with a transaction code. It
 * then reads one typed value from the returned reply parcel and recycles that reply before
 * returning.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends ProrationMode implements PurchaseResponse$RequestStatus {
    AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean INotificationSideChannel() throws RemoteException {
        Parcel reply = cancel(6, valueOf());
        boolean readBoolean = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final String cancelAll() throws RemoteException {
        Parcel reply = cancel(1, valueOf());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean cancelAll(boolean z) throws RemoteException {
        Parcel data = valueOf();
        ParcelUtils.writeBoolean(data, true);
        // The request variable is reassigned to the reply, so the read and the recycle that follow
        // act on the reply parcel.
        data = cancel(2, data);
        z = ParcelUtils.readBoolean(data);
        data.recycle();
        return z;
    }
}
