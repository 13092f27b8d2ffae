package app;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultFinalizer {
    final BasePendingResult<?> pendingResult;

    /**
     * Runs at garbage collection, passing the held result through zaj then zal first.
     */
    @Override
    protected final void finalize() throws Throwable {
        BasePendingResult.zal(BasePendingResult.zaj(this.pendingResult));
        super.finalize();
    }

    public PendingResultFinalizer(BasePendingResult<?> result, JsonReader reader) {
        this.pendingResult = result;
    }
}
