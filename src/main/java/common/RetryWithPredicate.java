/*
 * Wraps an event stream so each upstream error goes to a predicate with a running attempt count;
 * when it returns true the same source is subscribed again, otherwise the error goes downstream.
 * One SubscriptionSwitcher is given to the downstream subscriber and then takes each new upstream
 * subscription, so values and completion pass straight through across attempts.
 */
package common;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryWithPredicate<T> extends IgnorePropertiesUtil<T, T> {
    final PairPredicate<? super Integer, ? super Throwable> predicate;

    public RetryWithPredicate(EventStream<T> source, PairPredicate<? super Integer, ? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(EventSubscriber<? super T> s) {
        SubscriptionSwitcher sa = new SubscriptionSwitcher();
        // The downstream must hold the switcher before drain makes the first subscribe, because
        // later upstream subscriptions are only routed into it.
        s.onSubscribe(sa);
        new RetrySubscriber<>(s, this.predicate, sa, this.source).drain();
    }

    static final class RetrySubscriber<T> extends AtomicInteger implements EventSubscriber<T> {
        private static final long serialVersionUID = -7098360935104053232L;
        final SubscriptionSwitcher arbiter;
        /**
         * Errors seen so far, incremented before the predicate runs, so the first failure is
         * tested with 1 and the third with 3.
         */
        int consumed;
        final EventSubscriber<? super T> downstream;
        final PairPredicate<? super Integer, ? super Throwable> predicate;
        final EventPublisher<? extends T> source;

        RetrySubscriber(EventSubscriber<? super T> actual, PairPredicate<? super Integer, ? super Throwable> predicate, SubscriptionSwitcher sa, EventPublisher<? extends T> source) {
            this.downstream = actual;
            this.arbiter = sa;
            this.source = source;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(EventSubscription s) {
            this.arbiter.setSubscription(s);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        // Resubscribes while the predicate allows another attempt for this error.
        @Override
        public void onError(Throwable t) {
            boolean retry;
            try {
                int i = this.consumed + 1;
                this.consumed = i;
                retry = this.predicate.test(Integer.valueOf(i), t);
            } catch (Throwable throwable) {
                FatalErrors.throwIfFatal(throwable);
                // A predicate that throws ends the stream with both the original error and its own
                // failure, and no retry happens.
                this.downstream.onError(new CompositeException(t, throwable));
                return;
            }
            if (!retry) {
                this.downstream.onError(t);
                return;
            }
            drain();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        // Subscribes to the source again, looping while more retries were requested in the meantime.
        void drain() {
            // Only the caller that moves the counter from 0 enters the loop; a drain from an
            // onError raised during subscribe just increments it.
            if (getAndIncrement() == 0) {
                int missed = 1;
                while (!this.arbiter.isDisposed()) {
                    this.source.subscribe(this);
                    // E.g. the counter is 1, an error during subscribe bumps it to 2, and
                    // subtracting 1 leaves 1, so the loop subscribes again; reaching 0 exits.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            }
        }
    }
}
