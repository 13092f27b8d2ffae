/*
 * Holds a PendingIntent and, when executed with a location client and a task result source, asks
 * the client's service to remove location updates registered for that intent. The result source is
 * adapted into a result holder and then a status callback that is handed to the service.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class LocationUpdatesRemover implements RegisterListenerMethod {
    public final PendingIntent intent;

    @Override
    public final void execute(Object obj, Object result) throws RemoteException {
        PendingIntent pendingIntent = this.intent;
        LocationClient client = (LocationClient) obj;
        TaskResultSource resultSource = (TaskResultSource) result;
        ApiDescriptor api = LocationApiConstants.API;
        // The task result source is wrapped twice, first as a result holder and then as a
        // StatusCallback, so the service's reply can reach it.
        ResultHolderAdapter holder = new ResultHolderAdapter(resultSource);
        Checks.checkNotNull(holder, "ResultHolder not provided.");
        StatusCallback callback = new StatusCallback(holder);
        ((LocationService) client.getService()).removeLocationUpdatesIntent(pendingIntent, callback);
    }

    public LocationUpdatesRemover(PendingIntent pendingIntent) {
        this.intent = pendingIntent;
    }
}
