/*
 * Client-side Binder proxy that sends a getService request to a remote IGmsServiceBroker by
 * writing the callbacks and request into a Parcel and making a blocking transaction.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzm;

final class GmsServiceBrokerProxy implements GmsServiceBrokerStub {
    private final IBinder remote;

    GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getService(CallbackBinder callbacks, ServiceRequest getServiceRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            // The leading 1 or 0 tells the receiver whether request fields follow.
            if (getServiceRequest != null) {
                data.writeInt(1);
                zzm.valueOf(getServiceRequest, data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 make this a two-way call that waits for the reply; readException then
            // rethrows any exception the remote side reported.
            this.remote.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
