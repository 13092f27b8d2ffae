/*
 * Turns a status result into a TaskCompletion. The result is cast to a Google Play services
 * Status. Success codes complete the task with null, and any other code fails it with an
 * ApiException that wraps the status.
 */
package o;

final class TaskStatusResultCallback implements ResultDispatch.Listener {
    final TaskCompletion callback;

    @Override
    public final void onResult(Object obj) {
        // A result that is not a Status throws ClassCastException here, before the task is
        // completed either way.
        com.google.android.gms.common.api.Status status = (com.google.android.gms.common.api.Status) obj;
        int statusCode = status.getStatusCode();
        // Status codes 0 and 4001 both count as success.
        if (statusCode == 0 || statusCode == 4001) {
            this.callback.setResult(null);
        } else {
            notifyFailure(status);
        }
    }

    public final void notifyFailure(com.google.android.gms.common.api.Status status) {
        this.callback.setException(new com.google.android.gms.common.api.ApiException(status));
    }

    TaskStatusResultCallback(TaskCompletion completion) {
        this.callback = completion;
    }
}
