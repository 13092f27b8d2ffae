/*
 * Resubscribes to an upstream source each time it completes, until a StopCondition says to stop,
 * and then completes downstream. subscribeActual gives the subscriber a SubscriptionSwitcher and
 * starts a RepeatSubscriber, which passes each upstream subscription to that switcher. Items and
 * errors go straight through, while onComplete asks the condition whether to finish or subscribe
 * again. The AtomicInteger count used in drain() stops a source that completes synchronously from
 * making the resubscriptions recurse.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatUntilOperator<T> extends UpstreamOperator<T, T> {
    final StopCondition predicate;

    public RepeatUntilOperator(DataStream<T> source, StopCondition predicate2) {
        super(source);
        this.predicate = predicate2;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> s) {
        SubscriptionSwitcher sa = new SubscriptionSwitcher();
        // Downstream gets the switcher before any upstream subscription exists, so it keeps one
        // subscription object across every repeat.
        s.onSubscribe(sa);
        new RepeatSubscriber<>(s, this.predicate, sa, this.source).drain();
    }

    static final class RepeatSubscriber<T> extends AtomicInteger implements StreamSubscriber<T> {
        private static final long serialVersionUID = -7098360935104053232L;
        final StreamSubscriber<? super T> downstream;
        final SubscriptionSwitcher arbiter;
        final StreamSource<? extends T> source;
        final StopCondition stopWhen;

        RepeatSubscriber(StreamSubscriber<? super T> downstream2, StopCondition stopWhen2, SubscriptionSwitcher arbiter2, StreamSource<? extends T> source2) {
            this.downstream = downstream2;
            this.arbiter = arbiter2;
            this.source = source2;
            this.stopWhen = stopWhen2;
        }

        @Override
        public void onSubscribe(StreamSubscription s) {
            this.arbiter.setSubscription(s);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            boolean b;
            try {
                // If the condition throws, ErrorChecks.throwIfFatal checks the error first;
                // otherwise it reaches downstream as onError and no further repeat happens.
                b = this.stopWhen.shouldStop();
            } catch (Throwable throwable) {
                ErrorChecks.throwIfFatal(throwable);
                this.downstream.onError(throwable);
                return;
            }
            if (b) {
                this.downstream.onComplete();
            } else {
                drain();
            }
        }

        // Resubscribes to the source; requests that arrive while subscribing are replayed by the loop.
        void drain() {
            // Only the call that raises the count from 0 subscribes. For example, a synchronous
            // onComplete during subscribe raises it to 2, addAndGet(-1) leaves 1 and the loop
            // subscribes again, then the next pass returns to 0 and exits.
            if (getAndIncrement() == 0) {
                int misses = 1;
                do {
                    this.source.subscribe(this);
                    misses = addAndGet(-misses);
                } while (misses != 0);
            }
        }
    }
}
