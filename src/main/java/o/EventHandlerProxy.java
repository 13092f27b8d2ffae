/*
 * Forwards calls over a Binder to a remote event handler, writing arguments into parcels under a
 * fixed interface descriptor. queryValue makes a two-way transaction with code 2 and reads back
 * one int. logEvent makes a one-way transaction with code 1 and gets no reply.
 */
package o;

import app.ParcelWriter;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends BinderProxyBase implements EventHandler {
    EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final int queryValue() throws RemoteException {
        Parcel reply = transactForReply(2, obtainData());
        // The int is read before recycle, because the parcel must not be used once it is recycled.
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void logEvent(String firstValue, String secondValue, Bundle bundle, long value) throws RemoteException {
        // The remote side must read the two strings, the bundle and the long in this same order.
        Parcel data = obtainData();
        data.writeString(firstValue);
        data.writeString(secondValue);
        ParcelWriter.writeBundle(data, bundle);
        data.writeLong(value);
        transactOneway(1, data);
    }
}
