/*
 * Merges a main Observable with a second source that signals at most one success value, completion
 * or error, and forwards everything to one downstream observer. subscribeActual wires a
 * SubscribeSink to both sources. The sink's own AtomicInteger value is a work counter, so only one
 * thread emits at a time; main items are buffered in a lazily created queue and the other source's
 * value is parked in a field. Downstream completes only after the main source completes, its queue
 * is empty and the other source has finished, and an error accepted from either side ends the
 * stream.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;

public final class SourceWrapper<T> extends AbstractObservable<T, T> {
        final getFillExtrusionAmbientOcclusionWallRadius<? extends T> upstream;

    public SourceWrapper(Observable<T> source, getFillExtrusionAmbientOcclusionWallRadius<? extends T> upstream) {
        super(source);
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(removeFeatureStatedefault<? super T> downstream) {
        // Downstream receives the sink before either source is subscribed, so it can dispose
        // before any item flows; the main source is subscribed before the other one.
        SubscribeSink<T> parent = new SubscribeSink<>(downstream);
        downstream.onSubscribe(parent);
        source.subscribe(parent);
        this.upstream.accessgetALLcp(parent.innerObserver);
    }

    // Merges the items of the main source with the single result of the other source.
    static final class SubscribeSink<T> extends AtomicInteger implements removeFeatureStatedefault<T>, setAvgLeftPedalSmoothness {
        private static final long serialVersionUID = -4592979584110982903L;
        volatile boolean disposed;
        volatile boolean done;
        final removeFeatureStatedefault<? super T> downstream;
        final ErrorCollector errors = new ErrorCollector();
        final InnerObserver<T> innerObserver = new InnerObserver<>(this);
        /**
         * Created only when an item cannot be emitted directly; volatile so drain sees a queue
         * that another thread created.
         */
        volatile performPrepareOptionsMenu<T> queue;
        final AtomicReference<setAvgLeftPedalSmoothness> upstream = new AtomicReference<>();
        /**
         * Holds the other source's value while state is 1; drain clears it when emitting.
         */
        T value;
        // 0: other source pending, 1: its value waits to be emitted, 2: other source finished
        volatile int state;

        SubscribeSink(removeFeatureStatedefault<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness d) {
            MapTelemetryImplExternalSyntheticLambda0.ProtoBufTypeBuilder(this.upstream, d);
        }

        @Override
        public void onNext(T t) {
            // Fast path: the counter goes from 0 to 1 only when nobody else is emitting. For
            // example, 0 becomes 1, a concurrent onComplete raises it to 2, the decrement then
            // gives 1, so drain runs to handle that signal.
            if (compareAndSet(0, 1)) {
                this.downstream.onNext(t);
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                // Slow path: buffer the item; only the caller that moves the counter up from 0
                // drains, and the others leave their work to the running loop.
                getOrCreateQueue().BuiltInFictitiousFunctionClassFactory(t);
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // When the collector accepts the error, the other source is cut off and drain delivers
            // the error; otherwise it goes to ErrorRouter.
            if (this.errors.addThrowable(t)) {
                MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this.innerObserver);
                drainIfNeeded();
            } else {
                ErrorRouter.report(t);
            }
        }

        @Override
        public void onComplete() {
            // Completion is deferred: drain emits onComplete only once the queue is empty and
            // state is 2.
            this.done = true;
            drainIfNeeded();
        }

        @Override
        public boolean isDisposed() {
            return MapTelemetryImplExternalSyntheticLambda0.setIconSize(this.upstream.get());
        }

        @Override
        public void dispose() {
            this.disposed = true;
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this.upstream);
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this.innerObserver);
            // A counter of 0 means no drain is running, so references are dropped here; a running
            // drain sees disposed and clears them itself on exit.
            if (getAndIncrement() == 0) {
                this.queue = null;
                this.value = null;
            }
        }

        void innerSuccess(T value) {
            // After a direct emission the counter stays at 1, and the drain call below absorbs it
            // through its initial missed value of 1.
            if (compareAndSet(0, 1)) {
                this.downstream.onNext(value);
                this.state = 2;
            } else {
                this.value = value;
                this.state = 1;
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drain();
        }

        void innerError(Throwable ex) {
            if (this.errors.addThrowable(ex)) {
                MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this.upstream);
                drainIfNeeded();
            } else {
                ErrorRouter.report(ex);
            }
        }

        void innerComplete() {
            // The other source finished without a value, so it no longer blocks completion.
            this.state = 2;
            drainIfNeeded();
        }

        performPrepareOptionsMenu<T> getOrCreateQueue() {
            performPrepareOptionsMenu<T> q = this.queue;
            if (q == null) {
                q = new ArrayQueue<>(Observable.bufferSize());
                this.queue = q;
            }
            return q;
        }

        void drainIfNeeded() {
            if (getAndIncrement() == 0) {
                drain();
            }
        }

        void drain() {
            Object obj;
            removeFeatureStatedefault<? super T> observer = this.downstream;
            int missed = 1;
            while (!this.disposed) {
                // Errors take priority over pending items: queued values and a parked other value
                // are dropped once an error is recorded.
                if (this.errors.get() != null) {
                    this.value = null;
                    this.queue = null;
                    observer.onError(this.errors.terminate());
                    return;
                }
                int s = this.state;
                // The other source's value is emitted before any queued main items in the same
                // pass.
                if (s == 1) {
                    T v = this.value;
                    this.value = null;
                    this.state = 2;
                    observer.onNext(v);
                    s = 2;
                }
                boolean d = this.done;
                performPrepareOptionsMenu<T> q = this.queue;
                if (q != null) {
                    obj = q.accessgetALLcp();
                } else {
                    obj = null;
                }
                boolean empty = obj == null;
                // done is read before polling, so done together with an empty poll means no main
                // item can still arrive.
                if (d && empty && s == 2) {
                    this.queue = null;
                    observer.onComplete();
                    return;
                } else if (empty) {
                    // Subtract the signals handled so far; a non-zero result means new work
                    // arrived, so the loop runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    observer.onNext((T) obj);
                }
            }
            // Reached only after disposal; releases buffered data.
            this.value = null;
            this.queue = null;
        }

        /**
         * Forwards the other source's success, error and completion to the parent's inner methods.
         */
        static final class InnerObserver<T> extends AtomicReference<setAvgLeftPedalSmoothness> implements OtherObserver<T> {
            private static final long serialVersionUID = -2935427570954647017L;
            final SubscribeSink<T> parent;

            InnerObserver(SubscribeSink<T> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(setAvgLeftPedalSmoothness d) {
                MapTelemetryImplExternalSyntheticLambda0.ProtoBufTypeBuilder(this, d);
            }

            @Override
            public void onSuccess(T t) {
                this.parent.innerSuccess(t);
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
