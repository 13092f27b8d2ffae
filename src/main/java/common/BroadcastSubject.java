/*
 * Caches the single result of one upstream ResultSource and replays it to every observer that
 * subscribes. Each observer is wrapped in a Subscription handle, and the handles live in a
 * copy-on-write array that is swapped with compare-and-set. Only the first subscriber that gets
 * into the array triggers the upstream subscribe. When onSuccess or onError arrives, the result is
 * stored, the array is swapped for TERMINATED, and each handle not yet disposed is notified.
 * Observers arriving later find TERMINATED in add and get the stored error or value at once.
 */
package common;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class BroadcastSubject<T> extends SingleBase<T> implements ResultObserver<T> {
    final ResultSource<? extends T> source;
    /**
     * Counts subscribers that got into the array; only the call that moves it from 0 subscribes
     * upstream, so later observers wait on the same result.
     */
    final AtomicInteger wip;
    T value;
    /**
     * Replaced whole, never changed in place, so the snapshot taken in onSuccess or onError stays
     * stable while it is iterated.
     */
    final AtomicReference<Subscription<T>[]> subscribers;
    /**
     * The active state with no observers; it is told apart from TERMINATED by identity, not by
     * length, because both arrays are empty.
     */
    static final Subscription[] EMPTY = new Subscription[0];
    /**
     * Installed once a result has arrived; add refuses it, and remove leaves it alone because its
     * length is zero.
     */
    static final Subscription[] TERMINATED = new Subscription[0];
    Throwable error;

    public BroadcastSubject(ResultSource<? extends T> source) {
        this.source = source;
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference<>(EMPTY);
    }

    @Override // common.SingleBase
    protected void subscribeActual(ResultObserver<? super T> observer) {
        Subscription<T> subscription = new Subscription<>(observer, this);
        observer.onSubscribe(subscription);
        boolean add = add(subscription);
        if (add) {
            // A dispose called inside onSubscribe ran before the handle was added, so its remove
            // found nothing; the handle added just now is taken out here instead.
            if (subscription.isDisposed()) {
                remove(subscription);
            }
            // The upstream result comes back to this subject's own onSuccess or onError.
            if (this.wip.getAndIncrement() == 0) {
                this.source.subscribe(this);
                return;
            }
            return;
        }
        // add failed because the result has already arrived; a stored error takes precedence,
        // otherwise the stored value is delivered.
        Throwable th = this.error;
        if (th != null) {
            observer.onError(th);
        } else {
            observer.onSuccess(this.value);
        }
    }

    /**
     * Copies into an array one element longer and retries until no concurrent add or remove
     * slipped in between; returns false once terminated, so the caller replays the cached result.
     */
    boolean add(Subscription<T> subscription) {
        Subscription[] subscriptionArr;
        Subscription[] subscriptionArr2;
        do {
            subscriptionArr = this.subscribers.get();
            if (subscriptionArr == TERMINATED) {
                return false;
            }
            int length = subscriptionArr.length;
            subscriptionArr2 = new Subscription[length + 1];
            System.arraycopy(subscriptionArr, 0, subscriptionArr2, 0, length);
            subscriptionArr2[length] = subscription;
        } while (!this.subscribers.compareAndSet(subscriptionArr, subscriptionArr2));
        return true;
    }

    /**
     * Finds the handle by identity and swaps in a copy without it, retrying on contention; an
     * absent handle, an empty array or TERMINATED returns with the array unchanged.
     */
    void remove(Subscription<T> subscription) {
        Subscription[] subscriptionArr;
        Subscription[] subscriptionArr2;
        do {
            subscriptionArr = this.subscribers.get();
            int length = subscriptionArr.length;
            if (length != 0) {
                int i = -1;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    } else if (subscriptionArr[i2] == subscription) {
                        i = i2;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (i < 0) {
                    return;
                }
                // Removing the last handle reuses EMPTY rather than allocating a new zero-length
                // array.
                if (length == 1) {
                    subscriptionArr2 = EMPTY;
                } else {
                    subscriptionArr2 = new Subscription[length - 1];
                    // Example: with length 4 and i 1, element 0 is copied, then elements 2 and 3
                    // move into slots 1 and 2.
                    System.arraycopy(subscriptionArr, 0, subscriptionArr2, 0, i);
                    System.arraycopy(subscriptionArr, i + 1, subscriptionArr2, i, (length - i) - 1);
                }
            } else {
                return;
            }
        } while (!this.subscribers.compareAndSet(subscriptionArr, subscriptionArr2));
    }

    /**
     * The upstream handle is ignored, so this subject keeps no way to cancel the source.
     */
    @Override // common.ResultObserver
    public void onSubscribe(DisposeHandle handle) {
    }

    @Override // common.ResultObserver
    public void onSuccess(T t) {
        // The value is stored before the swap to TERMINATED, so an observer whose add sees
        // TERMINATED finds it already set.
        this.value = t;
        for (Subscription<T> subscription : this.subscribers.getAndSet(TERMINATED)) {
            if (!subscription.isDisposed()) {
                subscription.downstream.onSuccess(t);
            }
        }
    }

    @Override // common.ResultObserver
    public void onError(Throwable th) {
        // Same ordering as onSuccess; handles disposed before the swap are skipped.
        this.error = th;
        for (Subscription<T> subscription : this.subscribers.getAndSet(TERMINATED)) {
            if (!subscription.isDisposed()) {
                subscription.downstream.onError(th);
            }
        }
    }

    /**
     * The inherited boolean is the disposed flag: false while active, true after dispose.
     */
    static final class Subscription<T> extends AtomicBoolean implements DisposeHandle {
        private static final long serialVersionUID = 7514387411091976596L;
        final ResultObserver<? super T> downstream;
        final BroadcastSubject<T> parent;

        Subscription(ResultObserver<? super T> observer, BroadcastSubject<T> broadcastSubject) {
            this.downstream = observer;
            this.parent = broadcastSubject;
        }

        @Override // common.DisposeHandle
        public boolean isDisposed() {
            return get();
        }

        @Override // common.DisposeHandle
        public void dispose() {
            // The compare-and-set lets only the first dispose call reach remove.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }
    }
}
