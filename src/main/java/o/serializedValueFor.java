/*
 * Turns each item from the source into an inner source through the mapper and keeps only the
 * newest one subscribed, disposing the previous inner whenever a new item arrives.
 * SwitchMapSubscriber receives the source's signals, holds the current InnerSubscriber in an
 * atomic reference and finishes downstream only once the source is done and no inner is running.
 * InnerSubscriber passes its error and completion back to the parent tagged with itself, so
 * signals from replaced inners are ignored. With delayErrors set, errors are gathered and reported
 * at the end; otherwise the first error disposes everything and is sent at once.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class serializedValueFor<T> extends _problem {

    final getBooleanBuilder<T> source;

    final ClassUtil<? super T, ? extends TypeParser$MyTokenizer> mapper;

    final boolean delayErrors;

    public serializedValueFor(getBooleanBuilder<T> source,
                              ClassUtil<? super T, ? extends TypeParser$MyTokenizer> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    protected void cancel(parseTypes observer) {
        // Subscribes to the source only when internalMap.cancelAll returns false for this source,
        // mapper and observer.
        if (!internalMap.cancelAll(source, mapper, observer)) {
            source.subscribe(new SwitchMapSubscriber<>(observer, mapper, delayErrors));
        }
    }

    static final class SwitchMapSubscriber<T> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
        final parseTypes downstream;

        final ClassUtil<? super T, ? extends TypeParser$MyTokenizer> mapper;

        final boolean delayErrors;

        final minus errors;

        /**
         * Holds the running inner, null when none is running, or INNER_CANCELLED after disposal;
         * every swap goes through compare-and-set.
         */
        final AtomicReference<InnerSubscriber> inner;

        // Sentinel stored in "inner" once this subscriber has been disposed.
        static final InnerSubscriber INNER_CANCELLED = new InnerSubscriber(null);

        /**
         * Volatile so that inner callbacks read the flag set by onComplete when deciding whether
         * they must end the stream.
         */
        volatile boolean done;

        isGroovyMetaClassGetter upstream;

        SwitchMapSubscriber(parseTypes downstream, ClassUtil<? super T, ? extends TypeParser$MyTokenizer> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new minus();
            this.inner = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter d) {
            // Only an upstream accepted by findRawSuperTypes.cancel is stored and announced
            // downstream.
            if (findRawSuperTypes.cancel(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            TypeParser$MyTokenizer c;

            try {
                c = getClassDescription.values(mapper.apply(t), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                isJodaTimeClass.cancel(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            InnerSubscriber o = new InnerSubscriber(this);

            // The new inner is published before subscribing, so its own completion or error, which
            // compare-and-sets from itself to null, finds it current; once cancelled, the mapped
            // source is dropped without being subscribed.
            for (; ; ) {
                InnerSubscriber a = inner.get();
                if (a == INNER_CANCELLED) {
                    break;
                }
                if (inner.compareAndSet(a, o)) {
                    if (a != null) {
                        a.dispose();
                    }
                    c.valueOf(o);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // If errors.values refuses the error, it goes to KotlinAnnotationIntrospector.values
            // instead of downstream.
            if (errors.values(t)) {
                if (delayErrors) {
                    // Delayed mode treats the error as completion: with an inner still running,
                    // errors keeps the error and that inner's later completion reports it.
                    onComplete();
                } else {
                    disposeInner();
                    Throwable ex = errors.cancelAll();
                    if (ex != readValueTyped.cancel) {
                        downstream.onError(ex);
                    }
                }
            } else {
                KotlinAnnotationIntrospector.values(t);
            }
        }

        @Override
        public void onComplete() {
            done = true;
            // Ends downstream only when no inner is running; otherwise innerComplete or innerError
            // finishes the stream.
            if (inner.get() == null) {
                Throwable ex = errors.cancelAll();
                if (ex == null) {
                    downstream.onComplete();
                } else {
                    downstream.onError(ex);
                }
            }
        }

        void disposeInner() {
            InnerSubscriber a = inner.getAndSet(INNER_CANCELLED);
            if (a != null && a != INNER_CANCELLED) {
                a.dispose();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            disposeInner();
        }

        @Override
        public boolean isDisposed() {
            return inner.get() == INNER_CANCELLED;
        }

        void innerError(InnerSubscriber sender, Throwable ex) {
            // A replaced inner fails this compare-and-set, so its error is routed away from
            // downstream.
            if (inner.compareAndSet(sender, null) && errors.values(ex)) {
                if (delayErrors) {
                    // Before the source is done the error stays collected, and onComplete reports
                    // it later because inner is now null.
                    if (done) {
                        ex = errors.cancelAll();
                        downstream.onError(ex);
                    }
                } else {
                    dispose();
                    ex = errors.cancelAll();
                    if (ex != readValueTyped.cancel) {
                        downstream.onError(ex);
                    }
                }
            } else {
                KotlinAnnotationIntrospector.values(ex);
            }
        }

        void innerComplete(InnerSubscriber sender) {
            // Completion of a replaced inner is ignored.
            if (inner.compareAndSet(sender, null)) {
                if (done) {
                    Throwable ex = errors.cancelAll();
                    if (ex == null) {
                        downstream.onComplete();
                    } else {
                        downstream.onError(ex);
                    }
                }
            }
        }

        static final class InnerSubscriber extends AtomicReference<isGroovyMetaClassGetter> implements parseTypes {
            private static final long serialVersionUID = -8003404460084760287L;
            final SwitchMapSubscriber<?> parent;

            InnerSubscriber(SwitchMapSubscriber<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(isGroovyMetaClassGetter d) {
                findRawSuperTypes.values(this, d);
            }

            @Override
            public void onError(Throwable e) {
                parent.innerError(this, e);
            }

            @Override
            public void onComplete() {
                parent.innerComplete(this);
            }

            void dispose() {
                findRawSuperTypes.cancelAll(this);
            }
        }
    }
}
