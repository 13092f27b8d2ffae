/*
 * Maps each upstream item to a SingleValueSource and forwards only the success of the most recent
 * one. A new item disposes the current inner observer and replaces it, so an earlier result not
 * yet emitted is dropped. FlatMapSubscriber keeps the current InnerObserver in an AtomicReference
 * and sends every downstream signal from drain(), using its own AtomicInteger value as a work
 * counter. Errors gather in an ErrorCollector. With delayErrors false, a collected error ends the
 * stream on the next drain pass; otherwise it is reported once upstream is done and no inner
 * remains.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSource<T, R> extends BaseObservable<R> {
    final BaseObservable<T> source;
    final MapperFunction<? super T, ? extends SingleValueSource<? extends R>> mapper;
    final boolean delayErrors;

    public FlatMapSource(BaseObservable<T> source, MapperFunction<? super T, ? extends SingleValueSource<? extends R>> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super R> observer) {
        // trySubscribeScalar gets the first chance at the subscription, and a FlatMapSubscriber is
        // attached to the source only when it returns false.
        if (!ScalarMapping.trySubscribeScalar(this.source, this.mapper, observer)) {
            this.source.subscribe(new FlatMapSubscriber(observer, this.mapper, this.delayErrors));
        }
    }

    static final class FlatMapSubscriber<T, R> extends AtomicInteger implements StreamObserver<T>, DisposableHandle {
        private static final long serialVersionUID = -5402190102429853762L;
        /**
         * Sentinel with no parent. Once inner holds it, onNext stops subscribing to new sources
         * and disposeInner skips disposal.
         */
        static final InnerObserver<Object> CANCELLED = new InnerObserver<>(null);
        volatile boolean cancelled;
        final StreamObserver<? super R> downstream;
        volatile boolean done;
        final boolean delayErrors;
        final ErrorCollector errors;
        final MapperFunction<? super T, ? extends SingleValueSource<? extends R>> mapper;
        final AtomicReference<InnerObserver<R>> inner;
        /**
         * Set in onSubscribe; dispose() and the error paths call it, so they assume onSubscribe
         * has already run.
         */
        DisposableHandle upstream;

        FlatMapSubscriber(StreamObserver<? super R> observer, MapperFunction<? super T, ? extends SingleValueSource<? extends R>> mapper, boolean delayErrors) {
            this.downstream = observer;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new ErrorCollector();
            this.inner = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            if (DisposableSupport.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Disposing before mapping stops the previous single from delivering later, and an
            // item it already stored is dropped when the CAS below replaces it.
            InnerObserver<R> innerObserver = this.inner.get();
            if (innerObserver != null) {
                innerObserver.dispose();
            }
            SingleValueSource singleSource;
            try {
                singleSource = NullChecks.requireNonNull(this.mapper.apply(t), "The mapper returned a null SingleSource");
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                this.upstream.dispose();
                this.inner.getAndSet((InnerObserver) CANCELLED);
                onError(th);
                return;
            }
            InnerObserver<R> innerObserver2 = new InnerObserver<>(this);
            InnerObserver<R> innerObserver3;
            // Retries when drain or innerError changed inner concurrently, and gives up if
            // cancellation won the race, leaving the mapped source unsubscribed.
            do {
                innerObserver3 = this.inner.get();
                if (innerObserver3 == CANCELLED) {
                    return;
                }
            } while (!this.inner.compareAndSet(innerObserver3, innerObserver2));
            singleSource.subscribe(innerObserver2);
        }

        @Override
        public void onError(Throwable th) {
            // When addError refuses the throwable, it goes to ErrorHooks instead of downstream.
            if (this.errors.addError(th)) {
                if (!this.delayErrors) {
                    disposeInner();
                }
                // done is set before drain so the pass sees termination together with the current
                // inner state.
                this.done = true;
                drain();
                return;
            }
            ErrorHooks.onError(th);
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        void disposeInner() {
            // getAndSet returns the previous inner, so exactly one caller disposes it; a null or
            // already-CANCELLED value needs no disposal.
            InnerObserver<R> andSet = this.inner.getAndSet((InnerObserver) CANCELLED);
            if (andSet != null && andSet != CANCELLED) {
                andSet.dispose();
            }
        }

        @Override
        public void dispose() {
            // cancelled is raised first so a concurrent drain loop stops before emitting further.
            this.cancelled = true;
            this.upstream.dispose();
            disposeInner();
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        void innerError(InnerObserver<R> innerObserver, Throwable th) {
            // The CAS succeeds only for the current inner. An error from a single already replaced
            // by a newer item therefore goes to ErrorHooks rather than downstream.
            if (!this.inner.compareAndSet(innerObserver, null) || !this.errors.addError(th)) {
                ErrorHooks.onError(th);
                return;
            }
            if (!this.delayErrors) {
                this.upstream.dispose();
                disposeInner();
            }
            drain();
        }

        void drain() {
            // The counter records drain requests. Only the caller that moves it from 0 runs the
            // loop; the others just add a pass for that caller to repeat.
            if (getAndIncrement() != 0) {
                return;
            }
            StreamObserver<? super R> observer = this.downstream;
            ErrorCollector collector = this.errors;
            AtomicReference<InnerObserver<R>> atomicReference = this.inner;
            // i is the number of requests this pass accounts for. If two more calls arrived
            // meanwhile, the counter is 3: subtracting 1 leaves 2, so the loop runs again, and
            // subtracting that 2 reaches 0 and exits.
            int i = 1;
            // On cancellation the loop exits without lowering the counter, so later drain calls
            // return at once.
            while (!this.cancelled) {
                if (collector.get() == null || this.delayErrors) {
                    boolean z = this.done;
                    InnerObserver<R> innerObserver = atomicReference.get();
                    boolean z2 = innerObserver == null;
                    // Completion needs both upstream done and no inner in flight, and the
                    // collector's terminate result chooses between onError and onComplete.
                    if (z && z2) {
                        Throwable error = collector.terminate();
                        if (error != null) {
                            observer.onError(error);
                            return;
                        } else {
                            observer.onComplete();
                            return;
                        }
                    } else if (z2 || innerObserver.item == null) {
                        i = addAndGet(-i);
                        if (i == 0) {
                            return;
                        }
                    } else {
                        // Clearing inner before onNext keeps the same item from being emitted
                        // twice. If onNext already installed a newer inner, the CAS leaves it in
                        // place.
                        atomicReference.compareAndSet(innerObserver, null);
                        observer.onNext(innerObserver.item);
                    }
                } else {
                    // Without delayErrors, any collected error ends the stream right away, even
                    // while an inner is still pending.
                    observer.onError(collector.terminate());
                    return;
                }
            }
        }

        /**
         * Keeps its single's disposable as its own reference value and the success value in item,
         * which drain reads.
         */
        static final class InnerObserver<R> extends AtomicReference<DisposableHandle> implements SingleValueObserver<R> {
            private static final long serialVersionUID = 8042919737683345351L;
            volatile R item;
            final FlatMapSubscriber<?, R> parent;

            InnerObserver(FlatMapSubscriber<?, R> flatMapSubscriber) {
                this.parent = flatMapSubscriber;
            }

            @Override
            public void onSubscribe(DisposableHandle disposable) {
                DisposableSupport.setOnce(this, disposable);
            }

            @Override
            public void onSuccess(R r) {
                // item is volatile and written before drain, so whichever thread drains sees it.
                this.item = r;
                this.parent.drain();
            }

            @Override
            public void onError(Throwable th) {
                // The parent decides whether this error still counts, based on whether this
                // observer is still the current inner.
                this.parent.innerError(this, th);
            }

            void dispose() {
                DisposableSupport.dispose(this);
            }
        }
    }
}
