/*
 * Emits only the element at zero-based position count from the source, then disposes the source
 * and completes. If the source completes sooner, it emits defaultValue when that is non-null,
 * fails with NoSuchElementException when defaultValue is null and errorOnEmpty is set, and
 * otherwise completes empty. subscribeActual wraps each downstream observer in a fresh Subscriber,
 * so counting starts over for every subscription.
 */
package app;

import java.util.NoSuchElementException;

public final class ElementAtStream<T> extends UpstreamStream<T, T> {
    final long count;
    final T defaultValue;
    final boolean errorOnEmpty;

    public ElementAtStream(StreamSource<T> source, long count, T defaultValue, boolean errorOnEmpty) {
        super(source);
        this.count = count;
        this.defaultValue = defaultValue;
        this.errorOnEmpty = errorOnEmpty;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(new Subscriber<>(observer, this.count, this.defaultValue, this.errorOnEmpty));
    }

    // Passes on only the element at index count, or the default value (or an error) if the source ends first.
    static final class Subscriber<T> implements StreamObserver<T>, DisposableHandle {
        final long count;
        final T defaultValue;
        final StreamObserver<? super T> downstream;
        final boolean errorOnEmpty;
        boolean done;
        DisposableHandle upstream;
        /**
         * Counts elements seen so far, starting at 0. With count 2 and elements a, b, c: a raises
         * it to 1, b raises it to 2, and c finds it equal to count and is emitted.
         */
        long remaining;

        Subscriber(StreamObserver<? super T> downstream, long count, T defaultValue, boolean errorOnEmpty) {
            this.downstream = downstream;
            this.count = count;
            this.defaultValue = defaultValue;
            this.errorOnEmpty = errorOnEmpty;
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            if (DisposableHandles.validate(this.upstream, disposable)) {
                this.upstream = disposable;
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
        public void onNext(T value) {
            if (this.done) {
                return;
            }
            long remaining = this.remaining;
            if (remaining == this.count) {
                // Sets done and disposes upstream before emitting, so any signal the source still
                // sends is dropped by the done checks.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(value);
                this.downstream.onComplete();
                return;
            }
            this.remaining = remaining + 1L;
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // A terminal signal after done has no receiver left, so it goes to the global
                // hook.
                ErrorHooks.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                T value = this.defaultValue;
                if (value == null && this.errorOnEmpty) {
                    this.downstream.onError(new NoSuchElementException());
                } else {
                    // With a null default and errorOnEmpty unset, the downstream gets only
                    // onComplete.
                    if (value != null) {
                        this.downstream.onNext(value);
                    }
                    this.downstream.onComplete();
                }
            }
        }
    }
}
