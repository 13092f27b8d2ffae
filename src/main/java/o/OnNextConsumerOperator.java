/*
 * A flowable operator that forwards an upstream item only while downstream has outstanding demand,
 * and hands every other item to a ValueConsumer instead. ConsumerSubscriber asks upstream for
 * everything and keeps the downstream demand in its own AtomicLong value. The consumer is the
 * operator itself, whose accept ignores the value, so surplus items are dropped.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

public final class OnNextConsumerOperator<T> extends UpstreamFlowable<T, T> implements ValueConsumer<T> {
    final ValueConsumer<? super T> consumer = this;

    @Override
    public void accept(T t) {
    }

    public OnNextConsumerOperator(FlowableSource<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(StreamSubscriber<? super T> t) {
        this.source.subscribeFlowable(new ConsumerSubscriber(t, this.consumer));
    }

    /**
     * The inherited long holds requested minus delivered: request adds to it and each forwarded
     * item subtracts one.
     */
    static final class ConsumerSubscriber<T> extends AtomicLong implements FlowSubscriber<T>, StreamSubscription {
        private static final long serialVersionUID = -6246093802440953054L;
        final ValueConsumer<? super T> consumer;
        final StreamSubscriber<? super T> downstream;
        boolean done;
        StreamSubscription upstream;

        ConsumerSubscriber(StreamSubscriber<? super T> actual, ValueConsumer<? super T> onNextConsumer) {
            this.downstream = actual;
            this.consumer = onNextConsumer;
        }

        @Override
        public void onSubscribe(StreamSubscription s) {
            if (SubscriptionChecks.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Downstream is told first so it can start requesting. Upstream is then asked for
                // everything, because demand is enforced here.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // Zero demand means the item can't be delivered, so it goes to the consumer.
                if (get() != 0) {
                    this.downstream.onNext(t);
                    RequestCounters.produced(this, 1);
                    return;
                }
                try {
                    this.consumer.accept(t);
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    // If the consumer throws, upstream is cancelled before the error is reported,
                    // and done then blocks later items.
                    cancel();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                ErrorPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionChecks.validateRequest(n)) {
                RequestCounters.add(this, n);
            }
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
