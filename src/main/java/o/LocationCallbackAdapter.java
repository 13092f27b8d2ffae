/*
 * Forwards a location result's status and location, together with the pending result captured at
 * construction, to LocationResults.deliver.
 */
package o;

import android.location.Location;

import com.google.android.gms.common.api.Status;

final class LocationCallbackAdapter extends LocationResultCallback {
    final PendingLocationResult pending;

    LocationCallbackAdapter(LocationRequestOwner owner, PendingLocationResult pendingResult) {
        this.pending = pendingResult;
    }

    @Override
    public final void onLocationResult(Status status, Location location) {
        LocationResults.deliver(status, location, this.pending);
    }
}
