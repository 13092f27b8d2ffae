/*
 * Turns a single-result source into a stream that carries no value. Subscribing wraps the
 * downstream observer in a fresh SourceObserver and hands it to the source. That observer relays
 * the subscription once, maps a success to onComplete, and passes errors through. On any terminal
 * signal it swaps its upstream reference for DISPOSED.
 */
package o;

// Subscribes to a single source and reports only its completion or error downstream.
public final class ObservableWrapper<T> extends mayNotBlock {
    final getFillExtrusionAmbientOcclusionWallRadius<T> source;

    static final class SourceObserver<T> implements setAvgLeftPedalSmoothness, onNewCalibrationInProgress<T> {
        setAvgLeftPedalSmoothness upstream;
        final saveSpanReferenceLines downstream;

        public void onSubscribe(setAvgLeftPedalSmoothness disposable) {
            // The disposable is stored, and downstream is told of the subscription, only when the
            // helper check accepts the new disposable.
            if (MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        public void onSuccess(T t) {
            // The success value t is dropped; downstream sees only completion.
            this.upstream = MapTelemetryImplExternalSyntheticLambda0.DISPOSED;
            this.downstream.onComplete();
        }

        public void onError(Throwable th) {
            this.upstream = MapTelemetryImplExternalSyntheticLambda0.DISPOSED;
            this.downstream.onError(th);
        }

        SourceObserver(saveSpanReferenceLines observer) {
            this.downstream = observer;
        }

        public void dispose() {
            this.upstream.dispose();
            this.upstream = MapTelemetryImplExternalSyntheticLambda0.DISPOSED;
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public void onComplete() {
            this.upstream = MapTelemetryImplExternalSyntheticLambda0.DISPOSED;
            this.downstream.onComplete();
        }
    }

    public ObservableWrapper(getFillExtrusionAmbientOcclusionWallRadius<T> singleSource) {
        this.source = singleSource;
    }

    @Override
    protected void BuiltInFictitiousFunctionClassFactory(saveSpanReferenceLines observer) {
        // A new SourceObserver per subscription means that no upstream state is shared between
        // subscribers.
        this.source.accessgetALLcp(new SourceObserver<>(observer));
    }
}
