/*
 * Wraps a source so that caller-supplied callbacks run alongside its events. subscribeActual
 * subscribes one SideEffectObserver to the source per downstream observer. The observer runs
 * onNext before forwarding an item and runs the error or complete callback before forwarding the
 * terminal event, then runs onAfterTerminate after it. A done flag lets terminal handling happen
 * at most once. A failure in onAfterTerminate is reported to UndeliverableErrors, because the
 * downstream has already received its terminal event.
 */
package o;

import io.reactivex.exceptions.CompositeException;

public final class SideEffectObservable<T> extends SourcedObservable<T, T> {
    final ThrowingAction onAfterTerminate;
    final ThrowingAction onCompleteAction;
    final ThrowingConsumer<? super Throwable> onErrorConsumer;
    final ThrowingConsumer<? super T> onNextConsumer;

    public SideEffectObservable(EventSource<T> observableSource, ThrowingConsumer<? super T> onNextConsumer, ThrowingConsumer<? super Throwable> onErrorConsumer, ThrowingAction onCompleteAction, ThrowingAction onAfterTerminate) {
        super(observableSource);
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void subscribeActual(EventObserver<? super T> observer) {
        source.subscribe(new SideEffectObserver<>(observer, this.onNextConsumer, this.onErrorConsumer, this.onCompleteAction, this.onAfterTerminate));
    }

    static final class SideEffectObserver<T> implements EventObserver<T>, DisposableHandle {
        boolean done;
        final EventObserver<? super T> downstream;
        final ThrowingAction onAfterTerminate;
        final ThrowingAction onComplete;
        final ThrowingConsumer<? super Throwable> onError;
        final ThrowingConsumer<? super T> onNext;
        DisposableHandle upstream;

        SideEffectObserver(EventObserver<? super T> downstream, ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, ThrowingAction onComplete, ThrowingAction onAfterTerminate) {
            this.downstream = downstream;
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public void onSubscribe(DisposableHandle handle) {
            // Only when validate returns true is the handle kept. This observer, not the upstream,
            // is then handed downstream, so downstream dispose calls pass through here.
            if (DisposableHandles.validate(this.upstream, handle)) {
                this.upstream = handle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                try {
                    this.onNext.accept(t);
                } catch (Throwable error) {
                    // The error is checked by throwIfFatal first. For any error it lets through,
                    // upstream is disposed to stop further items, and this observer's onError
                    // marks the stream done, so the downstream onNext is skipped.
                    FatalErrors.throwIfFatal(error);
                    this.upstream.dispose();
                    onError(error);
                    return;
                }
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable error) {
            // A second terminal event must not reach downstream, so it is reported instead of
            // delivered.
            if (this.done) {
                UndeliverableErrors.report(error);
                return;
            }
            // done is set before any callback runs, so a callback that re-enters this observer
            // finds the stream already terminated.
            this.done = true;
            try {
                this.onError.accept(error);
            } catch (Throwable consumerError) {
                FatalErrors.throwIfFatal(consumerError);
                // Downstream still receives the original error, bundled with the consumer's
                // failure. For example, an IOException from the source plus an
                // IllegalStateException from the callback arrive together as one
                // CompositeException.
                error = new CompositeException(error, consumerError);
            }
            this.downstream.onError(error);
            try {
                this.onAfterTerminate.run();
            } catch (Throwable terminateError) {
                FatalErrors.throwIfFatal(terminateError);
                UndeliverableErrors.report(terminateError);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                try {
                    // If the completion callback throws, done is still false. onError therefore
                    // runs in full, and downstream receives an error instead of completion.
                    this.onComplete.run();
                } catch (Throwable error) {
                    FatalErrors.throwIfFatal(error);
                    onError(error);
                    return;
                }
                this.done = true;
                this.downstream.onComplete();
                try {
                    this.onAfterTerminate.run();
                } catch (Throwable error) {
                    FatalErrors.throwIfFatal(error);
                    UndeliverableErrors.report(error);
                }
            }
        }
    }
}
