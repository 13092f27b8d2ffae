/*
 * Pairs one BasePendingResult with the PendingResultRegistry that tracks it and serves as that
 * result's status callback. When a Status arrives, whatever its value, the result is removed from
 * the collection returned by pendingResultsOf.
 */
package o;

final class JsonFormatVisitable implements TerminateException.StatusCallback {
    final PendingResultRegistry lines;
    final com.google.android.gms.common.api.internal.BasePendingResult pendingResult;

    JsonFormatVisitable(PendingResultRegistry pendingResults, com.google.android.gms.common.api.internal.BasePendingResult pendingResult) {
        this.lines = pendingResults;
        this.pendingResult = pendingResult;
    }

    // Stops tracking the pending result once it has completed.
    @Override
    public final void onResult(com.google.android.gms.common.api.Status status) {
        PendingResultRegistry.pendingResultsOf(this.lines).remove(this.pendingResult);
    }
}
