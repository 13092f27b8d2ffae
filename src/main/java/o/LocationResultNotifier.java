/*
 * Carries one LocationResult so that a ListenerDispatcher can deliver it to a
 * LocationUpdateListener through onLocationResult; a failed delivery is ignored.
 */
package o;

import com.google.android.gms.location.LocationResult;

final class LocationResultNotifier implements ListenerDispatcher.Notifier {
    final LocationResult result;

    LocationResultNotifier(LocationCallbackAdapter locationCallbackAdapter, LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override
    public final void onNotifyFailed() {
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationUpdateListener) obj).onLocationResult(this.result);
    }
}
