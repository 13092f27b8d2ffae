/*
 * Runnable that reports the current screen to the service from TransmitPowerMessage.cancelAll,
 * tagging the call with the package name from access$100.E_(). It then calls
 * AudioAttributesCompatParcelizer on the holder. A missing service or a RemoteException is only
 * logged.
 */
package o;

import android.os.RemoteException;

final class SendCurrentScreenTask implements Runnable {
    final TransmitPowerMessage transmitPowerMessage;
    final getRawSearchTimeout searchTimeout;

    SendCurrentScreenTask(TransmitPowerMessage transmitPowerMessage, getRawSearchTimeout timeout) {
        this.transmitPowerMessage = transmitPowerMessage;
        this.searchTimeout = timeout;
    }

    @Override
    public final void run() {
        TransmitPowerMessage transmitPowerMessage = this.transmitPowerMessage;
        parseVersionString service = TransmitPowerMessage.cancelAll(transmitPowerMessage);
        if (service == null) {
            transmitPowerMessage.access$100.H_().INotificationSideChannel().values("Failed to send current screen to service");
            return;
        }
        try {
            // A null searchTimeout is sent as 0L plus two nulls, so the service still receives a
            // call carrying the package name. Otherwise its values, INotificationSideChannel and
            // cancel fields are passed, in that order.
            if (this.searchTimeout == null) {
                service.cancel(0L, null, null, transmitPowerMessage.access$100.E_().getPackageName());
            } else {
                service.cancel(this.searchTimeout.values, this.searchTimeout.INotificationSideChannel, this.searchTimeout.cancel, transmitPowerMessage.access$100.E_().getPackageName());
            }
            // Reached only after the remote call returns without a RemoteException.
            this.transmitPowerMessage.AudioAttributesCompatParcelizer();
        } catch (RemoteException e) {
            this.transmitPowerMessage.access$100.H_().INotificationSideChannel().valueOf("Failed to send current screen to the service", e);
        }
    }
}
