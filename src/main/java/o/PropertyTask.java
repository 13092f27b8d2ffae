package o;

/**
 * Sends a user-property request to the owner's remote service on run, or logs and drops it when no
 * service is available.
 */
final class PropertyTask implements Runnable {
   final TransmitPowerMessage owner;
   final RequestParameters parameters;
   /**
    * When true, null is sent in place of the event.
    */
   final boolean clearValue;
   final PropertyEvent event;

   @Override
   public final void run() {
      TransmitPowerMessage owner = this.owner;
      RemoteService service = TransmitPowerMessage.serviceOf(owner);
      // A missing service ends the task after logging, so neither send nor afterSend runs.
      if (service == null) {
         owner.host.logger().error().log("Discarding data. Failed to set user property");
         return;
      }

      // Parameters are checked before sending; afterSend follows send, in that order.
      Validation.check(this.parameters);
      this.owner.send(service, this.clearValue ? null : this.event, this.parameters);
      this.owner.afterSend();
   }

   PropertyTask(TransmitPowerMessage owner, RequestParameters parameters, boolean clearValue, PropertyEvent event) {
      this.owner = owner;
      this.parameters = parameters;
      this.clearValue = clearValue;
      this.event = event;
   }
}
