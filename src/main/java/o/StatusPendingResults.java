/*
 * Wraps a given Status in a pending result that is already completed before it is returned.
 */
package o;

import android.os.Looper;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.StatusPendingResult;

public final class StatusPendingResults {

    public static PendingResult<Status> immediateResult(Status status) {
        // A null status fails here, before any result object is created.
        Preconditions.checkNotNull(status, "Result must not be null");
        BasePendingResult<Status> result = new StatusPendingResult(Looper.getMainLooper());
        result.setResult(status);
        return result;
    }
}
