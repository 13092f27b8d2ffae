/*
 * One-shot location callback. The first LocationResult completes the CalibrationCallback with that
 * result's last location. It then removes itself from the FusedLocationProviderClient, so later
 * batches are not delivered. Availability changes are ignored.
 */
package o;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class AntAdapterProviderCommunicatorAidl$AntIpcCommunicatorMessageWhat extends IAntChannelProviderCommunicator {
    final FusedLocationProviderClient client;
    final CalibrationCallback callback;

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // The result is set before the callback unregisters, so the location is delivered even if
        // removal fails.
        this.callback.trySetResult(locationResult.getLastLocation());
        this.client.removeLocationUpdates(this);
    }

    public AntAdapterProviderCommunicatorAidl$AntIpcCommunicatorMessageWhat(FusedLocationProviderClient fusedLocationProviderClient, CalibrationCallback calibrationCallback) {
        this.client = fusedLocationProviderClient;
        this.callback = calibrationCallback;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
