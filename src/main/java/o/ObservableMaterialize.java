/*
 * Wraps each upstream signal in a SignalNotification, so a downstream observer receives values,
 * the error and the completion all as items. For each observer, subscribeActual subscribes a new
 * MaterializeObserver to cancel_3. That observer forwards the subscription handle and converts
 * each signal. A terminal error or completion becomes one last item followed by onComplete, so the
 * downstream never receives onError.
 */
package o;

/**
 * Turn the onNext, onError and onCompleted signals of the upstream source into items and
 * send them to the downstream.
 *
 * @param <T> the type of the elements
 */
public final class ObservableMaterialize<T> extends IgnorePropertiesUtil<T, SignalNotification<T>> {

    public ObservableMaterialize(UpstreamSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(final ArrayBuilders$BooleanBuilder<? super SignalNotification<T>> observer) {
        cancel_3.subscribe(new MaterializeObserver<T>(observer));
    }

    static final class MaterializeObserver<T> implements ArrayBuilders$BooleanBuilder<T>, DisposableHandle {
        final ArrayBuilders$BooleanBuilder<? super SignalNotification<T>> downstream;

        DisposableHandle upstream;

        MaterializeObserver(ArrayBuilders$BooleanBuilder<? super SignalNotification<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // A handle is kept only if DisposableChecks.validate accepts it; this observer, not
            // the raw handle, goes downstream, so disposal runs through dispose().
            if (DisposableChecks.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // upstream stays null until onSubscribe stores a handle, so this must only run after
            // subscription.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(SignalNotification.ofValue(value));
        }

        /**
         * The error becomes an ordinary item, and the stream then ends normally.
         */
        @Override
        public void onError(Throwable e) {
            SignalNotification<T> n = SignalNotification.ofError(e);
            downstream.onNext(n);
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            SignalNotification<T> n = SignalNotification.ofComplete();
            downstream.onNext(n);
            downstream.onComplete();
        }
    }
}
