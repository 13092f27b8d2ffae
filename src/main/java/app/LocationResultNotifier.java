/*
 * Holds one LocationResult and hands it to each listener object it is given to deliver to. A
 * failed delivery does nothing.
 */
package app;

import com.google.android.gms.location.LocationResult;

final class LocationResultNotifier implements ListenerRegistry.Notifier {

    final LocationResult locationResult;

    @Override
    public final void onDeliveryFailed() {
    }

    /**
     * Throws ClassCastException if obj is not a LocationResultListener.
     */
    @Override
    public final void deliver(Object obj) {
        ((LocationResultListener) obj).onLocationResult(this.locationResult);
    }

    LocationResultNotifier(LocationUpdateSource source, LocationResult locationResult) {
        this.locationResult = locationResult;
    }
}
