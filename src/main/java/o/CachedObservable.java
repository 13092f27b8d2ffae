/*
 * Multicasts one upstream ObservableSource to many observers through a shared ReplaySubject held
 * in an AtomicReference. Observers subscribe through ReplaySource, which attaches an
 * InnerDisposable to the current live subject or installs a fresh one. connect finds or installs
 * the same subject and subscribes it to the upstream only the first time for that subject. The
 * subject forwards each item to whoever is attached at that moment, so late observers never get
 * earlier items. Once the subject terminates or is disposed it clears itself from the reference,
 * and the next subscribe or connect starts a new one.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedObservable<T> extends Observable<T> implements HasSource<T> {
    /**
     * Despite the names, create stores the ReplaySource here, so subscribeActual routes observers
     * to the shared subject.
     */
    final ObservableSource<T> source;
    /**
     * Holds the real upstream passed to create; connect subscribes the subject to it and source()
     * exposes it.
     */
    final ObservableSource<T> replaySource;
    final AtomicReference<ReplaySubject<T>> current;

    private CachedObservable(ObservableSource<T> source2, ObservableSource<T> replaySource2, AtomicReference<ReplaySubject<T>> current2) {
        this.source = source2;
        this.replaySource = replaySource2;
        this.current = current2;
    }

    public static <T> Observable<T> create(ObservableSource<T> source2) {
        // Shared by the ReplaySource and every subject created here or in connect, so all of them
        // see the same current subject.
        AtomicReference current2 = new AtomicReference<>();
        return Plugins.onAssembly(new CachedObservable(new ReplaySource(current2), source2, current2));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(observer);
    }

    @Override
    public void connect(Consumer<? super Disposable> consumer) {
        ReplaySubject<T> replaySubject;
        boolean doConnect;
        // Reuse the live connection or install a fresh one.
        while (true) {
            replaySubject = this.current.get();
            if (replaySubject != null && !replaySubject.isDisposed()) {
                break;
            }
            // The old subject is absent or finished; the CAS installs the new one only if no other
            // thread replaced it first, otherwise the loop rereads.
            ReplaySubject<T> u = new ReplaySubject<>(this.current);
            if (this.current.compareAndSet(replaySubject, u)) {
                replaySubject = u;
                break;
            }
        }
        // Only the caller that flips once from false to true subscribes upstream, so repeated
        // connects on a live subject share one upstream subscription.
        if (replaySubject.once.get() || !replaySubject.once.compareAndSet(false, true)) {
            doConnect = false;
        } else {
            doConnect = true;
        }
        try {
            // The subject is handed over before upstream is subscribed, so the caller already
            // holds a handle to dispose even if the upstream emits synchronously; if accept
            // throws, the upstream is never subscribed.
            consumer.accept(replaySubject);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            throw ExceptionHelper.wrap(ex);
        }
        if (doConnect) {
            this.replaySource.subscribe(replaySubject);
        }
    }

    @Override
    public ObservableSource<T> source() {
        return this.replaySource;
    }

    static final class ReplaySource<T> implements ObservableSource<T> {
        private final AtomicReference<ReplaySubject<T>> current;

        ReplaySource(AtomicReference<ReplaySubject<T>> curr) {
            this.current = curr;
        }

        @Override
        public void subscribe(Observer<? super T> observer) {
            InnerDisposable<T> inner = new InnerDisposable<>(observer);
            // onSubscribe comes first, so the observer may dispose inner before it is attached;
            // setParent then detaches it again.
            observer.onSubscribe(inner);
            while (true) {
                ReplaySubject<T> ps = this.current.get();
                if (ps == null || ps.isDisposed()) {
                    ReplaySubject<T> u = new ReplaySubject<>(this.current);
                    if (!this.current.compareAndSet(ps, u)) {
                        continue;
                    }
                    ps = u;
                }
                // add fails only when the subject terminated after it was read, and the loop then
                // retries with a newer subject.
                if (ps.add(inner)) {
                    inner.setParent(ps);
                    return;
                }
            }
        }
    }

    static final class ReplaySubject<T> implements Observer<T>, Disposable {
        /**
         * EMPTY and TERMINATED are both zero-length but distinct instances; the code tells them
         * apart by identity, never by length.
         */
        static final InnerDisposable[] EMPTY = new InnerDisposable[0];
        static final InnerDisposable[] TERMINATED = new InnerDisposable[0];
        final AtomicReference<ReplaySubject<T>> current;
        final AtomicBoolean once;
        final AtomicReference<InnerDisposable<T>[]> subscribers = new AtomicReference<>(EMPTY);
        final AtomicReference<Disposable> upstream = new AtomicReference<>();

        ReplaySubject(AtomicReference<ReplaySubject<T>> curr) {
            this.current = curr;
            this.once = new AtomicBoolean();
        }

        @Override
        public void dispose() {
            // getAndSet lets only the first dispose clear the shared reference and cancel
            // upstream; later calls see TERMINATED and do nothing.
            if (this.subscribers.getAndSet(TERMINATED) != TERMINATED) {
                this.current.compareAndSet(this, null);
                DisposableHelper.dispose(this.upstream);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.subscribers.get() == TERMINATED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.set(this.upstream, d);
        }

        @Override
        public void onNext(T t) {
            // Reads the array once per item; after termination the TERMINATED array delivers
            // nothing.
            for (InnerDisposable<T> inner : this.subscribers.get()) {
                inner.observer.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Clearing current first lets a later subscribe or connect start a new subject instead
            // of joining this finished one.
            this.current.compareAndSet(this, null);
            InnerDisposable<T>[] array = this.subscribers.getAndSet(TERMINATED);
            if (array.length != 0) {
                for (InnerDisposable<T> inner : array) {
                    inner.observer.onError(e);
                }
                return;
            }
            // With no observers attached, the error is passed to Plugins.onError rather than
            // dropped.
            Plugins.onError(e);
        }

        @Override
        public void onComplete() {
            this.current.compareAndSet(this, null);
            for (InnerDisposable<T> inner : this.subscribers.getAndSet(TERMINATED)) {
                inner.observer.onComplete();
            }
        }

        boolean add(InnerDisposable<T> inner) {
            InnerDisposable[] oldArray;
            InnerDisposable[] newArray;
            do {
                oldArray = this.subscribers.get();
                if (oldArray == TERMINATED) {
                    return false;
                }
                int len = oldArray.length;
                // Copy-on-write: a new array one longer is built and swapped in by CAS, so onNext
                // iterates a snapshot without locking.
                newArray = new InnerDisposable[(len + 1)];
                System.arraycopy(oldArray, 0, newArray, 0, len);
                newArray[len] = inner;
            } while (!this.subscribers.compareAndSet(oldArray, newArray));
            return true;
        }

        void remove(InnerDisposable<T> inner) {
            InnerDisposable[] oldArray;
            InnerDisposable[] newArray;
            do {
                oldArray = this.subscribers.get();
                int len = oldArray.length;
                // An empty array, which includes TERMINATED, or an absent entry leaves the array
                // untouched.
                if (len != 0) {
                    int j = -1;
                    int i = 0;
                    while (true) {
                        if (i >= len) {
                            break;
                        } else if (oldArray[i].equals(inner)) {
                            j = i;
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (j >= 0) {
                        if (len == 1) {
                            newArray = EMPTY;
                        } else {
                            // Example: removing index 1 of 3 copies element 0, then element 2 into
                            // slot 1, a count of (3 - 1) - 1 = 1.
                            newArray = new InnerDisposable[(len - 1)];
                            System.arraycopy(oldArray, 0, newArray, 0, j);
                            System.arraycopy(oldArray, j + 1, newArray, j, (len - j) - 1);
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } while (!this.subscribers.compareAndSet(oldArray, newArray));
        }
    }

    /**
     * The inherited reference tracks state: null before attachment, the parent subject once
     * attached, and the object itself once disposed.
     */
    static final class InnerDisposable<T> extends AtomicReference<Object> implements Disposable {
        private static final long serialVersionUID = -1100270633763673112L;
        final Observer<? super T> observer;

        InnerDisposable(Observer<? super T> observer2) {
            this.observer = observer2;
        }

        @Override
        public boolean isDisposed() {
            return get() == this;
        }

        @Override
        public void dispose() {
            // getAndSet(this) marks disposal exactly once; only a previously stored parent needs a
            // remove call.
            Object o = getAndSet(this);
            if (o != null && o != this) {
                ((ReplaySubject) o).remove(this);
            }
        }

        void setParent(ReplaySubject<T> parent) {
            // The CAS fails only if dispose ran between add and this call, so the already added
            // entry is removed here.
            if (!compareAndSet(null, parent)) {
                parent.remove(this);
            }
        }
    }
}
