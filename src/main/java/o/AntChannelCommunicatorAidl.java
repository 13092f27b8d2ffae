/*
 * Remote call that stores a fixed Location as the client's last location, then completes the
 * callback with null.
 */
package o;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class AntChannelCommunicatorAidl implements RemoteCall {
    private final Location location;

    @Override
    public final void call(Object client, Object completion) throws RemoteException {
        Location location = this.location;
        LocationSink locationSink = (LocationSink) client;
        CalibrationCallback calibrationCallback = (CalibrationCallback) completion;
        String mockLocationKey = FusedLocationProviderClient.KEY_MOCK_LOCATION;
        // This order matters: if setLastLocation throws RemoteException, setResult is never
        // reached, so the callback is not reported as a success.
        locationSink.setLastLocation(location);
        calibrationCallback.setResult(null);
    }

    public AntChannelCommunicatorAidl(Location location) {
        this.location = location;
    }
}
