/*
 * ParcelUnpacker subclass bound to a TransmitPowerMessage. Its cancelAll() writes a single log
 * line saying that tasks have been queued for a long time.
 */
package o;

final class SetChannelTransmitPowerMessage extends ParcelUnpacker {
   final TransmitPowerMessage values;

   SetChannelTransmitPowerMessage(TransmitPowerMessage message, getRfFrequency frequency) {
      this.values = message;
      super(frequency);
   }

   public final void cancelAll() {
      this.values.access$100.logger().asBinder().values("Tasks have been queued for a long time");
   }
}
