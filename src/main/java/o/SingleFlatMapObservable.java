/*
 * Builds the output from whatever the mapper returns when given a fresh
 * ViewOnClickListenerCompanion subject. subscribeActual subscribes a FlatMapObserver to that
 * target, then routes the source into the subject through an InnerSubscriber. The FlatMapObserver
 * forwards target signals downstream, holding the target's disposable in upstream and, as an
 * AtomicReference, the source's disposable that the InnerSubscriber hands it.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;

public final class SingleFlatMapObservable<T, R> extends internalGetUserLabels<T, R> {
    final MapsEntryFunction<? super Observable<T>, ? extends getActiveSeconds<R>> mapper;

    public SingleFlatMapObservable(getActiveSeconds<T> source, MapsEntryFunction<? super Observable<T>, ? extends getActiveSeconds<R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(removeFeatureStatedefault<? super R> observer) {
        ViewOnClickListenerCompanion subject = ViewOnClickListenerCompanion.ProtoBufTypeBuilder();
        getActiveSeconds target;
        try {
            // If the mapper throws or the setTextDirection check fails, the throwable goes to
            // MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory
            // and, with the observer, to LocalClassifierTypeSettingsDefault.ProtoBufTypeBuilder,
            // and the source is never subscribed.
            target = (getActiveSeconds) setTextDirection.BuiltInFictitiousFunctionClassFactory(((MapsEntryFunction) this.mapper).apply(subject), "The selector returned a null ObservableSource");
        } catch (Throwable th) {
            MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(th);
            LocalClassifierTypeSettingsDefault.ProtoBufTypeBuilder(th, observer);
            return;
        }
        FlatMapObserver flatMapObserver = new FlatMapObserver(observer);
        // The target is subscribed before the source, so any subscription it makes to the subject
        // exists before the source pushes items in.
        target.subscribe(flatMapObserver);
        this.BuiltInFictitiousFunctionClassFactory_3.subscribe(new InnerSubscriber(subject, flatMapObserver));
    }

    /**
     * Feeds every source signal into the subject and stores the source's disposable in the parent
     * reference, which is the FlatMapObserver itself.
     */
    static final class InnerSubscriber<T, R> implements removeFeatureStatedefault<T> {
        final ViewOnClickListenerCompanion<T> downstream;
        final AtomicReference<setAvgLeftPedalSmoothness> parent;

        InnerSubscriber(ViewOnClickListenerCompanion<T> downstream, AtomicReference<setAvgLeftPedalSmoothness> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness disposable) {
            MapTelemetryImplExternalSyntheticLambda0.ProtoBufTypeBuilder(this.parent, disposable);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    static final class FlatMapObserver<T, R> extends AtomicReference<setAvgLeftPedalSmoothness> implements removeFeatureStatedefault<R>, setAvgLeftPedalSmoothness {
        private static final long serialVersionUID = 854110278590336484L;
        final removeFeatureStatedefault<? super R> downstream;
        setAvgLeftPedalSmoothness upstream;

        FlatMapObserver(removeFeatureStatedefault<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness disposable) {
            // The disposable is kept only when accessgetALLcp approves it against the current
            // upstream, and only then does downstream get this object as its handle.
            if (MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(R r) {
            this.downstream.onNext(r);
        }

        @Override
        public void onError(Throwable th) {
            // The reference holding the source's disposable goes to findIgnoreUnknownProperties
            // before the error is forwarded.
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this);
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this);
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Disposes the target side first, then passes the source-side reference to
            // findIgnoreUnknownProperties.
            this.upstream.dispose();
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this);
        }

        @Override
        public boolean isDisposed() {
            // Reports only the target-side subscription, not the source-side reference held in
            // this object.
            return this.upstream.isDisposed();
        }
    }
}
