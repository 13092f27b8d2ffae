/*
 * Location callback base whose two handlers do nothing, so subclasses override only the ones they
 * need.
 */
package o;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class IAntChannelProviderCommunicator {
    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    public void onLocationResult(LocationResult locationResult) {
    }
}
