/*
 * Adapts four callbacks into a stream observer that can also be disposed. The AtomicReference
 * value holds the upstream handle, and the DISPOSED sentinel stored in it marks the observer as
 * finished, so later onNext and terminal signals are ignored. Failures in callbacks are rerouted:
 * a throwing onNext or onSubscribe disposes the upstream and becomes an onError, while a throwing
 * onComplete or onError goes to the global error hook.
 */
package app;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<DisposableHandle> implements StreamObserver<T>, DisposableHandle {
    private static final long serialVersionUID = -7251123623727029452L;
    final CompletionAction onComplete;
    final ValueConsumer<? super Throwable> onError;
    final ValueConsumer<? super T> onNext;
    final ValueConsumer<? super DisposableHandle> onSubscribe;

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            // Marks the observer finished before running the action, so a re-entrant or later
            // signal sees isDisposed and is dropped.
            lazySet(DisposableHandles.DISPOSED);
            try {
                this.onComplete.run();
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                ErrorHooks.onError(th);
            }
        }
    }

    public CallbackObserver(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError, CompletionAction onComplete, ValueConsumer<? super DisposableHandle> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        // When setOnce reports failure, neither the new handle nor the onSubscribe callback is
        // used here.
        if (DisposableHandles.setOnce(this, disposable)) {
            try {
                this.onSubscribe.accept(this);
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                disposable.dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onNext(T t) {
        if (!isDisposed()) {
            try {
                this.onNext.accept(t);
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                get().dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (!isDisposed()) {
            lazySet(DisposableHandles.DISPOSED);
            try {
                this.onError.accept(th);
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                // Keeps both the original error and the handler's own failure by wrapping them
                // together.
                ErrorHooks.onError(new CompositeException(th, th2));
            }
        } else {
            // Already finished, so the error has no receiver and goes to the global hook.
            ErrorHooks.onError(th);
        }
    }

    @Override
    public final void dispose() {
        DisposableHandles.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHandles.DISPOSED;
    }
}
