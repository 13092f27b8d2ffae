/*
 * Receives location callbacks over Binder. Subclasses implement LocationUpdateListener, and
 * dispatchTransaction unpacks each incoming transaction and routes it to onLocation or onRemoved.
 * asInterface gives callers the local LocationUpdateListener when the binder reports one under
 * this descriptor, and otherwise wraps the binder in a LocationListenerProxy.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationListenerStubBase extends StubBase implements LocationUpdateListener {
    public LocationListenerStubBase() {
        // This is the same descriptor string that asInterface passes to queryLocalInterface.
        super("com.google.android.gms.location.ILocationListener");
    }

    public static LocationUpdateListener asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (queryLocalInterface instanceof LocationUpdateListener) {
            return (LocationUpdateListener) queryLocalInterface;
        }
        return new LocationListenerProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 carries a Location, read as a typed object that may be null. Code 2 carries no
        // payload. Any other code returns false, which reports it as not handled.
        if (i == 1) {
            Location location = (Location) ParcelHelper.readTypedObject(parcel, Location.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onLocation(location);
        } else if (i != 2) {
            return false;
        } else {
            onRemoved();
        }
        return true;
    }
}
