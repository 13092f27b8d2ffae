/*
 * Ties a per-subscription resource to the lifetime of a source built from it. subscribeActual gets
 * the resource from sourceSupplier, maps it through mapper into a getLongBuilder, and subscribes a
 * ResourceObserver to that source. The observer forwards items and hands the resource to disposer
 * once. If building the source fails, the resource is disposed at once and the failure goes to the
 * subscriber instead. The observer's AtomicBoolean flag keeps disposal to at most once across
 * termination and dispose.
 */
package o;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResourceSource<T, D> extends getBooleanBuilder<T> {

    /**
     * Called once per subscription, so each subscriber gets its own resource.
     */
    final Callable<? extends D> sourceSupplier;

    final ClassUtil<? super D, ? extends getLongBuilder<? extends T>> mapper;

    /**
     * Receives the resource when it is released.
     */
    final ByteBufferBackedOutputStream<? super D> disposer;

    // when true, the resource is disposed before the terminal event reaches downstream
    final boolean eager;

    public ResourceSource(Callable<? extends D> sourceSupplier,
                               ClassUtil<? super D, ? extends getLongBuilder<? extends T>> mapper,
                               ByteBufferBackedOutputStream<? super D> disposer, boolean eager) {
        this.sourceSupplier = sourceSupplier;
        this.mapper = mapper;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> s) {
        D resource;
        try {
            // A failing supplier leaves nothing to release, so the error goes with s to
            // findSuperTypes.valueOf and subscription stops.
            resource = sourceSupplier.call();
        } catch (Throwable ex) {
            isJodaTimeClass.cancel(ex);
            findSuperTypes.valueOf(ex, s);
            return;
        }

        getLongBuilder<? extends T> source;

        try {
            source = getClassDescription.values(mapper.apply(resource), "The sourceSupplier returned a null ObservableSource");
        } catch (Throwable ex) {
            isJodaTimeClass.cancel(ex);
            try {
                disposer.accept(resource);
            } catch (Throwable exc) {
                isJodaTimeClass.cancel(exc);
                Throwable ex0 = new CompositeException(ex, exc);
                findSuperTypes.valueOf(ex0, s);
                return;
            }

            findSuperTypes.valueOf(ex, s);

            return;
        }

        // From here the observer owns the resource.
        source.subscribe(new ResourceObserver<T, D>(s, resource, disposer, eager));
    }


    /**
     * The AtomicBoolean itself records the release: compareAndSet(false, true) lets only the first
     * of onError, onComplete or dispose run disposer.
     */
    static final class ResourceObserver<T, D> extends AtomicBoolean implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {

        private static final long serialVersionUID = 5904473792286235046L;
        final ArrayBuilders$BooleanBuilder<? super T> downstream;
        final D resource;
        final ByteBufferBackedOutputStream<? super D> disposer;
        final boolean eager;

        isGroovyMetaClassGetter upstream;

        ResourceObserver(ArrayBuilders$BooleanBuilder<? super T> actual, D resource, ByteBufferBackedOutputStream<? super D> disposer, boolean eager) {
            this.downstream = actual;
            this.resource = resource;
            this.disposer = disposer;
            this.eager = eager;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter d) {
            // Only when findRawSuperTypes.cancel accepts d is it stored and this observer handed
            // downstream, so dispose from downstream reaches both resource and upstream.
            if (findRawSuperTypes.cancel(upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // The resource is released before downstream hears of the error. For example, an
            // upstream error t plus a disposer failure e arrives as CompositeException(t, e). If
            // dispose already set the flag, t goes on alone.
            if (eager) {
                if (compareAndSet(false, true)) {
                    try {
                        disposer.accept(resource);
                    } catch (Throwable e) {
                        isJodaTimeClass.cancel(e);
                        t = new CompositeException(t, e);
                    }
                }

                upstream.dispose();
                downstream.onError(t);
            } else {
                // Without eager, downstream terminates first, so a disposer failure can no longer
                // reach it.
                downstream.onError(t);
                upstream.dispose();
                disposeOnce();
            }
        }

        @Override
        public void onComplete() {
            if (eager) {
                if (compareAndSet(false, true)) {
                    try {
                        disposer.accept(resource);
                    } catch (Throwable e) {
                        isJodaTimeClass.cancel(e);
                        // A disposer failure replaces completion with onError(e), and the method
                        // returns before upstream.dispose and onComplete.
                        downstream.onError(e);
                        return;
                    }
                }

                upstream.dispose();
                downstream.onComplete();
            } else {
                downstream.onComplete();
                upstream.dispose();
                disposeOnce();
            }
        }

        @Override
        public void dispose() {
            // Releases the resource before cutting upstream; a later terminal event then finds the
            // flag set and skips disposer.
            disposeOnce();
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            // True once the release has been claimed, even if disposer threw.
            return get();
        }

        /**
         * Errors go to KotlinAnnotationIntrospector.values because downstream may already have
         * terminated.
         */
        void disposeOnce() {
            if (compareAndSet(false, true)) {
                try {
                    disposer.accept(resource);
                } catch (Throwable e) {
                    isJodaTimeClass.cancel(e);
                    KotlinAnnotationIntrospector.values(e);
                }
            }
        }
    }
}
