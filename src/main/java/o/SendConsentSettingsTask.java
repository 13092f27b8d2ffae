/*
 * Runnable that sends the stored parameters to the service returned by
 * TransmitPowerMessage.cancelAll, then calls AudioAttributesCompatParcelizer on the owner. If
 * there is no service, or the remote call throws RemoteException, it logs a message and returns.
 */
package o;

import android.os.RemoteException;

final class SendConsentSettingsTask implements Runnable {
    final TransmitPowerMessage owner;
    final requestCustomCalibrationParameters parameters;

    SendConsentSettingsTask(TransmitPowerMessage transmitPowerMessage, requestCustomCalibrationParameters parameters) {
        this.owner = transmitPowerMessage;
        this.parameters = parameters;
    }

    @Override
    public final void run() {
        TransmitPowerMessage transmitPowerMessage = this.owner;
        parseVersionString service = TransmitPowerMessage.cancelAll(transmitPowerMessage);
        if (service == null) {
            transmitPowerMessage.access$100.H_().INotificationSideChannel().values("Failed to send consent settings to service");
            return;
        }
        try {
            // Runs before the remote call. Any exception it throws that is not a RemoteException
            // propagates out of run.
            d$1.values(this.parameters);
            service.cancelAll(this.parameters);
            this.owner.AudioAttributesCompatParcelizer();
        } catch (RemoteException e) {
            this.owner.access$100.H_().INotificationSideChannel().valueOf("Failed to send consent settings to the service", e);
        }
    }
}
