/*
 * Maps each upstream item to a MaybeValueSource and forwards the inner results downstream in
 * upstream order. Only one inner source is active at a time. Upstream items wait in a queue, and a
 * single drain loop is driven by an atomic work counter. That loop polls an item, maps it,
 * subscribes the shared inner observer and then waits. A success is emitted; an empty completion
 * emits nothing. The state field records the phase. ErrorDelayMode decides whether an error ends
 * the stream at once, after the current inner source, or after everything else has finished.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatMapMaybeObservable<T, R> extends BaseObservable<R> {

    /**
     * The upstream whose items are queued and mapped one at a time.
     */
    final BaseObservable<T> source;

    final MapperFunction<? super T, ? extends MaybeValueSource<? extends R>> mapper;

    /**
     * IMMEDIATE, BOUNDARY or END; checked in drain and in both error callbacks.
     */
    final ErrorDelayMode errorMode;

    /**
     * Passed to the queue constructor as its size argument.
     */
    final int prefetch;

    /**
     * The inherited integer counts pending drain requests: only the caller that moves it from zero
     * runs the loop.
     */
    static final class SwitchMapSubscriber<T, R> extends AtomicInteger implements ItemObserver<T>, DisposableHandle {
        private static final long serialVersionUID = -9140123220065488293L;
        final ItemObserver<? super R> downstream;
        final MapperFunction<? super T, ? extends MaybeValueSource<? extends R>> mapper;
        final ErrorDelayMode errorMode;
        /**
         * Collects upstream and inner errors; when tryAddError returns false the error goes to
         * ErrorHooks instead.
         */
        final ErrorCollector errors;
        final InnerSubscriber<R> inner;
        final ItemQueue<T> queue;
        /**
         * Carries an inner success value from innerSuccess to the drain loop; it is cleared when
         * emitted or on cancellation.
         */
        R item;
        DisposableHandle upstream;
        /** 0: idle, 1: waiting for the inner source, 2: inner value ready. */
        volatile int state;
        volatile boolean done;
        volatile boolean cancelled;

        SwitchMapSubscriber(ItemObserver<? super R> downstream, MapperFunction<? super T, ? extends MaybeValueSource<? extends R>> mapper, int prefetch, ErrorDelayMode errorMode) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.errorMode = errorMode;
            this.errors = new ErrorCollector();
            this.inner = new InnerSubscriber<>(this);
            this.queue = new ChunkedArrayQueue<>(prefetch);
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // Only the first upstream handle is accepted; downstream then receives this subscriber
            // as its handle.
            if (DisposableUtil.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Mapping is deferred to drain, so items arriving while an inner source is active
            // simply wait in the queue.
            this.queue.offer(t);
            drain();
        }

        @Override
        public void onError(Throwable th) {
            // In IMMEDIATE mode the active inner source is disposed so its pending result is
            // dropped; done lets drain end the stream.
            if (this.errors.tryAddError(th)) {
                if (this.errorMode == ErrorDelayMode.IMMEDIATE) {
                    this.inner.dispose();
                }
                this.done = true;
                drain();
            } else {
                ErrorHooks.onError(th);
            }
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        /**
         * If no drain is running, the increment claims the loop and the buffers are cleared here;
         * otherwise the running drain sees cancelled and clears them itself.
         */
        @Override
        public void dispose() {
            this.cancelled = true;
            this.upstream.dispose();
            this.inner.dispose();
            if (getAndIncrement() == 0) {
                this.queue.clear();
                this.item = null;
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        /**
         * The item is written before the volatile state write, so a drain that reads state 2 also
         * sees the value.
         */
        void innerSuccess(R r) {
            this.item = r;
            this.state = 2;
            drain();
        }

        /**
         * An empty inner source emits nothing; state 0 lets drain move to the next queued item.
         */
        void innerComplete() {
            this.state = 0;
            drain();
        }

        void innerError(Throwable th) {
            if (this.errors.tryAddError(th)) {
                // IMMEDIATE and BOUNDARY stop upstream so no further items arrive; END keeps
                // consuming until upstream finishes.
                if (this.errorMode != ErrorDelayMode.END) {
                    this.upstream.dispose();
                }
                this.state = 0;
                drain();
            } else {
                ErrorHooks.onError(th);
            }
        }

        /**
         * Entered from every callback; concurrent calls only bump the counter, and the running
         * loop repeats for them.
         */
        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            ItemObserver<? super R> downstream = this.downstream;
            ErrorDelayMode errorMode = this.errorMode;
            ItemQueue<T> queue = this.queue;
            ErrorCollector errors = this.errors;
            int missed = 1;
            while (true) {
                if (cancelled) {
                    queue.clear();
                    this.item = null;
                } else {
                    int state = this.state;
                    // IMMEDIATE fails at once, BOUNDARY fails only while no inner source is active
                    // (state 0), and END waits for the done-and-empty check below.
                    if (errors.get() != null && (errorMode == ErrorDelayMode.IMMEDIATE
                            || errorMode == ErrorDelayMode.BOUNDARY && state == 0)) {
                        queue.clear();
                        this.item = null;
                        downstream.onError(errors.terminate());
                        return;
                    }
                    int empty = 0;
                    if (state == 0) {
                        // done is read before polling: items are offered before done is set, so
                        // done plus an empty poll means nothing is left.
                        boolean isDone = done;
                        T value = queue.poll();
                        if (value == null) {
                            empty = 1;
                        }
                        if (isDone && empty != 0) {
                            Throwable e = errors.terminate();
                            if (e == null) {
                                downstream.onComplete();
                            } else {
                                downstream.onError(e);
                            }
                            return;
                        }
                        if (empty == 0) {
                            MaybeValueSource maybeSource;
                            try {
                                // A mapper failure or null result ends the stream with that error
                                // in every error mode.
                                maybeSource = NullChecks.requireNonNull(mapper.apply(value),
                                        "The mapper returned a null MaybeSource");
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                upstream.dispose();
                                queue.clear();
                                errors.tryAddError(e);
                                downstream.onError(errors.terminate());
                                return;
                            }
                            // The state is set before subscribing, so a synchronous inner result
                            // that sets state 2 or 0 is not overwritten afterwards.
                            this.state = 1;
                            maybeSource.subscribe(inner);
                        }
                    } else if (state == 2) {
                        R item = this.item;
                        this.item = null;
                        downstream.onNext(item);
                        this.state = 0;
                        continue;
                    }
                }
                // Example: one pass starts with counter 1 and two more drain calls raise it to 3;
                // addAndGet(-1) gives 2, so the loop runs again and addAndGet(-2) then gives 0.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        /**
         * One instance per subscriber is passed to each mapped source; the reference holds that
         * source's handle and every signal is forwarded to the parent.
         */
        static final class InnerSubscriber<R> extends AtomicReference<DisposableHandle> implements MaybeResultObserver<R> {
            private static final long serialVersionUID = -3051469169682093892L;
            final SwitchMapSubscriber<?, R> parent;

            InnerSubscriber(SwitchMapSubscriber<?, R> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(DisposableHandle d) {
                DisposableUtil.setOnce(this, d);
            }

            @Override
            public void onSuccess(R r) {
                this.parent.innerSuccess(r);
            }

            @Override
            public void onError(Throwable th) {
                this.parent.innerError(th);
            }

            @Override
            public void onComplete() {
                this.parent.innerComplete();
            }

            void dispose() {
                DisposableUtil.dispose(this);
            }
        }
    }

    public ConcatMapMaybeObservable(BaseObservable<T> source, MapperFunction<? super T, ? extends MaybeValueSource<? extends R>> mapper, ErrorDelayMode errorMode, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    /**
     * When ScalarSourceMapping.tryAsMaybe returns true it has already served the observer;
     * otherwise each observer gets its own subscriber on the source.
     */
    @Override
    protected void subscribeActual(ItemObserver<? super R> observer) {
        if (!ScalarSourceMapping.tryAsMaybe(this.source, this.mapper, observer)) {
            this.source.subscribe(new SwitchMapSubscriber(observer, this.mapper, this.prefetch, this.errorMode));
        }
    }
}
