/*
 * Runnable that sends a Bundle of default event parameters, together with a parameter object, to
 * the service receiver taken from the owning TransmitPowerMessage.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class SetNetworkKeyMessage implements Runnable {
    final Bundle bundle;
    final TransmitPowerMessage owner;
    final requestCustomCalibrationParameters parameters;

    @Override
    public final void run() {
        TransmitPowerMessage owner = this.owner;
        parseVersionString receiver = TransmitPowerMessage.cancelAll(owner);
        // With no receiver the bundle is never sent, and only a log line records the failure.
        if (receiver == null) {
            owner.access$100.logger().INotificationSideChannel().values("Failed to send default event parameters to service");
            return;
        }
        try {
            PreconditionChecker.values(this.parameters);
            receiver.cancel(this.bundle, this.parameters);
        } catch (RemoteException e) {
            this.owner.access$100.logger().INotificationSideChannel().valueOf("Failed to send default event parameters to service", e);
        }
    }

    SetNetworkKeyMessage(TransmitPowerMessage transmitPowerMessage, requestCustomCalibrationParameters requestcustomcalibrationparameters, Bundle bundle) {
        this.owner = transmitPowerMessage;
        this.parameters = requestcustomcalibrationparameters;
        this.bundle = bundle;
    }
}
