/*
 * Receiving side of the Bundle callback: transaction code 1 unparcels a Bundle, possibly null, and
 * passes it to onResult; any other code returns false, which marks it unhandled.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends RemoteServiceStub implements BundleCallback
{
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }
    
    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        if (code == 1) {
            this.onResult(data.readTypedObject(Bundle.CREATOR));
            return true;
        }
        return false;
    }
}
