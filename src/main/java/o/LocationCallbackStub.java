/*
 * Proxies the remote location callback interface over a binder, with result, availability and
 * event callbacks. The constructor hands the binder and the interface descriptor string to
 * BinderProxyBase.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BinderProxyBase implements RemoteLocationCallback {
    LocationCallbackStub(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationResult(LocationResult result) throws RemoteException {
        throw null;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) throws RemoteException {
        throw null;
    }

    @Override
    public final void handleEvent() throws RemoteException {
        throw null;
    }
}
