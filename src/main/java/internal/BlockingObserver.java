/*
 * Turns one terminal signal into a blocking call: a success, error or completion stores its result
 * and releases a one-count latch that awaitValue waits on before returning or rethrowing. cancel
 * and onSubscribe dispose the upstream whichever of them runs first.
 */
package internal;

import java.util.concurrent.CountDownLatch;

public final class BlockingObserver<T> extends CountDownLatch implements ValueObserver<T>,
        CompletionObserver, OptionalValueObserver<T> {
    Throwable error;
    /**
     * Volatile so that a cancel made on the waiting thread is seen by onSubscribe running on
     * another thread.
     */
    volatile boolean disposed;
    T value;
    DisposeHandle upstream;

    public BlockingObserver() {
        super(1);
    }

    void cancel() {
        disposed = true;
        DisposeHandle upstream = this.upstream;
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public void onSubscribe(DisposeHandle d) {
        this.upstream = d;
        if (this.disposed) {
            d.dispose();
        }

    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        this.countDown();

    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        this.countDown();

    }

    @Override
    public void onComplete() {
        this.countDown();

    }

    /**
     * Blocks until a terminal signal arrives or the current thread gets interrupted.
     * <p>
     * A signalled error is rethrown.
     *
     * @return the success value, or null if none was signalled
     */
    public T awaitValue() {
        // If the latch has already been released, both the blocking check and the wait are
        // skipped.
        if (getCount() != 0) {
            try {
                BlockingGuard.verifyCanBlock();
                await();
            } catch (InterruptedException ex) {
                // An interrupted wait disposes the upstream before the wrapped exception leaves.
                cancel();
                throw ExceptionWrapper.wrap(ex);
            }
        }

        // The latch release happens-before await returns, so these plain fields are visible here.
        // An error takes precedence over a value, and completion alone returns null.
        Throwable ex = error;
        if (ex != null) {
            throw ExceptionWrapper.wrap(ex);
        }
        return value;
    }
}
