/*
 * Holds a PendingIntent and a LocationRequest until accept runs. accept then forwards both, with
 * the completion object, to LocationClient.requestLocationUpdatesIntent. The caller supplies the
 * client and completion as plain Objects, and the code casts them.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class LocationUpdatesCall implements WindowCompat {
    public final PendingIntent pendingIntent;
    public final com.google.android.gms.location.LocationRequest locationRequest;

    @Override // o.WindowCompat
    public final void accept(Object client, Object completion) throws RemoteException {
        PendingIntent intent = this.pendingIntent;
        com.google.android.gms.location.LocationRequest request = this.locationRequest;
        // These casts throw ClassCastException if the caller passes anything other than a
        // LocationClient and a CompletionSource.
        LocationClient locationClient = (LocationClient) client;
        CompletionSource completionSource = (CompletionSource) completion;
        // Read only for its class-initialization side effect.
        LocationApi api = LocationApis.api;
        // Any RemoteException from the client propagates out of accept unchanged, as the throws
        // clause allows.
        locationClient.requestLocationUpdatesIntent(intent, request, completionSource);
    }

    public LocationUpdatesCall(PendingIntent pendingIntent, com.google.android.gms.location.LocationRequest locationRequest) {
        this.pendingIntent = pendingIntent;
        this.locationRequest = locationRequest;
    }
}
