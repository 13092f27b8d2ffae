/*
 * Implements a running fold over an upstream source: each item is combined with the result so far,
 * and the new result is both kept and emitted. subscribeActual wraps the downstream observer in a
 * fresh ScanSubscriber, so the running value belongs to one subscription and is never shared
 * between subscriptions. The first item seeds that value and passes through unchanged. Every later
 * item goes through the accumulator. A failure in the accumulator cancels the upstream and ends
 * the stream with an error.
 */
package o;

/**
 * Emits each upstream value combined with the value accumulated so far.
 */
public final class TypeKey<T> extends AbstractObservable<T, T> {
    final Accumulator<T, T, T> accumulator;

    public TypeKey(Source<T> maybe, Accumulator<T, T, T> accumulator) {
        super(maybe);
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.subscribeSource.subscribe(new ScanSubscriber<>(observer, this.accumulator));
    }

    /**
     * Holds the running value for one subscription, plus a done flag that lets at most one
     * terminal signal reach downstream.
     */
    static final class ScanSubscriber<T> implements Observer<T>, Disposable {
        boolean done;
        final Observer<? super T> downstream;
        final Accumulator<T, T, T> accumulator;

        Disposable upstream;
        T value;

        ScanSubscriber(Observer<? super T> observer, Accumulator<T, T, T> accumulator) {
            this.downstream = observer;
            this.accumulator = accumulator;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only the first valid upstream is accepted. Downstream then receives this subscriber
            // as its disposable, so dispose and isDisposed pass through to the upstream.
            if (SubscriptionHelper.validate(this.upstream, disposable)) {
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
        public void onNext(T t) {
            // Items that arrive after a terminal signal are dropped.
            if (this.done) {
                return;
            }
            Observer<? super T> observer = this.downstream;
            T accumulated = this.value;
            // A null running value means nothing has arrived yet, so the item becomes the seed as
            // it is. For example, inputs 1, 2, 3 with addition emit 1, 3, 6.
            if (accumulated == null) {
                this.value = t;
                observer.onNext(t);
                return;
            }
            Object result;
            try {
                // A null result from the accumulator is rejected here and takes the error path
                // below, so the stored value is never replaced by null.
                result = ObjectHelper.requireNonNull(this.accumulator.apply(accumulated, t),
                        "The value returned by the accumulator is null");
            } catch (Throwable accumulatedException) {
                // Fatal errors are rethrown. Any other error cancels the upstream first, so no
                // more items arrive, and is then signalled downstream.
                Exceptions.throwIfFatal(accumulatedException);
                this.upstream.dispose();
                onError(accumulatedException);
                return;
            }
            this.value = (T) result;
            observer.onNext((T) result);
        }

        @Override
        public void onError(Throwable e) {
            // An error after termination goes to KotlinAnnotationIntrospector.onError instead of
            // downstream, which has already seen its terminal signal.
            if (this.done) {
                KotlinAnnotationIntrospector.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }
}
