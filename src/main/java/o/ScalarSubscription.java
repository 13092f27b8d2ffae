/*
 * Subscription that delivers one stored value, either pushed through request or pulled through
 * poll when fused. The AtomicInteger state guarantees the value goes out at most once.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

// Emits a single value; state 0 = pending, 1 = value taken, 2 = cancelled.
public final class ScalarSubscription<T> extends AtomicInteger implements FusableSubscription<T> {
    private static final long serialVersionUID = -3830916580126663321L;

    final StreamSubscriber<? super T> subscriber;

    final T value;

    @Override
    public int requestFusion(int mode) {
        // Grants only the lowest fusion bit: mode 3 yields 1 and mode 2 yields 0, so async fusion
        // is refused.
        return mode & 1;
    }

    public ScalarSubscription(StreamSubscriber<? super T> subscriber, T value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void request(long n) {
        // compareAndSet from 0 to 1 lets only the first valid request emit, even with concurrent
        // callers.
        if (RequestChecks.isValid(n) && compareAndSet(0, 1)) {
            StreamSubscriber<? super T> subscriber = this.subscriber;
            subscriber.onNext(this.value);
            // Skips onComplete if cancel ran during onNext.
            if (get() != 2) {
                subscriber.onComplete();
            }
        }
    }

    @Override
    public void cancel() {
        lazySet(2);
    }

    @Override
    public boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public T poll() {
        // Returns the value only once; after a poll, a clear or a cancel it returns null.
        if (get() != 0) {
            return null;
        }
        lazySet(1);
        return this.value;
    }

    @Override
    public boolean isEmpty() {
        // Empty as soon as the state leaves 0, whether by taking the value or by cancelling.
        return get() != 0;
    }

    @Override
    public void clear() {
        // Marks the value as taken without emitting it.
        lazySet(1);
    }
}
