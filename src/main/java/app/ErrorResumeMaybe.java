/*
 * Lets a single-value source fall back to another source when it fails. subscribeActual subscribes
 * a ResumeObserver to the upstream. It forwards success and completion as they are. On an error it
 * accepts, it asks resumeFunction for a fallback source and subscribes an InnerObserver to it.
 * ResumeObserver is itself the AtomicReference that holds the current handle. InnerObserver writes
 * the fallback's handle into that same reference, so dispose and isDisposed act on whichever
 * handle is stored there.
 */
package app;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorResumeMaybe<T> extends UpstreamMaybe<T, T> {
    final Mapper<? super Throwable, ? extends ValueSource<? extends T>> resumeFunction;
    /**
     * When false, only Exception subclasses are resumed. Other Throwables, such as an Error, go
     * straight downstream.
     */
    final boolean handleAllErrors;

    /**
     * The downstream's one handle for the whole subscription, before and after any switch to a
     * fallback.
     */
    static final class ResumeObserver<T> extends AtomicReference<DisposeHandle> implements ValueObserver<T>, DisposeHandle {

        private static final long serialVersionUID = 2026620218879969836L;
        final ValueObserver<? super T> downstream;
        final Mapper<? super Throwable, ? extends ValueSource<? extends T>> resumeFunction;
        final boolean handleAllErrors;

        static final class InnerObserver<T> implements ValueObserver<T> {
            final ValueObserver<? super T> downstream;
            final AtomicReference<DisposeHandle> parent;

            InnerObserver(ValueObserver<? super T> downstream, AtomicReference<DisposeHandle> parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(DisposeHandle d) {
                // Stores the fallback's handle in the parent's reference. It does not call
                // downstream.onSubscribe, because the downstream already holds ResumeObserver as
                // its handle.
                DisposeRefs.setOnce(this.parent, d);
            }

            @Override
            public void onSuccess(T value) {
                this.downstream.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                this.downstream.onError(e);
            }

            @Override
            public void onComplete() {
                this.downstream.onComplete();
            }
        }

        ResumeObserver(ValueObserver<? super T> actual, Mapper<? super Throwable, ? extends ValueSource<? extends T>> resumeFunction, boolean allowFatal) {
            this.downstream = actual;
            this.resumeFunction = resumeFunction;
            this.handleAllErrors = allowFatal;
        }

        @Override
        public void dispose() {
            DisposeRefs.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposeRefs.isDisposed((DisposeHandle) get());
        }

        @Override
        public void onSubscribe(DisposeHandle d) {
            // downstream.onSubscribe is called only when setOnce returns true, and it receives
            // this observer rather than the upstream handle.
            if (DisposeRefs.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            // Example with handleAllErrors false: an OutOfMemoryError is not an Exception and is
            // passed on, while an IOException goes to resumeFunction.
            if (!this.handleAllErrors && !(e instanceof Exception)) {
                this.downstream.onError(e);
            } else {
                ValueSource m;
                try {
                    m = NullGuard.requireNonNull(this.resumeFunction.apply(e), "The resumeFunction returned a null MaybeSource");
                } catch (Throwable exc) {
                    FatalErrors.throwIfFatal(exc);
                    this.downstream.onError(new CompositeException(e, exc));
                    return;
                }
                // Clears the stored upstream handle before subscribing to the fallback, so
                // InnerObserver's setOnce can put the fallback's handle into the same reference.
                DisposeRefs.replace(this, null);
                m.subscribe(new InnerObserver<>(this.downstream, this));
            }
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    public ErrorResumeMaybe(ValueSource<T> source, Mapper<? super Throwable, ? extends ValueSource<? extends T>> resumeFunction, boolean allowFatal) {
        super(source);
        this.resumeFunction = resumeFunction;
        this.handleAllErrors = allowFatal;
    }

    @Override
    protected void subscribeActual(ValueObserver<? super T> observer) {
        // Each subscriber gets its own ResumeObserver, so fallback state is not shared between
        // subscriptions.
        this.source.subscribe(new ResumeObserver<>(observer, this.resumeFunction, this.handleAllErrors));
    }
}
