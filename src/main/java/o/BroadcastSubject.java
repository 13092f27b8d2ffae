/*
 * Multicasts each value, error or completion it receives to the observers subscribed at that
 * moment, and replays nothing to later subscribers. The observers sit in an array that is copied
 * on each change and swapped in by compare-and-set. Subscribing wraps the downstream in a
 * PublishObserver, hands that wrapper to onSubscribe, then adds it. A terminal event swaps the
 * array for the TERMINATED sentinel, so later subscribers get the stored error, or completion,
 * straight away. Disposing a wrapper sets its flag once and removes it from the array.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class BroadcastSubject<T> extends Subject<T> {
    // Sentinel arrays: TERMINATED after a terminal event, EMPTY while nobody is subscribed.
    static final PublishObserver[] TERMINATED = new PublishObserver[0];
    static final PublishObserver[] EMPTY = new PublishObserver[0];
    /**
     * Written before the array becomes TERMINATED in onError, so a subscriber that add rejects can
     * read it; null at that point means the subject completed.
     */
    Throwable error;
    final AtomicReference<PublishObserver<T>[]> subscribers = new AtomicReference<>(EMPTY);

    public static <T> BroadcastSubject<T> create() {
        return new BroadcastSubject<>();
    }

    BroadcastSubject() {
    }

    @Override
    protected void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> observer) {
        PublishObserver<T> publishObserver = new PublishObserver<>(observer, this);
        observer.onSubscribe(publishObserver);
        // add fails only after termination; the stored error then picks between onError (non-null)
        // and onComplete (null).
        if (!add(publishObserver)) {
            Throwable error = this.error;
            if (error != null) {
                observer.onError(error);
                return;
            } else {
                observer.onComplete();
                return;
            }
        }
        // If the observer disposed inside onSubscribe, before add ran, dispose's remove found
        // nothing, so the wrapper is removed here instead of staying in the array.
        if (!publishObserver.isDisposed()) {
            return;
        }
        remove(publishObserver);
    }

    /**
     * Appends by copying, retrying until the compare-and-set wins; for example, a 2-element array
     * is replaced by a new 3-element array with the new wrapper at index 2.
     */
    boolean add(PublishObserver<T> publishObserver) {
        PublishObserver<T>[] current;
        PublishObserver<T>[] next;
        do {
            current = this.subscribers.get();
            if (current == TERMINATED) {
                return false;
            }
            int length = current.length;
            next = new PublishObserver[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = publishObserver;
        } while (!this.subscribers.compareAndSet(current, next));
        return true;
    }

    /**
     * Drops the first identical entry by copying the parts around it; removing index 1 of 3 copies
     * index 0, then index 2, into a new 2-element array. Missing entries, EMPTY and TERMINATED
     * leave the array untouched. Removing the last entry restores the shared EMPTY sentinel, which
     * keeps the identity checks valid.
     */
    void remove(PublishObserver<T> publishObserver) {
        PublishObserver<T>[] current;
        int index;
        PublishObserver<T>[] next;
        do {
            current = this.subscribers.get();
            if (current != TERMINATED && current != EMPTY) {
                int length = current.length;
                int j = 0;
                while (true) {
                    if (j >= length) {
                        index = -1;
                        break;
                    } else if (current[j] == publishObserver) {
                        index = j;
                        break;
                    } else {
                        j++;
                    }
                }
                if (index < 0) {
                    return;
                }
                if (length == 1) {
                    next = EMPTY;
                } else {
                    next = new PublishObserver[length - 1];
                    System.arraycopy(current, 0, next, 0, index);
                    System.arraycopy(current, index + 1, next, index, (length - index) - 1);
                }
            } else {
                return;
            }
        } while (!this.subscribers.compareAndSet(current, next));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // A source that arrives after a terminal event is disposed at once.
        if (this.subscribers.get() == TERMINATED) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        ObjectChecks.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Iterates a snapshot, so observers added during the loop miss this value; removed ones
        // are skipped only because their disposed flag is already set.
        PublishObserver<T>[] observers = this.subscribers.get();
        for (PublishObserver<T> publishObserver : observers) {
            publishObserver.onNext(t);
        }
    }

    @Override
    public void onError(Throwable error) {
        ObjectChecks.requireNonNull(error, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // A second terminal error goes to KotlinAnnotationIntrospector.onError and reaches no
        // observer.
        if (this.subscribers.get() == TERMINATED) {
            KotlinAnnotationIntrospector.onError(error);
            return;
        }
        this.error = error;
        // getAndSet returns the last live array, so a concurrent terminal call that also passed
        // the check iterates the empty TERMINATED array.
        for (PublishObserver<T> publishObserver : this.subscribers.getAndSet(TERMINATED)) {
            publishObserver.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (this.subscribers.get() == TERMINATED) {
            return;
        }
        for (PublishObserver<T> publishObserver : this.subscribers.getAndSet(TERMINATED)) {
            publishObserver.onComplete();
        }
    }

    /**
     * The inherited boolean is the disposed flag, false while active.
     */
    static final class PublishObserver<T> extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 3562861878281475070L;
        final ArrayBuilders$BooleanBuilder<? super T> downstream;
        final BroadcastSubject<T> parent;

        PublishObserver(ArrayBuilders$BooleanBuilder<? super T> downstream, BroadcastSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        public void onNext(T t) {
            if (!get()) {
                this.downstream.onNext(t);
            }
        }

        public void onError(Throwable error) {
            // Once disposed, an error goes to KotlinAnnotationIntrospector.onError instead of the
            // downstream.
            if (get()) {
                KotlinAnnotationIntrospector.onError(error);
            } else {
                this.downstream.onError(error);
            }
        }

        public void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // Only the first dispose call wins the compare-and-set and removes the wrapper from
            // its parent.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
