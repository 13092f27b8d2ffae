/*
 * Relays events from a first upstream and then, once that upstream completes, from a second one
 * reached through the object held in predicate, passing items and errors through unchanged.
 * subscribeActual attaches a FilterObserver, which extends AtomicReference so the current upstream
 * handle is stored in the observer itself, where dispose and isDisposed act on it. The done flag
 * splits the two phases: downstream gets onSubscribe only during the first phase, and only the
 * completion after done is set reaches it.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;

public final class FilterObservable<T> extends internalGetUserLabels<T, T> {

    final keyFunction predicate;

    public FilterObservable(Observable<T> source, keyFunction predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(removeFeatureStatedefault<? super T> s) {
        BuiltInFictitiousFunctionClassFactory_3.subscribe(new FilterObserver<T>(s, predicate));
    }

    static final class FilterObserver<T> extends AtomicReference<setAvgLeftPedalSmoothness>
    implements removeFeatureStatedefault<T>, saveSpanReferenceLines, setAvgLeftPedalSmoothness {

        private static final long serialVersionUID = -1953724749712440952L;
        final removeFeatureStatedefault<? super T> downstream;
        keyFunction predicate;

        /**
         * False while the first upstream runs; set on its completion, after which a new
         * onSubscribe is not forwarded and the next onComplete ends the stream.
         */
        boolean done;

        FilterObserver(removeFeatureStatedefault<? super T> actual, keyFunction predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness d) {
            // Forwarding happens only when this helper returns true for the new handle; on false,
            // downstream is not notified.
            if (MapTelemetryImplExternalSyntheticLambda0.ProtoBufTypeBuilder(this, d)) {
                // In the second phase downstream already holds this observer as its handle from
                // the first onSubscribe, so it is not told again.
                if (done) {
                    return;
                }

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // The first completion subscribes this observer to the other source; the second one is forwarded.
            if (done) {
                downstream.onComplete();
            } else {
                done = true;
                MapTelemetryImplExternalSyntheticLambda0.BuiltInFictitiousFunctionClassFactory(this, null);
                keyFunction predicate = this.predicate;
                // The field is nulled before the call, so the object is used once and the observer
                // keeps no reference to it afterwards.
                this.predicate = null;
                predicate.ProtoBufTypeBuilder(this);
            }
        }

        @Override
        public void dispose() {
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this);
        }

        @Override
        public boolean isDisposed() {
            // Checks the handle currently stored in this reference, which may belong to either
            // upstream depending on the phase.
            return MapTelemetryImplExternalSyntheticLambda0.setIconSize(get());
        }
    }

}
