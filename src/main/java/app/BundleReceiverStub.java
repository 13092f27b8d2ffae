/*
 * Receives a Bundle over Binder under the IBundleReceiver descriptor. Transaction code 1 reads the
 * Bundle from the incoming parcel, hands it to onResult, and writes an empty no-exception reply.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override // app.BinderStub
    protected final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled here. Returning false reports any other code as not handled.
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
        ParcelHelper.checkInterface(data);
        onResult(bundle);
        reply.writeNoException();
        return true;
    }
}
