/*
 * Builds a PendingOutcome that is already completed with a given non-null Status.
 */
package o;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

public final class ImmediateResults {
    public static PendingOutcome<Status> createImmediateResult(Status status) {
        PreconditionChecker.checkNotNull(status, "Result must not be null");
        // Tied to the main looper and filled in before it is returned.
        SettableOutcome<Status> result = new StatusOutcome(Looper.getMainLooper());
        result.setResult(status);
        return result;
    }

}
