/*
 * Wraps a stream source so each subscription gets an intermediate observer that passes items
 * straight through. On error, completion or dispose, that observer detaches from both sides by
 * swapping in no-op upstream and downstream objects before it forwards the terminal signal or
 * disposal. subscribeActual creates one such observer per subscriber.
 */
package o;

public final class DisposingObservable<T> extends IgnorePropertiesUtil<T, T> {
    public DisposingObservable(StreamSource<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> observer) {
        source.subscribe(new DisposingObserver<>(observer));
    }

    static final class DisposingObserver<T> implements ArrayBuilders$BooleanBuilder<T>, DisposableResource {
        ArrayBuilders$BooleanBuilder<? super T> downstream;
        DisposableResource upstream;

        DisposingObserver(ArrayBuilders$BooleanBuilder<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(DisposableResource d) {
            // Stores the upstream only if the validation passes, then hands this wrapper rather
            // than the raw upstream downstream, so any dispose request goes through here.
            if (DisposableChecks.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {
            // The real downstream is captured before the fields are replaced, so it still gets the
            // signal, while any later onNext reaches only the no-op observer.
            ArrayBuilders$BooleanBuilder<? super T> observer = downstream;
            upstream = NoOpComponent.INSTANCE;
            downstream = NoOpComponent.asObserver();
            observer.onError(t);
        }

        @Override
        public final void onComplete() {
            ArrayBuilders$BooleanBuilder<? super T> observer = downstream;
            upstream = NoOpComponent.INSTANCE;
            downstream = NoOpComponent.asObserver();
            observer.onComplete();
        }

        @Override
        public final void dispose() {
            // The real upstream is captured before being replaced so it is the one disposed; later
            // isDisposed calls query the replacement instead.
            DisposableResource disposable = upstream;
            upstream = NoOpComponent.INSTANCE;
            downstream = NoOpComponent.asObserver();
            disposable.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
