/*
 * Wraps a source so that a value arriving while downstream has no outstanding requests ends the
 * stream with a MissingBackpressureException instead of being delivered. subscribeActual wraps
 * each downstream in an ErrorSubscriber. The ErrorSubscriber asks upstream for unbounded demand
 * and keeps downstream's own requested amount in its AtomicLong value, taking one off per
 * delivered value. A done flag lets only the first terminal signal through.
 */
package o;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureErrorOperator<T> extends UpstreamOperator<T, T> {
    public BackpressureErrorOperator(Source<T> source) {
        super(source);
    }

    @Override // o.UpstreamOperator
    protected void subscribeActual(ValueSubscriber<? super T> downstream) {
        this.source.subscribe(new ErrorSubscriber(downstream));
    }

    /* Signals MissingBackpressureException when a value arrives without outstanding requests. */
    static final class ErrorSubscriber<T> extends AtomicLong implements FlowSubscriber<T>, KotlinValueInstantiator {
        private static final long serialVersionUID = -3176480756392482682L;
        /**
         * Set by the first onError or onComplete; afterwards values and completions are dropped,
         * and errors are passed to KotlinAnnotationIntrospector.onError.
         */
        boolean done;
        final ValueSubscriber<? super T> downstream;
        KotlinValueInstantiator upstream;

        ErrorSubscriber(ValueSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override // o.FlowSubscriber, o.ValueSubscriber
        public void onSubscribe(KotlinValueInstantiator kotlinValueInstantiator) {
            if (SubscriptionValidation.validate(this.upstream, kotlinValueInstantiator)) {
                this.upstream = kotlinValueInstantiator;
                // Downstream gets this object as its subscription, so its requests land in
                // request() and the local counter rather than going upstream.
                this.downstream.onSubscribe(this);
                // Upstream may emit freely; limiting happens here by comparing against the counter
                // in onNext.
                kotlinValueInstantiator.request(Long.MAX_VALUE);
            }
        }

        @Override // o.ValueSubscriber
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            // A non-zero value means downstream still has demand, e.g. after request(2) two values
            // pass and the third triggers the error.
            if (get() != 0) {
                this.downstream.onNext(t);
                RequestCounter.produced(this, 1L);
                return;
            }
            // Upstream is cancelled before the error is signalled so no further values arrive
            // after the terminal event.
            this.upstream.cancel();
            onError(new MissingBackpressureException("could not emit value due to lack of requests"));
        }

        @Override // o.ValueSubscriber
        public void onError(Throwable th) {
            if (this.done) {
                KotlinAnnotationIntrospector.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override // o.ValueSubscriber
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        @Override // o.KotlinValueInstantiator
        public void request(long j) {
            if (SubscriptionValidation.validateRequest(j)) {
                // Only amounts accepted by validateRequest are added to the outstanding demand.
                RequestCounter.add(this, j);
            }
        }

        @Override // o.KotlinValueInstantiator
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
