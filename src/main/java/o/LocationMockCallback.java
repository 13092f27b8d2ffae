/*
 * Holds one Location and, when invoked with a location client and a result sink, asks that client
 * to set it as the mock location.
 */
package o;

import android.os.RemoteException;

public final class LocationMockCallback implements RemoteClientCall {
    public final android.location.Location location;

    public LocationMockCallback(android.location.Location location) {
        this.location = location;
    }

    /**
     * Both arguments arrive untyped and are cast, so client must be a LocationClient and result a
     * ResultSink.
     */
    @Override
    public final void accept(Object client, Object result) throws RemoteException {
        android.location.Location location = this.location;
        LocationClient locationClient = (LocationClient) client;
        ResultSink resultSink = (ResultSink) result;
        ApiFeature feature = ApiFeatures.locationFeature;
        locationClient.setMockLocation(location, resultSink);
    }
}
