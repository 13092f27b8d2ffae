/*
 * Receiving stub for the location listener binder. It registers under its descriptor and unpacks
 * incoming transactions into onLocationChanged calls.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AntChannelCommunicatorAidl$AntIpcReceiverMessageWhat extends BinderStub implements AntChannelProviderCommunicatorAidl$AntIpcCommunicatorMessageWhat {
    public AntChannelCommunicatorAidl$AntIpcReceiverMessageWhat() {
        super("com.google.android.gms.location.ILocationListener");
    }

    /**
     * If the binder belongs to this process, queryLocalInterface returns the object itself and
     * calls stay direct. Otherwise a LocationListenerProxy marshals them.
     */
    public static AntChannelProviderCommunicatorAidl$AntIpcCommunicatorMessageWhat asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (queryLocalInterface instanceof AntChannelProviderCommunicatorAidl$AntIpcCommunicatorMessageWhat) {
            return (AntChannelProviderCommunicatorAidl$AntIpcCommunicatorMessageWhat) queryLocalInterface;
        }
        return new LocationListenerProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is recognised. Returning false tells the caller that other codes were not
        // handled.
        if (code != 1) {
            return false;
        }
        // The Parcel is read with Location's CREATOR, so the payload must have been written as a
        // Location.
        onLocationChanged(ParcelUtil.readParcelable(data, Location.CREATOR));
        return true;
    }
}
