/*
 * Completes a CompletionSource from a Google Play services Status. On success it sets the given
 * result, which the Void overload passes as null; otherwise it sets an exception built from the
 * status by StatusExceptions.
 */
package app;

public class StatusTasks {

    public static void setResult(com.google.android.gms.common.api.Status status,
            CompletionSource<Void> completionSource) {
        setResult(status, null, completionSource);
    }

    public static <ResultT> void setResult(com.google.android.gms.common.api.Status status, ResultT result,
            CompletionSource<ResultT> completionSource) {
        if (status.isSuccess()) {
            completionSource.setResult(result);
            return;
        }
        completionSource.setException(StatusExceptions.fromStatus(status));
    }
}
