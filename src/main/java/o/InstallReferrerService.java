/*
 * Binder interface to the Play Store install referrer service, taking a Bundle request and
 * returning a Bundle. Stub.asInterface hands back the in-process implementation when the binder
 * has one. Otherwise it wraps the binder in a Proxy, which marshals the request into a Parcel,
 * sends it, and reads the reply Bundle back.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends replaceAll implements InstallReferrerService {

        public Stub() {
            super("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        }

        public static InstallReferrerService asInterface(IBinder iBinder) {
            // A null binder, e.g. from a disconnected service, yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            // A remote binder gets a new Proxy on each call.
            return new Proxy(iBinder);
        }

        public static class Proxy extends endBatchedUpdates implements InstallReferrerService {
            Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = cancelAll();
                // The request Bundle is written into the outgoing parcel before the transaction.
                beginBatchedUpdates.cancel(data, bundle);
                Parcel reply = cancel(data);
                // The reply is decoded with Bundle.CREATOR before the reply parcel is recycled,
                // since a recycled parcel must not be read.
                Bundle result = beginBatchedUpdates.cancelAll(reply, Bundle.CREATOR);
                reply.recycle();
                return result;
            }
        }
    }
}
