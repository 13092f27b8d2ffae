/*
 * Turns a single-value source into a completion-only one: each subscriber is wrapped so that
 * success becomes completion, while errors and the subscription handle pass through unchanged.
 */
package internal;

public final class SingleAdapter<T> extends CompletionSource {
    final ValueSource<T> source;

    public SingleAdapter(ValueSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeObserver(CompletionObserver s) {
        // A new wrapper is made per subscription, so subscribers share no state.
        source.subscribe(new CompletableObserverAdapter<T>(s));
    }

    static final class CompletableObserverAdapter<T> implements ValueObserver<T> {

        final CompletionObserver downstream;

        CompletableObserverAdapter(CompletionObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(DisposeHandle d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            // The value itself is dropped; only the fact of success reaches downstream.
            downstream.onComplete();
        }
    }
}
