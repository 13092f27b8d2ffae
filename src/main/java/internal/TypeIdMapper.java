/*
 * Resubscribes to an upstream source each time a signal source made by the mapper emits, and ends
 * the stream when that signal source completes or errors. subscribeActual builds a subject, hands
 * it to the mapper to get the signal source, and places a MapSubscriber between upstream,
 * downstream and that source. Each upstream completion pushes a value into the subject. The signal
 * source's emissions reach InnerObserver, which calls back into subscribeNext to subscribe
 * upstream again. MapSubscriber itself, as an AtomicInteger, and its errors collector are passed
 * together to every SerializedEmitter call.
 */
package internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import o.ArrayBuilders$BooleanBuilder;
import o.ClassUtil;
import o.IgnorePropertiesUtil;
import o.NullChecks;

public final class TypeIdMapper<T> extends IgnorePropertiesUtil<T, T> {

    /**
     * Turns the subject of completion signals into the source whose emissions trigger
     * resubscription; a null result is rejected.
     */
    final ClassUtil<? super SignalStream<Object>, ? extends SignalSource<?>> mapper;

    public TypeIdMapper(SignalSource<T> upstream, ClassUtil<? super SignalStream<Object>, ? extends SignalSource<?>> handler) {
        super(upstream);
        mapper = handler;
    }

    @Override
    protected final void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> observer) {
        SignalSubject subject = PublishingSubject.create().asSubject();
        SignalSource handlerSource;
        MapSubscriber subscriber;
        try {
            // The mapper runs once per subscriber, so each subscriber gets its own subject and
            // signal source. A null result becomes an error through requireNonNull and takes the
            // catch path.
            handlerSource = (SignalSource)NullChecks.requireNonNull(((ClassUtil) (mapper)).apply(subject), "The handler returned a null ObservableSource");
        }
        catch (Throwable throwable) {
            // After throwIfFatal, the throwable goes to the observer through EmptyHandle.error,
            // and the method returns without subscribing anything.
            FatalErrors.throwIfFatal(throwable);
            EmptyHandle.error(throwable, observer);
            return;
        }
        subscriber = new MapSubscriber(observer, subject, cancel);
        // The observer gets the disposable before any source is subscribed, so it can dispose
        // before the first emission.
        observer.onSubscribe(subscriber);
        // Subscribing the handler source before subscribeNext means it is already listening when
        // the first upstream completion pushes into the subject.
        handlerSource.subscribe(subscriber.inner);
        // Starts the first upstream subscription; later ones come from InnerObserver.onNext.
        subscriber.subscribeNext();
    }

    /**
     * Sits between upstream and downstream. Its own AtomicInteger value is passed to
     * SerializedEmitter along with errors, separate from wip, which guards resubscription.
     */
    static final class MapSubscriber<T> extends AtomicInteger
        implements ArrayBuilders$BooleanBuilder<T>, DisposableHandle {

        final ArrayBuilders$BooleanBuilder<? super T> downstream;
        private static final long serialVersionUID = 802743776666017014L;
        /**
         * True while an upstream subscription is running; subscribeNext subscribes only when it is
         * false.
         */
        volatile boolean active;
        final SignalSubject<Object> signal;
        final SignalSource<T> source;
        final AtomicInteger wip;
        final ErrorCollector errors;
        final MapSubscriber<T>.InnerObserver inner;
        /**
         * Holds the current upstream subscription's handle. onComplete clears it between
         * subscriptions, and isDisposed reads only this slot.
         */
        final AtomicReference<DisposableHandle> upstream;

        MapSubscriber(ArrayBuilders$BooleanBuilder<? super T> observer, SignalSubject<Object> subject, SignalSource<T> sourceObservable) {
            super();
            downstream = observer;
            signal = subject;
            source = sourceObservable;
            wip = new AtomicInteger();
            errors = new ErrorCollector();
            inner = new InnerObserver();
            upstream = new AtomicReference();
        }

        @Override
        public final void onSubscribe(DisposableHandle handle) {
            HandleHelper.setOnce(upstream, handle);
        }

        @Override
        public final void onNext(T t) {
            SerializedEmitter.onNext(downstream, t, this, errors);
        }

        @Override
        public final void onError(Throwable throwable) {
            // An upstream error stops the signal source first, so no resubscription can follow the
            // error.
            HandleHelper.dispose(inner);
            SerializedEmitter.onError(downstream, throwable, this, errors);
        }

        @Override
        public final void onComplete() {
            // Clears the finished subscription's handle so the next subscription's onSubscribe can
            // store its own through setOnce.
            HandleHelper.replace(upstream, null);
            // active must be false before the signal below, because the signal can reach
            // subscribeNext synchronously, and a true flag would skip the resubscribe.
            active = false;
            // The value itself is not read anywhere here; only its arrival matters to the
            // handler's source.
            signal.onNext(0);
        }

        @Override
        public final boolean isDisposed() {
            return HandleHelper.isDisposed(upstream.get());
        }

        @Override
        public final void dispose() {
            HandleHelper.dispose(upstream);
            HandleHelper.dispose(inner);
        }

        final void innerNext() {
            subscribeNext();
        }

        final void innerError(Throwable throwable) {
            // A signal error ends the stream, so the current upstream subscription is disposed
            // before the error goes downstream.
            HandleHelper.dispose(upstream);
            SerializedEmitter.onError(downstream, throwable, this, errors);
        }

        final void innerComplete() {
            HandleHelper.dispose(upstream);
            SerializedEmitter.onComplete(downstream, this, errors);
        }

        // Subscribes to the source again each time the handler signals; wip keeps the loop single-threaded.
        final void subscribeNext() {
            // Example: the first call moves wip from 0 to 1 and runs the loop. If source.subscribe
            // completes synchronously and the signal calls subscribeNext again, that call moves
            // wip to 2 and returns. The loop's decrement then leaves 1, so it runs again and
            // resubscribes, and the next decrement to 0 ends it.
            if (wip.getAndIncrement() != 0) {
                return;
            }
            do {
                // Disposal leaves the loop without the decrement, so wip stays above zero and
                // later calls also return early.
                if (isDisposed()) {
                    return;
                }
                if (!active) {
                    active = true;
                    source.subscribe(this);
                }
            } while (wip.decrementAndGet() != 0);
        }

        /**
         * Receives the handler source's signals and forwards each one to the enclosing
         * MapSubscriber. It stores its own handle, so dispose and onError on the outer object can
         * cancel it.
         */
        final class InnerObserver extends AtomicReference<DisposableHandle> implements ArrayBuilders$BooleanBuilder<Object> {

            @Override
            public final void onSubscribe(DisposableHandle handle) {
                HandleHelper.setOnce(this, handle);
            }

            @Override
            public final void onNext(Object obj) {
                innerNext();
            }

            @Override
            public final void onError(Throwable throwable) {
                innerError(throwable);
            }

            @Override
            public final void onComplete() {
                innerComplete();
            }

            private static final long serialVersionUID = 3254781284376480842L;
        }

    }

}
