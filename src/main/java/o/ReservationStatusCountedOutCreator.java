/*
 * Remote callback that, given a batch request holder and a result holder, asks the holder's batch
 * client to remove the activity updates tied to the stored PendingIntent. The result holder is
 * wrapped in ResultCallbackWrapper and then in ResultCallbackAdapter before it is passed along
 * with the intent.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class ReservationStatusCountedOutCreator implements RemoteCallback {
  public final PendingIntent pendingIntent;

  public ReservationStatusCountedOutCreator(PendingIntent intent) {
    this.pendingIntent = intent;
  }

  @Override
  public final void onResult(Object batchRequestHolderParam, Object resultHolderParam)
      throws RemoteException {
    PendingIntent pendingIntent = this.pendingIntent;
    BatchRequestHolder typedBatchRequestHolder = (BatchRequestHolder) batchRequestHolderParam;
    ResultHolder typedResultHolder = (ResultHolder) resultHolderParam;
    ClientConfig batchClientConfig = BatchApiImpl.clientConfig;
    ResultCallbackWrapper wrappedResultHolder =
        new ResultCallbackWrapper(typedResultHolder);
    // Both values are checked before the removal request is made.
    Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");
    Checks.checkNotNull(wrappedResultHolder, "ResultHolder not provided.");
    ResultCallbackAdapter adapter = new ResultCallbackAdapter(wrappedResultHolder);
    ((BatchClient) typedBatchRequestHolder.getBatchClient()).removeActivityUpdates(pendingIntent, adapter);
  }
}
