/*
 * Wraps a completion source so that a given action runs once when the subscription ends, whether
 * by error, completion or disposal. Subscribing inserts an observer between the source and the
 * real observer. It forwards each signal downstream and then fires the action, guarded by an
 * AtomicInteger flag.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class DoOnTerminate extends CompletionTask {
    final CompletionSource source;
    final ThrowingAction onTerminate;

    public DoOnTerminate(CompletionSource source, ThrowingAction onTerminate) {
        this.source = source;
        this.onTerminate = onTerminate;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new DoOnTerminateObserver(observer, this.onTerminate));
    }

    /**
     * The inherited integer serves as the once-flag: it holds 0 until the action has run, then 1.
     */
    static final class DoOnTerminateObserver extends AtomicInteger implements CompletionObserver, DisposableResource {
        private static final long serialVersionUID = 4109457741734051389L;
        DisposableResource upstream;
        final CompletionObserver downstream;
        final ThrowingAction onTerminate;

        DoOnTerminateObserver(CompletionObserver actual, ThrowingAction onTerminate) {
            this.downstream = actual;
            this.onTerminate = onTerminate;
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            // The new upstream is stored only when validate accepts it. This wrapper, not the raw
            // upstream, is then handed downstream, so a downstream dispose passes through dispose
            // here and fires the action.
            if (DisposableChecks.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            // The downstream is signalled first and the action runs afterwards; onComplete keeps
            // the same order.
            this.downstream.onError(t);
            runOnce();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
            runOnce();
        }

        @Override
        public void dispose() {
            // Disposing upstream first stops further signals. runOnce then fires the action unless
            // a terminal event has already done so.
            this.upstream.dispose();
            runOnce();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        // Runs the terminate action at most once, whichever of error, completion or disposal comes first.
        void runOnce() {
            if (compareAndSet(0, 1)) {
                try {
                    this.onTerminate.run();
                } catch (Throwable ex) {
                    // A fatal error is rethrown. Any other throwable from the action goes to
                    // ErrorHooks.onError, because the downstream has already received its terminal
                    // signal.
                    FatalErrors.throwIfFatal(ex);
                    ErrorHooks.onError(ex);
                }
            }
        }
    }
}
