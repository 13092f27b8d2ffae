/*
 * Receives location changes and forwards each one through its ListenerDispatcher, wrapped in a
 * LocationNotifier that calls onLocationChanged on the LocationConsumer.
 */
package o;

import android.location.Location;

final class LocationListenerHolder extends LocationListenerStub {
    private ListenerDispatcher<LocationConsumer> dispatcher;

    @Override
    public final void onLocationChanged(Location location) {
        // Holding this instance's monitor keeps the dispatch from overlapping with any other code
        // synchronized on the same holder.
        synchronized (this) {
            this.dispatcher.dispatch(new LocationNotifier(this, location));
        }
    }
}
