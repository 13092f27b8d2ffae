/*
 * A Looper-bound pending result whose failure result is the Status itself.
 */
package o;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class SimplePendingResult extends BasePendingResult {
    @Deprecated
    public SimplePendingResult(Looper looper) {
        super(looper);
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final com.google.android.gms.common.api.Result createFailedResult(Status status) {
        return status;
    }
}
