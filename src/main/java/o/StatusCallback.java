/*
 * Converts a Google Play services Status into an outcome on a ResultSink. Code 0 sets the result
 * to true, and 4002 sets it to false. Any other code becomes an ApiException set as the sink's
 * exception.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

final class StatusCallback implements AsyncResult.Callback {
    final ResultSink owner;

    @Override
    public final void onResult(Object obj) {
        // The cast throws ClassCastException if the callback ever receives something other than a
        // Status.
        Status status = (Status) obj;
        int statusCode = status.getStatusCode();
        // 4002 is reported as a negative result rather than as a failure.
        if (statusCode == 0) {
            this.owner.setResult(Boolean.valueOf(true));
        } else if (statusCode != 4002) {
            handleFailure(status);
        } else {
            this.owner.setResult(Boolean.valueOf(false));
        }
    }

    public final void handleFailure(Status status) {
        // The ApiException wraps the full Status, so the failing code stays readable by whoever
        // consumes the sink.
        this.owner.setException(new ApiException(status));
    }

    StatusCallback(ResultSink owner) {
        this.owner = owner;
    }
}
