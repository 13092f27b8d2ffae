/*
 * Re-subscribes to an upstream Observable after each completion until a fixed number of
 * subscriptions has run, and forwards items and errors as they arrive. subscribeActual first gives
 * downstream a single arbiter. It then starts a RepeatSubscriber whose onComplete counts down and
 * calls subscribeNext, which subscribes the inherited source again. An error ends the sequence at
 * once, with no further subscription.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Observable;

public final class DateTimeParserBucketSavedState<T> extends internalGetUserLabels<T, T> {
    final long times;

    static final class RepeatSubscriber<T> extends AtomicInteger implements removeFeatureStatedefault<T> {
        private static final long serialVersionUID = -7098360935104053232L;
        final removeFeatureStatedefault<? super T> downstream;
        final stringDefaultValue arbiter;
        final getActiveSeconds<? extends T> source;
        /**
         * Counts the resubscriptions still allowed after the current one. Long.MAX_VALUE means
         * unbounded and is never decremented.
         */
        long remaining;

        RepeatSubscriber(removeFeatureStatedefault<? super T> actual, long count, stringDefaultValue subscriptionArbiter, getActiveSeconds<? extends T> source) {
            this.downstream = actual;
            this.arbiter = subscriptionArbiter;
            this.source = source;
            this.remaining = count;
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness d) {
            // Each new upstream subscription goes to the same arbiter that downstream received in
            // subscribeActual.
            this.arbiter.BuiltInFictitiousFunctionClassFactory(d);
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
            long r = this.remaining;
            if (r != Long.MAX_VALUE) {
                this.remaining = r - 1;
            }
            // With times 3 the count starts at 2. Completions that see 2 and then 1 resubscribe,
            // and the third sees 0 and completes downstream, so the source runs three times.
            if (r != 0) {
                subscribeNext();
            } else {
                this.downstream.onComplete();
            }
        }

        void subscribeNext() {
            // The counter turns a completion that happens during subscribe into another loop pass
            // instead of nested recursion. Only the caller that moves it from 0 runs the loop, and
            // the loop stops once the arbiter reports disposed.
            if (getAndIncrement() == 0) {
                int missed = 1;
                do {
                    if (!this.arbiter.isDisposed()) {
                        this.source.subscribe(this);
                        missed = addAndGet(-missed);
                    } else {
                        return;
                    }
                } while (missed != 0);
            }
        }
    }

    public DateTimeParserBucketSavedState(Observable<T> source, long times) {
        super(source);
        this.times = times;
    }

    @Override
    public void subscribeActual(removeFeatureStatedefault<? super T> s) {
        stringDefaultValue sa = new stringDefaultValue();
        s.onSubscribe(sa);
        long times = this.times;
        long length = times != Long.MAX_VALUE ? times - 1 : Long.MAX_VALUE;
        new RepeatSubscriber<>(s, length, sa, this.BuiltInFictitiousFunctionClassFactory_3).subscribeNext();
    }
}
