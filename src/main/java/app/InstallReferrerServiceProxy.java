/*
 * Forwards a Bundle to a remote Binder service through a single call, using the interface
 * descriptor passed to the base class. It writes the argument into a request parcel, sends it, and
 * reads a Bundle back from the reply.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends BaseProxy implements AnalyticsAttribute {
    InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle exchangeBundle(Bundle bundle) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelCodec.writeParcelable(request, bundle);
        // The transaction code 1 picks the remote method, so it must match the order of methods on
        // the service side.
        Parcel reply = transact(1, request);
        Bundle result = (Bundle) ParcelCodec.readParcelable(reply, Bundle.CREATOR);
        // The result is read before the reply is recycled, so the returned Bundle does not depend
        // on the parcel.
        reply.recycle();
        return result;
    }
}
