/*
 * Applies a mapping function to each item from an upstream source before passing it downstream.
 * subscribeActual wraps each downstream observer in its own MapObserver and subscribes that to the
 * source, so each subscription maps separately. Items are mapped in onNext normally, and in poll
 * when fused, where downstream pulls items from the queue itself.
 */
package o;

public final class MappedObservable<T, U> extends UpstreamObservable<T, U> {
    final MapperFunction<? super T, ? extends U> mapper;

    public MappedObservable(StreamSource<T> source, MapperFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(StreamObserver<? super U> observer) {
        this.source.subscribe(new MapObserver<>(observer, this.mapper));
    }

    static final class MapObserver<T, U> extends FuseableObserver<T, U> {

        final MapperFunction<? super T, ? extends U> mapper;

        MapObserver(StreamObserver<? super U> downstream, MapperFunction<? super T, ? extends U> mapper) {
            super(downstream);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            // In fused mode items are not delivered here; the null signal tells downstream to call
            // poll, which does the mapping.
            if (this.fusionMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            U mapped;
            try {
                // A null result or a thrown error ends the stream through fail instead of being
                // forwarded.
                mapped = NullChecks.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                fail(th);
                return;
            }
            this.downstream.onNext(mapped);
        }

        @Override
        public int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        @Override
        public U poll() throws Exception {
            Object poll = this.queue.poll();
            if (poll != null) {
                return (U) NullChecks.requireNonNull(this.mapper.apply((T) poll), "The mapper function returned a null value.");
            }
            return null;
        }
    }
}
