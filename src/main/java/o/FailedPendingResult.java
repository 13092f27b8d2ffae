/*
 * Stands in for a pending result that is already failed and only holds a Status. Every waiting,
 * cancelling, callback and chaining operation it overrides throws UnsupportedOperationException,
 * and the message names ResultTransform.createFailedResult(). Only code in package o can read the
 * held status, through getStatus.
 */
package o;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public final class FailedPendingResult<R extends StylePack> extends TerminateException<R> {
    /**
     * Set by no method shown here, and read only through getStatus.
     */
    private Status status;

    /**
     * Listeners are rejected, not stored, so this object never sends a completion notice.
     */
    @Override
    public final void addStatusListener(CompletionListener listener) {
        throw new UnsupportedOperationException("Operation not supported on PendingResults generated"
                + " by ResultTransform.createFailedResult()");
    }

    @Override
    public final R await() {
        throw new UnsupportedOperationException("Operation not supported on PendingResults generated"
                + " by ResultTransform.createFailedResult()");
    }

    /**
     * The timeout is ignored; the call throws at once instead of blocking.
     */
    @Override
    public final R await(long time, TimeUnit unit) {
        throw new UnsupportedOperationException("Operation not supported on PendingResults generated"
                + " by ResultTransform.createFailedResult()");
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException("Operation not supported on PendingResults generated"
                + " by ResultTransform.createFailedResult()");
    }

    @Override
    public final boolean isCanceled() {
        throw new UnsupportedOperationException("Operation not supported on PendingResults generated"
                + " by ResultTransform.createFailedResult()");
    }

    /**
     * Neither callback overload registers anything, so callers must read the status directly.
     */
    @Override
    public final void setResultCallback(RxJava2CallAdapter<? super R> callback) {
        throw new UnsupportedOperationException("Operation not supported on PendingResults generated"
                + " by ResultTransform.createFailedResult()");
    }

    @Override
    public final void setResultCallback(
            RxJava2CallAdapter<? super R> callback,
            long time,
            TimeUnit unit) {
        throw new UnsupportedOperationException("Operation not supported on PendingResults generated"
                + " by ResultTransform.createFailedResult()");
    }

    /**
     * Chaining is refused as well, so no converted result can be derived from this one.
     */
    @Override
    public final <S extends StylePack> ConvertedResult<S> then(
            ResultConverter<? super R, ? extends S> transform) {
        throw new UnsupportedOperationException("Operation not supported on PendingResults generated"
                + " by ResultTransform.createFailedResult()");
    }

    /**
     * Of the methods declared here, this is the only one that does not throw.
     */
    final Status getStatus() {
        return this.status;
    }
}
