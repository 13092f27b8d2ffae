/*
 * Bridges a PendingResult's completion to a CalibrationCallback. In onComplete, when
 * status.cancel() returns true, the result is read from the pending result with a zero timeout,
 * converted by the stored ResultConverter, and set on the callback; otherwise StatusUtils turns
 * the status into an exception that is set on the callback instead.
 */
package o;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

final class PendingResultCallback implements PendingResult.StatusCallback {

    final PendingResult pendingResult;

    final CalibrationCallback callback;

    final PendingResultTasks.ResultConverter converter;

    final RequestId requestId;

    PendingResultCallback(PendingResult pendingResult, CalibrationCallback callback, PendingResultTasks.ResultConverter converter, RequestId requestId) {
        this.pendingResult = pendingResult;
        this.callback = callback;
        this.converter = converter;
        this.requestId = requestId;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.cancel()) {
            ApiResult result = pendingResult.await(0L, TimeUnit.MILLISECONDS);
            callback.setResult(converter.convert(result));
        } else {
            callback.setException(StatusUtils.toException(status));
        }
    }
}
