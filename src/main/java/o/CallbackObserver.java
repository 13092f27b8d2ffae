/*
 * Adapts four callbacks into a stream subscriber that is also its own subscription and disposable
 * handle. The inherited atomic reference holds the upstream subscription, and the
 * SubscriptionStates.CANCELLED sentinel in it marks the observer as finished or disposed; onNext,
 * onError and onComplete each check it before calling a consumer. A failure in the onSubscribe or
 * onNext consumer cancels the upstream and is routed to onError, while a failure in the onError or
 * onComplete consumer goes to ErrorHooks.
 */
package o;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<StreamSubscription> implements StreamSubscriber<T>, StreamSubscription, DisposableHandle {
    private static final long serialVersionUID = -7251123623727029452L;
    final ValueConsumer<? super T> onNextConsumer;
    final ValueConsumer<? super Throwable> onErrorConsumer;
    final CompletionAction onCompleteAction;
    final ValueConsumer<? super StreamSubscription> onSubscribeConsumer;

    public CallbackObserver(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError, CompletionAction onComplete, ValueConsumer<? super StreamSubscription> onSubscribe) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public void onSubscribe(StreamSubscription subscription) {
        // Only when SubscriptionStates.trySet accepts the subscription is the consumer told, and
        // it receives this observer rather than the raw subscription, so its request and cancel
        // calls go through the atomic reference.
        if (SubscriptionStates.trySet((AtomicReference<StreamSubscription>) this, subscription)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable th) {
                MediaSessionCompatRegistrationCallbackHandler.throwIfFatal(th);
                subscription.cancel();
                onError(th);
            }
        }
    }

    @Override
    public void onNext(T t) {
        // After cancel or a terminal event the reference holds CANCELLED, so later values are
        // dropped without reaching the consumer.
        if (!isDisposed()) {
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable th) {
                MediaSessionCompatRegistrationCallbackHandler.throwIfFatal(th);
                ((StreamSubscription) get()).cancel();
                onError(th);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        // CANCELLED is stored before the consumer runs, so a second onError, including one raised
        // from inside the consumer, takes the else branch to ErrorHooks instead of reaching the
        // consumer twice.
        if (get() != SubscriptionStates.CANCELLED) {
            lazySet(SubscriptionStates.CANCELLED);
            try {
                this.onErrorConsumer.accept(th);
            } catch (Throwable th2) {
                MediaSessionCompatRegistrationCallbackHandler.throwIfFatal(th2);
                // The original error and the consumer's own failure travel together in one
                // CompositeException so neither is lost.
                ErrorHooks.onError((Throwable) new CompositeException(th, th2));
            }
        } else {
            ErrorHooks.onError(th);
        }
    }

    @Override
    public void onComplete() {
        // The action runs at most once; after an error, a completion or a cancel it is skipped.
        if (get() != SubscriptionStates.CANCELLED) {
            lazySet(SubscriptionStates.CANCELLED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable th) {
                MediaSessionCompatRegistrationCallbackHandler.throwIfFatal(th);
                ErrorHooks.onError(th);
            }
        }
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        // Before onSubscribe the reference is still null, so the observer reports itself as not
        // disposed.
        if (((StreamSubscription) get()) == SubscriptionStates.CANCELLED) {
            return true;
        }
        return false;
    }

    /**
     * Forwards demand to whatever subscription is held; after cancel that is the CANCELLED
     * sentinel.
     */
    @Override
    public void request(long j) {
        ((StreamSubscription) get()).request(j);
    }

    @Override
    public void cancel() {
        SubscriptionStates.cancel(this);
    }
}
