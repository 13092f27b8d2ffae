/*
 * Abstract Binder stub that decodes transactions sent under the IFusedLocationProviderCallback
 * descriptor and forwards them to abstract callbacks. Code 1 unparcels a KProperty2Impl_getter1
 * and passes it to accessgetALLcp. Code 2 reads nothing and calls findIgnoreUnknownProperties. Any
 * other code returns false, reporting that this stub did not handle the transaction.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FusedLocationProviderCallbackStub extends showForType implements ClassDifficultyViewDigital {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override // o.showForType
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            KProperty2Impl_getter1 result = (KProperty2Impl_getter1) FakeAppStoreFragment.createParcelable(parcel, KProperty2Impl_getter1.CREATOR);
            FakeAppStoreFragment.enforceNoDataAvail(parcel);
            accessgetALLcp(result);
        } else if (i != 2) {
            return false;
        } else {
            findIgnoreUnknownProperties();
        }
        return true;
    }
}
