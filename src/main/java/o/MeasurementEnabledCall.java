/*
 * Measurement call that either sets or clears the enabled flag on the client's measurement
 * service, passing the inherited timestamp.
 */
package o;

import android.os.RemoteException;

final class MeasurementEnabledCall extends MeasurementCall {
    final Boolean enabled;
    final MeasurementClient client;

    MeasurementEnabledCall(MeasurementClient client, Boolean enabled) {
        super(client, true);
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    final void execute() throws RemoteException {
        // A null enabled value clears the stored setting instead of setting it to false.
        if (this.enabled != null) {
            Guards.checkNotNull(MeasurementClient.getMeasurementService(this.client)).setMeasurementEnabled(this.enabled.booleanValue(), this.timestamp);
        } else {
            Guards.checkNotNull(MeasurementClient.getMeasurementService(this.client)).clearMeasurementEnabled(this.timestamp);
        }
    }
}
