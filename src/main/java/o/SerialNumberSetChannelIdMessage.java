/*
 * Runnable that sends a requestCustomCalibrationParameters through the service handle obtained
 * from a TransmitPowerMessage, and writes a log line when no handle is available or the send
 * fails.
 */
package o;

import android.os.RemoteException;

final class SerialNumberSetChannelIdMessage implements Runnable {
   final TransmitPowerMessage cancelAll;
   final requestCustomCalibrationParameters values;

   SerialNumberSetChannelIdMessage(TransmitPowerMessage message, requestCustomCalibrationParameters parameters) {
      this.cancelAll = message;
      this.values = parameters;
   }

   public final void run() {
      TransmitPowerMessage message = this.cancelAll;
      parseVersionString service = TransmitPowerMessage.cancelAll(message);
      // Without a handle, the data is dropped and only a log line is written; nothing is retried
      // here.
      if (service == null) {
         this.cancelAll.access$100.logger().INotificationSideChannel().values("Discarding data. Failed to send app launch");
      } else {
         // After the send, the steps run in order: a write() step, then valueOf with the service,
         // then AudioAttributesCompatParcelizer(). A RemoteException from any step skips the
         // remaining steps and is logged along with the exception.
         try {
            Preconditions.values(this.values);
            service.INotificationSideChannel(this.values);
            this.cancelAll.access$100.write().INotificationSideChannel$Stub();
            this.cancelAll.valueOf(service, null, this.values);
            this.cancelAll.AudioAttributesCompatParcelizer();
         } catch (RemoteException e) {
            this.cancelAll.access$100.logger().INotificationSideChannel().valueOf("Failed to send app launch to the service", e);
         }

      }
   }
}
