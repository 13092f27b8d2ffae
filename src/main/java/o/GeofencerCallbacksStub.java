/*
 * Abstract Binder stub for the IGeofencerCallbacks descriptor that unpacks each transaction and
 * hands its fields to an abstract callback. Codes 1 and 2 share one layout, an int followed by a
 * string array, and go to setIconSize and ProtoBufTypeBuilder respectively. Code 3 reads an int
 * and a PendingIntent for onPendingIntent.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GeofencerCallbacksStub extends showForType implements LegalContractDocumentsResponse {
    public GeofencerCallbacksStub() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }

    @Override // o.showForType
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            // Fields must be read in the order the sender wrote them: the int first, then the
            // array.
            int code = parcel.readInt();
            String[] ids = parcel.createStringArray();
            FakeAppStoreFragment.enforceNoDataAvail(parcel);
            setIconSize(code, ids);
        } else if (i == 2) {
            int code = parcel.readInt();
            String[] ids = parcel.createStringArray();
            FakeAppStoreFragment.enforceNoDataAvail(parcel);
            ProtoBufTypeBuilder(code, ids);
        } else if (i != 3) {
            return false;
        } else {
            int code = parcel.readInt();
            PendingIntent pendingIntent = (PendingIntent) FakeAppStoreFragment.createParcelable(parcel, PendingIntent.CREATOR);
            FakeAppStoreFragment.enforceNoDataAvail(parcel);
            onPendingIntent(code, pendingIntent);
        }
        return true;
    }
}
