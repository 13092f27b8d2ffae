/*
 * Binds the location update listener interface to a binder, using the Google Play services
 * ILocationListener descriptor to name the remote interface.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

public final class LocationListenerStub extends BinderStub implements LocationUpdateListener {
    LocationListenerStub(IBinder iBinder) {
        // The descriptor string given to the base class names the remote interface that this
        // binder stands for.
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocation(Location location) throws RemoteException {
        throw null;
    }

    @Override
    public final void onConnectionLost() throws RemoteException {
        throw null;
    }
}
