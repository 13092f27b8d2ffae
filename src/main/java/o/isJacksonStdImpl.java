/*
 * Acts as a blocking observer built on a CountDownLatch of one. The result goes into value or
 * error, onComplete releases the latch, and blockingGet waits for it, then rethrows the error or
 * returns the value. A volatile flag remembers disposal, so an upstream that arrives after dispose
 * is disposed at once.
 */
package o;

import java.util.concurrent.CountDownLatch;

public abstract class isJacksonStdImpl<T> extends CountDownLatch implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
    T value;
    Throwable error;
    isGroovyMetaClassGetter upstream;
    volatile boolean disposed;

    public isJacksonStdImpl() {
        super(1);
    }

    @Override
    public final void onSubscribe(final isGroovyMetaClassGetter upstream) {
        this.upstream = upstream;
        // Covers dispose having run before onSubscribe; the upstream is still stored either way.
        if (this.disposed) {
            upstream.dispose();
        }
    }

    @Override
    public final void onComplete() {
        this.countDown();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        final isGroovyMetaClassGetter upstream = this.upstream;
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    public final T blockingGet() {
        // Waiting is skipped when the latch is already at zero. On interrupt, the subscription is
        // disposed and whatever readValueTyped.cancel returns for the exception is thrown.
        if (this.getCount() != 0L) {
            try {
                kotlinModule$default.INotificationSideChannel();
                this.await();
            }
            catch (InterruptedException ex) {
                this.dispose();
                throw readValueTyped.cancel(ex);
            }
        }
        // An error takes precedence over a value; if neither was set, the result is null.
        final Throwable error = this.error;
        if (error != null) {
            throw readValueTyped.cancel(error);
        }
        return this.value;
    }
}
