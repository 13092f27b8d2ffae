/*
 * Reduces an upstream that emits through a Subscription to one result for an Observer. The
 * subscriber requests every element and keeps the first. On completion it passes that element, or
 * the default value, to onSuccess. A second element cancels the upstream and signals
 * IllegalArgumentException. Completion with neither an element nor a default signals
 * NoSuchElementException. The subscriber is also the Disposable handed to the observer, and
 * isDisposed reports whether the subscription field holds the CANCELLED marker.
 */
package o;

import java.util.NoSuchElementException;

public final class ElementSource<T> extends SingleBase<T> implements ToFlowable<T> {
    final SingleSource<T> upstream;
    final T defaultValue;

    public ElementSource(SingleSource<T> source, T defaultValue) {
        this.upstream = source;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets its own subscriber, so the collected value and the done flag are
        // never shared between observers.
        upstream.subscribe(new SingleElementSubscriber(observer, this.defaultValue));
    }

    @Override
    public SingleSource<T> toFlowable() {
        return Hooks.onAssembly(new SingleToFlowable(upstream, defaultValue, true));
    }

    static final class SingleElementSubscriber<T> implements FlowSubscriber<T>, Disposable {
        Subscription subscription;
        final Observer<? super T> downstream;
        final T defaultValue;
        /**
         * Set by the first terminal outcome; later onNext and onComplete calls are dropped, and a
         * late onError goes to Hooks.onError instead.
         */
        boolean done;
        T value;

        SingleElementSubscriber(Observer<? super T> observer, T defaultValue) {
            this.downstream = observer;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.setOnce(subscription, s)) {
                subscription = s;
                this.downstream.onSubscribe(this);
                // Requests everything, because a second element has to arrive before a sequence
                // that is too long can be detected.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A non-null value means one element already arrived, so elements 1 then 2 produce
            // IllegalArgumentException, not a success.
            if (value != null) {
                done = true;
                subscription.cancel();
                subscription = SubscriptionHelper.CANCELLED;
                this.downstream.onError(new java.lang.IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }

            value = t;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                Hooks.onError(t);
                return;
            }
            done = true;
            subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            subscription = SubscriptionHelper.CANCELLED;
            T localValue = value;
            // The value is cleared before emitting, so the subscriber no longer holds the element;
            // a null default with no element leads to NoSuchElementException.
            value = null;
            if (localValue == null) {
                localValue = defaultValue;
            }
            if (localValue != null) {
                this.downstream.onSuccess(localValue);
            }
            else {
                this.downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }
    }
}
