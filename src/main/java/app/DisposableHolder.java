/*
 * Acts as a completion observer that keeps its subscription handle in an atomic reference.
 * onSubscribe stores the handle through SubscriptionRefs, and dispose also goes through
 * SubscriptionRefs. Completion or error overwrites the reference with the DISPOSED marker, which
 * is what isDisposed tests for.
 */
package app;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHolder extends AtomicReference<SubscriptionHandle> implements CompletionObserver, SubscriptionHandle {
    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public void onComplete() {
        lazySet(SubscriptionRefs.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(SubscriptionRefs.DISPOSED);
        // No error handler exists here, so the error is wrapped and handed to ErrorReporter
        // instead of being lost after the reference is marked disposed.
        ErrorReporter.report(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
        SubscriptionRefs.attach(this, handle);
    }

    @Override
    public void dispose() {
        SubscriptionRefs.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionRefs.DISPOSED;
    }
}
