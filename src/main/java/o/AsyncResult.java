/*
 * Abstract handle for a result of a StylePack subtype that callers either block on with await,
 * optionally bounded by a timeout, or receive through a callback, and may cancel. The default then
 * and addStatusListener throw UnsupportedOperationException unless a subclass overrides them.
 */
package o;

import java.util.concurrent.TimeUnit;

public abstract class AsyncResult<R extends StylePack> {

    public interface StatusListener {
        void onStatusReceived(com.google.android.gms.common.api.Status status);
    }

    public abstract R await();

    public abstract R await(long timeout, TimeUnit timeUnit);

    public abstract void cancel();

    public <S extends StylePack> TransformedResult<S> then(ResultTransform<? super R, ? extends S> transform) {
        throw new java.lang.UnsupportedOperationException();
    }

    public abstract boolean isCanceled();

    public void addStatusListener(StatusListener statusListener) {
        throw new java.lang.UnsupportedOperationException();
    }

    public abstract void setResultCallback(RxJava2CallAdapter<? super R> callback);

    public abstract void setResultCallback(RxJava2CallAdapter<? super R> callback, long timeout, TimeUnit timeUnit);
}
