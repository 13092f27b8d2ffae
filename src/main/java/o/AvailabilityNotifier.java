/*
 * Carries one LocationAvailability so that a ListenerDispatcher can deliver it to a
 * LocationUpdateListener through onLocationAvailability; a failed delivery is silently ignored.
 */
package o;

import com.google.android.gms.location.LocationAvailability;

final class AvailabilityNotifier implements ListenerDispatcher.Notifier {
    final LocationAvailability availability;

    AvailabilityNotifier(LocationCallbackAdapter locationCallbackAdapter, LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    @Override
    public final void onNotifyFailed() {
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationUpdateListener) obj).onLocationAvailability(this.availability);
    }
}
