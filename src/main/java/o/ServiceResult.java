/*
 * Continuation that inspects a finished getCrankLengthStatus, reports any failure to the held
 * callback, and then returns the callback's valueOf() result whether or not the status succeeded.
 */
package o;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class ServiceResult implements onNewRawCalculatedWheelDistance {
   private final AntPlusBikePowerPcc$CalibrationMessage$1 callback;

   public ServiceResult(AntPlusBikePowerPcc$CalibrationMessage$1 callback) {
      this.callback = callback;
   }

   public final Object cancel(getCrankLengthStatus status) {
      AntPlusBikePowerPcc$CalibrationMessage$1 callback = this.callback;
      String mockLocationKey = FusedLocationProviderClient.KEY_MOCK_LOCATION;
      // A successful status skips reporting. A failure that carries an exception forwards it
      // through INotificationSideChannel, and a failure without one calls cancel(null).
      if (!status.isSuccessful()) {
         if (status.getException() != null) {
            Exception exception = status.getException();
            if (exception != null) {
               callback.INotificationSideChannel(exception);
            }
         } else {
            callback.cancel(null);
         }
      }

      return callback.valueOf();
   }
}
