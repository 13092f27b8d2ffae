/*
 * Maps each item of a getLongBuilder source through the mapper to a TypeParser$MyTokenizer, runs
 * all such inner sources at once, and signals the downstream observer after the source and every
 * inner have finished. The main observer is itself an AtomicInteger that counts the running parts,
 * keeps the inner observers in a shared set and gathers errors in one container. With delayErrors,
 * an error waits until all parts end; otherwise it disposes everything and is reported at once.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletable<T> extends _problem implements getEnclosingClass<T> {

    final getLongBuilder<T> source;
    final boolean delayErrors;
    final ClassUtil<? super T, ? extends TypeParser$MyTokenizer> mapper;

    public FlatMapCompletable(getLongBuilder<T> source, ClassUtil<? super T, ? extends TypeParser$MyTokenizer> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    protected void cancel(parseTypes observer) {
        // Each subscription gets its own main observer, which holds all the mutable state.
        this.source.subscribe(new FlatMapCompletableMainObserver<>(observer, this.mapper, this.delayErrors));
    }

    @Override
    public getBooleanBuilder<T> cancel() {
        return KotlinAnnotationIntrospector.cancelAll(new StdDateFormat(this.source, this.mapper, this.delayErrors));
    }

    static final class FlatMapCompletableMainObserver<T> extends AtomicInteger implements isGroovyMetaClassGetter, ArrayBuilders$BooleanBuilder<T> {
        private static final long serialVersionUID = 8443155186132538303L;
        volatile boolean disposed;
        final ArrayBuilders$LongBuilder set;
        final ClassUtil<? super T, ? extends TypeParser$MyTokenizer> mapper;
        final minus errors;
        final boolean delayErrors;
        isGroovyMetaClassGetter upstream;
        final parseTypes downstream;

        final class InnerObserver extends AtomicReference<isGroovyMetaClassGetter> implements parseTypes, isGroovyMetaClassGetter {
            private static final long serialVersionUID = 8606673141535671828L;

            @Override
            public void onSubscribe(isGroovyMetaClassGetter disposable) {
                findRawSuperTypes.values(this, disposable);
            }

            @Override
            public void onComplete() {
                FlatMapCompletableMainObserver.this.innerComplete(this);
            }

            @Override
            public void onError(Throwable error) {
                FlatMapCompletableMainObserver.this.innerError(this, error);
            }

            @Override
            public void dispose() {
                findRawSuperTypes.cancelAll(this);
            }

            @Override
            public boolean isDisposed() {
                return findRawSuperTypes.cancel((isGroovyMetaClassGetter) get());
            }
        }

        FlatMapCompletableMainObserver(parseTypes downstream, ClassUtil<? super T, ? extends TypeParser$MyTokenizer> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new minus();
            this.set = new ArrayBuilders$LongBuilder();
            // The count starts at 1 for the upstream itself. For example, two items raise it from
            // 1 to 3, and the upstream completing plus both inners completing bring it back to 0.
            lazySet(1);
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter disposable) {
            if (findRawSuperTypes.cancel(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            TypeParser$MyTokenizer other;
            try {
                // If the mapper throws or returns null, the upstream is disposed and the failure
                // takes the ordinary error path.
                other = getClassDescription.values(this.mapper.apply(t), "The mapper returned a null CompletableSource");
            } catch (Throwable e) {
                isJodaTimeClass.cancel(e);
                this.upstream.dispose();
                onError(e);
                return;
            }
            // The count is raised before subscribing, so an inner that completes synchronously
            // cannot drop it to 0 while the upstream is still running.
            getAndIncrement();
            InnerObserver inner = new InnerObserver();
            // After dispose, or if the set does not take the inner, the inner source is never
            // subscribed.
            if (!this.disposed && this.set.cancelAll(inner)) {
                other.valueOf(inner);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (this.errors.values(throwable)) {
                Throwable error;
                if (this.delayErrors) {
                    // report only once every inner source has finished
                    if (decrementAndGet() == 0) {
                        error = this.errors.cancelAll();
                        this.downstream.onError(error);
                    }
                    return;
                }
                dispose();
                // getAndSet(0) lets only one call here reach downstream. Later decrements go below
                // 0, so they never match the zero test in onComplete.
                if (getAndSet(0) > 0) {
                    error = this.errors.cancelAll();
                    this.downstream.onError(error);
                }
                return;
            }
            // An error the container does not accept goes to KotlinAnnotationIntrospector.values
            // instead of the downstream.
            KotlinAnnotationIntrospector.values(throwable);
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                // At zero every part is done, and any gathered error is reported in place of
                // completion.
                Throwable error = this.errors.cancelAll();
                if (error != null) {
                    this.downstream.onError(error);
                } else {
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void dispose() {
            // The flag is set first so that onNext stops subscribing new inners while the rest is
            // torn down.
            this.disposed = true;
            this.upstream.dispose();
            this.set.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        /**
         * The inner is removed before counting down, so the set holds only inners that are still
         * running.
         */
        void innerComplete(FlatMapCompletableMainObserver<T>.InnerObserver inner) {
            this.set.valueOf(inner);
            onComplete();
        }

        void innerError(FlatMapCompletableMainObserver<T>.InnerObserver inner, Throwable e) {
            this.set.valueOf(inner);
            onError(e);
        }
    }
}
