/*
 * Operator that delays each upstream item until an Observable derived from that item by mapper
 * emits or completes. If a newer item arrives first, the older item is dropped. SwitchMapObserver
 * numbers incoming items and keeps at most one live InnerObserver in current. The inner observer
 * calls back into emit with its number, and the value passes downstream only if that number is
 * still the latest. When upstream completes, the pending value is flushed before completion is
 * signalled.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class appendCompletedChunk<T, U> extends IgnorePropertiesUtil<T, T> {
    /**
     * Maps each item to the source whose first signal releases that item.
     */
    final ClassUtil<? super T, ? extends getLongBuilder<U>> mapper;

    public appendCompletedChunk(getLongBuilder<T> source, ClassUtil<? super T, ? extends getLongBuilder<U>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> observer) {
        // Subscribes the upstream held by the superclass, with the downstream observer wrapped
        // before it reaches SwitchMapObserver.
        this.cancel_3.subscribe(new SwitchMapObserver<>(new ExtensionsKt$readValues$$inlined$jacksonTypeRef$1<>(observer), this.mapper));
    }

    static final class SwitchMapObserver<T, U> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
        final ArrayBuilders$BooleanBuilder<? super T> downstream;
        final ClassUtil<? super T, ? extends getLongBuilder<U>> mapper;
        /**
         * Holds the inner observer of the pending item; cancelAll stores the DISPOSED marker here.
         */
        final AtomicReference<isGroovyMetaClassGetter> current = new AtomicReference<>();
        /**
         * Running count of received items; emit compares against it to tell whether an inner
         * observer is stale.
         */
        volatile long index;
        boolean done;
        isGroovyMetaClassGetter upstream;

        SwitchMapObserver(ArrayBuilders$BooleanBuilder<? super T> downstream, ClassUtil<? super T, ? extends getLongBuilder<U>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter c) {
            // The new subscription is stored and announced only when findRawSuperTypes.cancel
            // accepts it against the current upstream.
            if (findRawSuperTypes.cancel(this.upstream, c)) {
                this.upstream = c;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (!this.done) {
                // Example: A gets idx 1, then B arrives before A's source fires; index becomes 2,
                // A's inner is disposed, and a late emit(1, A) is ignored.
                long idx = this.index + 1;
                this.index = idx;
                isGroovyMetaClassGetter d = this.current.get();
                if (d != null) {
                    d.dispose();
                }
                getLongBuilder<? extends U> source;
                try {
                    source = getClassDescription.values(this.mapper.apply(value), "The ObservableSource supplied is null");
                } catch (Throwable ex) {
                    isJodaTimeClass.cancel(ex);
                    // Disposing first stops upstream and any live inner before the error goes
                    // downstream.
                    dispose();
                    this.downstream.onError(ex);
                    return;
                }
                InnerObserver<T, U> inner = new InnerObserver<T, U>(this, idx, value);
                // The swap fails if current was changed meanwhile, for example set to DISPOSED,
                // and then the new source is never subscribed.
                if (this.current.compareAndSet(d, inner)) {
                    source.subscribe(inner);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            findRawSuperTypes.cancelAll(this.current);
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                isGroovyMetaClassGetter d = this.current.get();
                // After disposal nothing is flushed and downstream receives no completion.
                if (d != findRawSuperTypes.DISPOSED) {
                    InnerObserver<T, U> inner = (InnerObserver) d;
                    if (inner != null) {
                        // Releases the pending value, if any, before completion; it is null when
                        // no item ever arrived.
                        inner.cancel();
                    }
                    findRawSuperTypes.cancelAll(this.current);
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            findRawSuperTypes.cancelAll(this.current);
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        void emit(long idx, T value) {
            // Only the latest item can be emitted; earlier ones are dropped silently.
            if (idx == this.index) {
                this.downstream.onNext(value);
            }
        }

        static final class InnerObserver<T, U> extends ExtensionsKt$readValueTyped$$inlined$jacksonTypeRef$1<U> {
            boolean cancelled;
            final long id;
            /**
             * Ensures the value is emitted at most once, whether triggered by the inner's onNext
             * or onComplete or by the parent completing.
             */
            final AtomicBoolean once = new AtomicBoolean();
            final SwitchMapObserver<T, U> parent;
            final T value;

            InnerObserver(SwitchMapObserver<T, U> parent, long id, T value) {
                this.parent = parent;
                this.id = id;
                this.value = value;
            }

            @Override
            public void onNext(U u) {
                if (!this.cancelled) {
                    this.cancelled = true;
                    // The first item from the selector source ends this inner subscription and
                    // releases the value; later items are ignored.
                    dispose();
                    cancel();
                }
            }

            void cancel() {
                if (this.once.compareAndSet(false, true)) {
                    this.parent.emit(this.id, this.value);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (this.cancelled) {
                    // An error after this inner has already finished goes to
                    // KotlinAnnotationIntrospector.values, so the parent sees at most one terminal
                    // signal from it.
                    KotlinAnnotationIntrospector.values(t);
                    return;
                }
                this.cancelled = true;
                this.parent.onError(t);
            }

            @Override
            public void onComplete() {
                if (!this.cancelled) {
                    this.cancelled = true;
                    cancel();
                }
            }
        }
    }
}
