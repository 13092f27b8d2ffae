/*
 * Carries one Location so that a ListenerDispatcher can deliver it to a LocationConsumer through
 * onLocationChanged; a failed delivery is ignored.
 */
package o;

import android.location.Location;

final class LocationNotifier implements ListenerDispatcher.Notifier {
    final Location location;

    LocationNotifier(LocationListenerHolder locationListenerHolder, Location location) {
        this.location = location;
    }

    @Override
    public final void onNotifyFailed() {
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationConsumer) obj).onLocationChanged(this.location);
    }
}
