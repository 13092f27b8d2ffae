/*
 * Service-side receiver registered under the IFusedLocationProviderCallback descriptor. Code 1
 * reads a StatusResultParcel and passes it to onResult, code 2 calls onCancelled, and any other
 * code returns false as unhandled.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FusedLocationCallbackStub extends BinderStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            onCancelled();
        } else {
            onResult(ParcelUtil.readParcelable(parcel, StatusResultParcel.CREATOR));
        }
        return true;
    }
}
