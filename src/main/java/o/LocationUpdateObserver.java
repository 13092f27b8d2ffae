/*
 * Receives Mapbox location updates and forwards each delivered list into a coroutine ProducerScope
 * through LocationFlow$Updates.send. This turns the callback-based location API into values sent
 * on that scope's channel.
 */
package o;

import com.mapbox.common.location.LocationObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class LocationUpdateObserver implements LocationObserver {
    private static int sequenceB = 0;
    private static int sequence = 1;
    /**
     * Set once by the constructor, and every update is sent into this same scope.
     */
    public final ProducerScope scope;

    public LocationUpdateObserver(ProducerScope scope) {
        this.scope = scope;
    }

    @Override // com.mapbox.common.location.LocationObserver
    public final void onLocationUpdateReceived(java.util.List list) {
        int i = 2 % 2;
        int i2 = sequenceB + 111;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // The list is handed over unchanged, with no filtering or copying here.
        LocationFlow$Updates.send(this.scope, list);
        int i4 = sequenceB + 53;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
