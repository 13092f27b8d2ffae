/*
 * Maps a Boolean task to a Void task, and routes a Status to a callback's success or failure path.
 */
package o;

import com.google.android.gms.common.api.Status;

public class TaskCompat {
    @Deprecated
    public static ResultTask<Void> toVoidTask(ResultTask<Boolean> task) {
        return task.continueWith(new VoidContinuation());
    }

    public static void setVoidResult(Status status, CalibrationCallback<Void> callback) {
        setResult(status, null, callback);
    }

    public static <ResultT> void setResult(Status status, ResultT obj, CalibrationCallback<ResultT> callback) {
        // When status.cancel() returns true, the value goes to onResult; otherwise onFailure gets
        // an exception built by StatusErrors.fromStatus.
        if (status.cancel()) {
            callback.onResult(obj);
            return;
        }
        callback.onFailure(StatusErrors.fromStatus(status));
    }
}
