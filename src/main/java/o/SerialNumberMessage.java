/*
 * Runnable holding a ChannelPeriodMessage, a cancelTransfer and a
 * requestCustomCalibrationParameters. When run, it passes the last two to one of two methods on
 * the object obtained from the first.
 */
package o;

final class SerialNumberMessage implements Runnable {
   final requestCustomCalibrationParameters cancelAll;
   final cancelTransfer valueOf;
   final ChannelPeriodMessage INotificationSideChannel;

   SerialNumberMessage(ChannelPeriodMessage message, cancelTransfer transfer, requestCustomCalibrationParameters parameters) {
      this.INotificationSideChannel = message;
      this.valueOf = transfer;
      this.cancelAll = parameters;
   }

   public final void run() {
      // cancel() runs before the branch, on the same object that then receives the transfer.
      ChannelPeriodMessage.INotificationSideChannel(this.INotificationSideChannel).cancel();
      // A null result from valueOf.values.cancel() selects values(...), and any non-null result
      // selects valueOf(...). Both receive the same two arguments.
      if (this.valueOf.values.cancel() == null) {
         ChannelPeriodMessage.INotificationSideChannel(this.INotificationSideChannel).values(this.valueOf, this.cancelAll);
      } else {
         ChannelPeriodMessage.INotificationSideChannel(this.INotificationSideChannel).valueOf(this.valueOf, this.cancelAll);
      }
   }
}
