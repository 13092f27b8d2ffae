/*
 * Adapts a completion action and an optional error consumer into a completable observer that is
 * also its own disposable handle. The AtomicReference holds the upstream disposable stored in
 * onSubscribe, and dispose replaces it with the DISPOSED marker. Both terminal signals run their
 * callback and then lazily store that marker. An exception thrown by either callback is checked
 * with throwIfFatal and then sent to RxErrorHandler instead of being rethrown.
 */
package o;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackCompletableObserver extends AtomicReference<DisposableResource> implements CompletionObserver, DisposableResource, ValueConsumer<Throwable> {
    private static final long serialVersionUID = -4361286194466301354L;
    final ValueConsumer<? super Throwable> onErrorConsumer;
    final CompletionAction onCompleteAction;

    @Override
    public final void accept(Throwable th) throws Exception {
        handleError(th);
    }

    public CallbackCompletableObserver(CompletionAction onComplete) {
        // With only a completion action, the observer acts as its own error consumer, so onError
        // goes through accept to handleError and reports the error wrapped in
        // OnErrorNotImplementedException.
        this.onErrorConsumer = this;
        this.onCompleteAction = onComplete;
    }

    public CallbackCompletableObserver(ValueConsumer<? super Throwable> errorConsumer, CompletionAction onComplete) {
        this.onErrorConsumer = errorConsumer;
        this.onCompleteAction = onComplete;
    }

    public final void handleError(Throwable th) {
        RxErrorHandler.onError(new OnErrorNotImplementedException(th));
    }

    @Override
    public final void onComplete() {
        try {
            this.onCompleteAction.run();
        } catch (Throwable th) {
            MediaSessionCompatRegistrationCallbackHandler.throwIfFatal(th);
            RxErrorHandler.onError(th);
        }
        // The disposed marker is stored even when the action threw, so isDisposed returns true
        // after any completion.
        lazySet(DisposableRefs.DISPOSED);
    }

    @Override
    public final void onError(Throwable th) {
        try {
            this.onErrorConsumer.accept(th);
        } catch (Throwable th2) {
            MediaSessionCompatRegistrationCallbackHandler.throwIfFatal(th2);
            RxErrorHandler.onError(th2);
        }
        lazySet(DisposableRefs.DISPOSED);
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        DisposableRefs.setDisposable(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableRefs.DISPOSED;
    }
}
