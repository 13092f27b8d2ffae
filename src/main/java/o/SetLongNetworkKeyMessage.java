/*
 * ParcelUnpacker subclass whose cancelAll() checks a TransmitPowerMessage. When the message's
 * asBinder() returns true, it logs inactivity and disconnects from the service.
 */
package o;

final class SetLongNetworkKeyMessage extends ParcelUnpacker {
   final TransmitPowerMessage values;

   SetLongNetworkKeyMessage(TransmitPowerMessage message, getRfFrequency frequency) {
      this.values = message;
      super(frequency);
   }

   public final void cancelAll() {
      TransmitPowerMessage message = this.values;
      // verifyState() runs before the asBinder() check, so it runs on every call, not only when a
      // disconnect follows.
      message.verifyState();
      if (message.asBinder()) {
         message.access$100.logger().asInterface().values("Inactivity, disconnecting from the service");
         message._access$100();
      }
   }
}
