/*
 * Applies a mapper to each value from an upstream source before passing it downstream, like a
 * reactive map operator. subscribeActual wraps the downstream observer in a MappingObserver and
 * subscribes that wrapper to the source. When fusion has been negotiated, onNext only signals
 * downstream, and the downstream pulls values through poll(), which maps each queued item.
 * Otherwise onNext maps each value and forwards it right away.
 */
package common;

import o.NullChecks;

public final class MappingObservable<T, U> extends UpstreamObservable<T, U> {
    final Mapper<? super T, ? extends U> mapper;

    public MappingObservable(ValueSource<T> source, Mapper<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ValueObserver<? super U> observer) {
        this.source.subscribe(new MappingObserver<>(observer, this.mapper));
    }

    static final class MappingObserver<T, U> extends BaseFusedObserver<T, U> {
        final Mapper<? super T, ? extends U> mapper;

        MappingObserver(ValueObserver<? super U> observer, Mapper<? super T, ? extends U> mapper) {
            super(observer);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            // Values that arrive after done is set are dropped without reaching the mapper.
            if (!this.done) {
                // In fused mode the value is pulled and mapped through poll() instead.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                U u;
                try {
                    // A null from the mapper goes through requireNonNull, so this path never
                    // forwards null downstream.
                    u = NullChecks.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
                } catch (Throwable th) {
                    // Returning after fail keeps a failed value from being sent on.
                    fail(th);
                    return;
                }
                this.downstream.onNext(u);
            }
        }

        @Override
        public int requestFusion(int i) {
            // Fusion mode is settled entirely by the base class; the mapper adds no limits of its
            // own.
            return requestUpstreamFusion(i);
        }

        @Override
        public U poll() throws Exception {
            Object o = this.queue.poll();
            if (o != null) {
                return NullChecks.requireNonNull(this.mapper.apply((T) o), "The mapper function returned a null value.");
            }
            // A null from the queue means no item is ready, and it is passed on without calling
            // the mapper.
            return null;
        }
    }
}
