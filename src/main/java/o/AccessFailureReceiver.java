/*
 * Relays plugin access results to a callback. A reportable failure that the filter does not claim
 * is rebuilt into a result object from its code, reason and details, then delivered. Exceptions go
 * straight to the callback and always count as handled.
 */
package o;

class AccessFailureReceiver implements AntPluginPcc$IPluginAccessResultReceiver {
   private final AntPluginPcc$4 filter;
   private final AntPlusBikePowerPcc$CalibrationMessage$1<AntPluginPcc$3> callback;

   public AccessFailureReceiver(AntPluginPcc$4 filter, AntPlusBikePowerPcc$CalibrationMessage$1<AntPluginPcc$3> callback) {
      this.filter = filter;
      this.callback = callback;
   }

   @Override
   public boolean valueOf(AccessFailure failure) {
      // Returns false, sending nothing, when the failure is not reportable or the filter call
      // returns true for it.
      if (failure.shouldReport() && !this.filter.INotificationSideChannel(failure)) {
         this.callback.values(
            AntPluginPcc$3.valueOf()
               .INotificationSideChannel(failure.getCode())
               .valueOf(failure.getReason())
               .INotificationSideChannel(failure.getDetails())
               .INotificationSideChannel()
         );
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean valueOf(Exception ex) {
      this.callback.valueOf(ex);
      return true;
   }
}
