/*
 * Carries one LocationAvailability value to a listener: deliver casts the dispatched object to
 * LocationUpdateListener and passes it the stored value, while a failed delivery is ignored.
 */
package o;

import com.google.android.gms.location.LocationAvailability;

final class LocationAvailabilityNotifier implements ListenerDispatcher.Callback {
    final LocationAvailability locationAvailability;

    @Override // o.ListenerDispatcher.Callback
    public final void onDeliveryFailed() {
    }

    @Override // o.ListenerDispatcher.Callback
    public final void deliver(Object obj) {
        ((LocationUpdateListener) obj).onLocationAvailability(this.locationAvailability);
    }

    LocationAvailabilityNotifier(LocationCallbackHolder holder, LocationAvailability locationAvailability) {
        this.locationAvailability = locationAvailability;
    }
}
