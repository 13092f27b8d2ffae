/*
 * Wraps a Source so that on its first error a fallback Source, chosen by resumeFunction, is
 * subscribed in its place, using the same observer for both. subscribeActual gives the downstream
 * the observer's DisposableHolder before subscribing upstream. Each onSubscribe, including the
 * fallback's, passes its Disposable to that holder. The done and hasError flags limit the observer
 * to one resume and keep signals that arrive after completion from reaching the downstream.
 */
package o;

import io.reactivex.exceptions.CompositeException;

/**
 * Resumes the flow with a similar Observable if the main source signals an error.
 *
 * @param <T> the value type
 */
public final class ResumeNextOperator<T> extends SourceOperator<T, T> {

    final ErrorMapper<? super Throwable, ? extends Source<? extends T>> resumeFunction;
    /**
     * When true, only Exception subclasses are resumed, and any other Throwable goes straight
     * downstream.
     */
    final boolean onlyException;

    public ResumeNextOperator(
            Source<T> source,
            ErrorMapper<? super Throwable, ? extends Source<? extends T>> resumeFunction,
            boolean onlyAvailable) {
        super(source);
        this.resumeFunction = resumeFunction;
        this.onlyException = onlyAvailable;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ResumeNextObserver<T> parent = new ResumeNextObserver<T>(observer, resumeFunction, onlyException);
        observer.onSubscribe(parent.serial);
        source.subscribe(parent);
    }

    static final class ResumeNextObserver<T> implements Observer<T> {

        final Observer<? super T> downstream;

        final ErrorMapper<? super Throwable, ? extends Source<? extends T>> resumeFunction;

        final boolean onlyException;

        final DisposableHolder serial;

        boolean done;

        boolean hasError;

        ResumeNextObserver(Observer<? super T> downstream,
                           ErrorMapper<? super Throwable, ? extends Source<? extends T>> resumeFunction, boolean onlyException) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
            this.onlyException = onlyException;
            this.serial = new DisposableHolder();
        }

        @Override
        public void onSubscribe(Disposable d) {
            serial.set(d);
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }

            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            // A second error, which comes from the fallback Source, is forwarded downstream
            // without another resume; if onComplete has already run, it goes to ErrorHandler
            // instead.
            if (hasError) {
                if (done) {
                    ErrorHandler.onError(e);
                    return;
                }
                downstream.onError(e);
                return;
            }
            hasError = true;

            if (onlyException && !(e instanceof Exception)) {
                downstream.onError(e);
                return;
            }

            Source<? extends T> source;

            // If resumeFunction itself throws, the downstream receives a CompositeException that
            // holds both the original error and the new one.
            try {
                source = resumeFunction.apply(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            if (source == null) {
                NullPointerException npe = new NullPointerException("Observable is null");
                npe.initCause(e);
                downstream.onError(npe);
                return;
            }

            // Subscribing this same observer again sends the fallback's values through onNext and
            // routes its errors into the hasError branch above.
            source.subscribe(this);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            // Setting hasError here makes a later onError take the done path to ErrorHandler
            // rather than attempt a resume.
            hasError = true;

            downstream.onComplete();
        }
    }
}
