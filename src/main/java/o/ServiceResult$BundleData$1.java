/*
 * Location-service status callback that completes the held callback. A status with code 0 yields
 * true. A null status or any other code yields an exception.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;

final class ServiceResult$BundleData$1 extends StatusCallbackStub {
   final AntPlusBikePowerPcc$CalibrationMessage$1 cancelAll;

   ServiceResult$BundleData$1(FusedLocationProviderClient client, AntPlusBikePowerPcc$CalibrationMessage$1 callback) {
      this.cancelAll = callback;
      super();
   }

   public final void INotificationSideChannel(StatusResultParcel result) throws RemoteException {
      Status status = result.getStatus();
      // A missing status becomes an ApiException carrying a new Status with code 8 and a
      // descriptive message.
      if (status == null) {
         this.cancelAll.valueOf(new ApiException(new Status(8, "Got null status from location service")));
      } else if (status.cancelAll() == 0) {
         this.cancelAll.values(true);
      } else {
         this.cancelAll.valueOf(StatusExceptionMapper.values(status));
      }

   }

   public final void cancelAll() {
   }
}
