/*
 * Mirrors a source to a downstream observer while a second, inner observer handed to selector runs
 * alongside. The inner observer receives only subscribe, error and complete events. Downstream
 * completion is delivered only after both the main source and the inner source have completed, and
 * an error from either side ends the stream. The TimeoutObserver keeps the main upstream
 * subscription in an AtomicReference, while the InnerObserver stores its own subscription in
 * itself. Both sides report terminal events through ItemTouchUIUtil helpers that share this
 * observer's AtomicInteger state and guard. dispose cancels both subscriptions.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTimeout<T> extends internalGetUserLabels<T, T> {

    final keyFunction selector;

    public ObservableTimeout(io.reactivex.Observable<T> source, keyFunction selector) {
        super(source);
        this.selector = selector;
    }

    @Override
    protected void subscribeActual(removeFeatureStatedefault<? super T> observer) {
        ObservableTimeout.TimeoutObserver<T> parent = new ObservableTimeout.TimeoutObserver<>(observer);
        // The downstream receives its disposable before any subscription starts, so it can dispose
        // before the first event arrives.
        observer.onSubscribe(parent);
        BuiltInFictitiousFunctionClassFactory_3.subscribe(parent);
        // The selector gets the inner observer, whose events come back through parent.innerError
        // and parent.innerComplete.
        this.selector.ProtoBufTypeBuilder(parent.inner);
    }

    static final class TimeoutObserver<T> extends AtomicInteger implements removeFeatureStatedefault<T>, setAvgLeftPedalSmoothness {

        private static final long serialVersionUID = -4592979584110982903L;

        final removeFeatureStatedefault<? super T> downstream;

        final isDontMangleClass guard;

        /**
         * Created in the constructor with a back reference to this, so both observers exist before
         * either side subscribes.
         */
        final ObservableTimeout.TimeoutObserver.InnerObserver inner;

        final AtomicReference<setAvgLeftPedalSmoothness> upstream;

        TimeoutObserver(removeFeatureStatedefault<? super T> actual) {
            this.downstream = actual;
            this.upstream = new AtomicReference<>();
            this.inner = new ObservableTimeout.TimeoutObserver.InnerObserver(this);
            this.guard = new isDontMangleClass();
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness s) {
            // Passes the reference and the subscription to the helper; dispose and innerError
            // later clear the same reference.
            MapTelemetryImplExternalSyntheticLambda0.ProtoBufTypeBuilder(this.upstream, s);
        }

        @Override
        public void onNext(T t) {
            ItemTouchUIUtil.accessgetALLcp(this.downstream, t, this, this.guard);
        }

        @Override
        public void onError(Throwable t) {
            // Cancels the inner side before forwarding the error, so the inner source cannot emit
            // once the main source has failed.
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this.inner);
            ItemTouchUIUtil.setIconSize(this.downstream, t, this, this.guard);
        }

        @Override
        public void onComplete() {
            // Writing done before reading innerDone, as innerComplete does in reverse, means that
            // with volatile flags at least one side sees both set and completion is delivered.
            this.done = true;
            if (this.innerDone) {
                ItemTouchUIUtil.BuiltInFictitiousFunctionClassFactory(this.downstream, this, this.guard);
            }
        }

        @Override
        public boolean isDisposed() {
            return MapTelemetryImplExternalSyntheticLambda0.setIconSize(this.upstream.get());
        }

        @Override
        public void dispose() {
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this.upstream);
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this.inner);
        }

        void innerError(Throwable ex) {
            // Cancels the main upstream before forwarding, mirroring onError, which cancels the
            // inner side.
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this.upstream);
            ItemTouchUIUtil.setIconSize(this.downstream, ex, this, this.guard);
        }

        void innerComplete() {
            this.innerDone = true;
            if (this.done) {
                ItemTouchUIUtil.BuiltInFictitiousFunctionClassFactory(this.downstream, this, this.guard);
            }
        }

        volatile boolean done;

        volatile boolean innerDone;

        static final class InnerObserver extends AtomicReference<setAvgLeftPedalSmoothness> implements saveSpanReferenceLines {

            private static final long serialVersionUID = -2935427570954647017L;

            final ObservableTimeout.TimeoutObserver<?> parent;

            InnerObserver(ObservableTimeout.TimeoutObserver<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(setAvgLeftPedalSmoothness d) {
                MapTelemetryImplExternalSyntheticLambda0.ProtoBufTypeBuilder(this, d);
            }

            @Override
            public void onError(Throwable e) {
                this.parent.innerError(e);
            }

            @Override
            public void onComplete() {
                this.parent.innerComplete();
            }
        }
    }
}
