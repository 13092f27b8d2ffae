/*
 * Shares one connection of a connectable source among its subscribers, connecting once the
 * subscriber count reaches requiredSubscribers and releasing the connection after subscribers
 * leave. subscribeActual creates or reuses a RefCountConnection, raises its count, wraps the
 * observer in a RefCountObserver and may then connect. Terminal events go through cleanup, while
 * disposal goes through timeout. timeout either cleans up at once when the timeout is zero or
 * schedules the connection's run, which calls cleanupConnection. Every read and write of the
 * connection field, the counts and the timer happens while synchronized on this
 * ObservableRefCount.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableRefCount<T> extends Observable<T> {
    /**
     * Current shared connection. It is null before the first subscriber and again after cleanup,
     * and it is guarded by this.
     */
    RefCountConnection connection;
    final int requiredSubscribers;
    final Scheduler scheduler;
    final ConnectableObservable<T> source;
    final long timeout;
    final TimeUnit unit;

    /**
     * One connection's record. Its atomic value holds the disposable that connect passes to
     * accept, and run is the task scheduled for delayed cleanup.
     */
    static final class RefCountConnection extends AtomicReference<Disposable> implements Consumer<Disposable>, Runnable {
        private static final long serialVersionUID = -4552101107598366241L;
        /**
         * Set once, so connect is called at most once per connection.
         */
        boolean connected;
        // Set when the connection was cleaned up before its disposable arrived.
        boolean disconnectedEarly;
        final ObservableRefCount<?> parent;
        long subscriptionCount;
        /**
         * Pending delayed-cleanup task set by timeout, which a new subscriber cancels.
         */
        Disposable timer;

        RefCountConnection(ObservableRefCount<?> parent) {
            this.parent = parent;
        }

        @Override // java.lang.Runnable
        public void run() {
            this.parent.cleanupConnection(this);
        }

        @Override
        public void accept(Disposable t) throws Exception {
            // The disposable is stored before the lock is taken so cleanupConnection can read it.
            // If cleanup already ran while it was absent, disconnectedEarly is set and the source
            // is handed the disposable here instead.
            DisposableHelper.replace(this, t);
            synchronized (this.parent) {
                if (this.disconnectedEarly) {
                    ((findFirstAnnotatedEnumValue) this.parent.source).valueOf(t);
                }
            }
        }
    }

    @Override // o.Observable
    protected void subscribeActual(Observer<? super T> observer) {
        RefCountConnection rc;
        boolean connect;
        synchronized (this) {
            rc = this.connection;
            if (rc == null) {
                rc = new RefCountConnection(this);
                this.connection = rc;
            }
            long count = rc.subscriptionCount;
            // A subscriber arriving while the count is zero cancels any delayed cleanup that is
            // still waiting.
            if (count == 0 && rc.timer != null) {
                rc.timer.dispose();
            }
            long newCount = count + 1;
            rc.subscriptionCount = newCount;
            connect = true;
            // With requiredSubscribers 2, the first subscriber reaches newCount 1 and does not
            // connect. The second reaches 2 and connects, and later ones skip because connected is
            // already true.
            if (!rc.connected && newCount == ((long) this.requiredSubscribers)) {
                rc.connected = true;
            } else {
                connect = false;
            }
        }
        // The observer is subscribed before connect so it is in place when emission starts. Both
        // calls run outside the lock.
        this.source.subscribe(new RefCountObserver(observer, this, rc));
        if (connect) {
            this.source.connect(rc);
        }
    }

    void cleanup(RefCountConnection rc) {
        synchronized (this) {
            // For this source kind, the field is cleared as soon as it still points to rc, but the
            // count drops whether or not it does. Otherwise, nothing happens unless rc is current,
            // and the field is cleared only when the count hits zero.
            if (this.source instanceof _smallerThanLong) {
                if (!(this.connection == null || this.connection != rc)) {
                    this.connection = null;
                    disposeTimer(rc);
                }
                long count = rc.subscriptionCount - 1;
                rc.subscriptionCount = count;
                if (count == 0) {
                    disposeSource(rc);
                }
            } else if (!(this.connection == null || this.connection != rc)) {
                disposeTimer(rc);
                long count = rc.subscriptionCount - 1;
                rc.subscriptionCount = count;
                if (count == 0) {
                    this.connection = null;
                    disposeSource(rc);
                }
            }
        }
    }

    void disposeTimer(RefCountConnection rc) {
        if (rc.timer != null) {
            rc.timer.dispose();
            rc.timer = null;
        }
    }

    /**
     * A disposable source is disposed as a whole. Otherwise the connection's stored disposable is
     * passed to the source.
     */
    void disposeSource(RefCountConnection rc) {
        ConnectableObservable<T> source = this.source;
        if (source instanceof Disposable) {
            ((Disposable) source).dispose();
        } else if (source instanceof findFirstAnnotatedEnumValue) {
            ((findFirstAnnotatedEnumValue) source).valueOf((Disposable) rc.get());
        }
    }

    void cleanupConnection(RefCountConnection rc) {
        synchronized (this) {
            // Skips when a subscriber came back or a newer connection replaced rc before the
            // delayed task ran.
            if (rc.subscriptionCount == 0 && rc == this.connection) {
                this.connection = null;
                // The disposable is read before DisposableHelper.dispose replaces it, so it can
                // still be handed to the source.
                Disposable d = (Disposable) rc.get();
                DisposableHelper.dispose(rc);
                ConnectableObservable<T> source = this.source;
                if (source instanceof Disposable) {
                    ((Disposable) source).dispose();
                } else if (source instanceof findFirstAnnotatedEnumValue) {
                    // A null value means connect has not yet delivered its disposable. accept
                    // forwards it later when this flag is set.
                    if (d == null) {
                        rc.disconnectedEarly = true;
                    } else {
                        ((findFirstAnnotatedEnumValue) source).valueOf(d);
                    }
                }
            }
        }
    }

    void timeout(RefCountConnection rc) {
        SequentialDisposable sd;
        synchronized (this) {
            if (this.connection == null || this.connection != rc) {
                return;
            }
            long count = rc.subscriptionCount - 1;
            rc.subscriptionCount = count;
            // Returns while other subscribers remain or if this connection never connected.
            if (count != 0 || !rc.connected) {
                return;
            }
            // A zero timeout, as with the one-argument constructor, cleans up at once and never
            // touches the scheduler.
            if (this.timeout == 0) {
                cleanupConnection(rc);
                return;
            }
            // The timer is published under the lock so a resubscription can cancel it, and
            // scheduling happens after the lock is released.
            sd = new SequentialDisposable();
            rc.timer = sd;
        }
        sd.replace(this.scheduler.scheduleDirect(rc, this.timeout, this.unit));
    }

    /**
     * The boolean marks whether this observer has given back its share of the count. compareAndSet
     * lets only the first of error, completion or disposal do so.
     */
    static final class RefCountObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {
        private static final long serialVersionUID = -7419642935409022375L;
        final RefCountConnection connection;
        final Observer<? super T> downstream;
        final ObservableRefCount<T> parent;
        Disposable upstream;

        RefCountObserver(Observer<? super T> actual, ObservableRefCount<T> refCount, RefCountConnection connection) {
            this.downstream = actual;
            this.parent = refCount;
            this.connection = connection;
        }

        @Override // o.Observer
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // o.Observer
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override // o.Observer
        public void onError(Throwable t) {
            if (compareAndSet(false, true)) {
                this.parent.cleanup(this.connection);
                this.downstream.onError(t);
                return;
            }
            // Errors arriving after this observer has already been released are passed to
            // RxJavaPlugins.
            RxJavaPlugins.onError(t);
        }

        @Override // o.Observer
        public void onComplete() {
            if (compareAndSet(false, true)) {
                this.parent.cleanup(this.connection);
                this.downstream.onComplete();
            }
        }

        @Override // o.Disposable
        public void dispose() {
            // Upstream is always disposed, but the count is released only once.
            this.upstream.dispose();
            if (compareAndSet(false, true)) {
                this.parent.timeout(this.connection);
            }
        }

        @Override // o.Disposable
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }

    /**
     * Defaults to connecting on the first subscriber and dropping the connection as soon as the
     * last one leaves, so the null scheduler is never used.
     */
    public ObservableRefCount(ConnectableObservable<T> source) {
        this(source, 1, 0, TimeUnit.NANOSECONDS, null);
    }

    public ObservableRefCount(ConnectableObservable<T> source, int requiredSubscribers, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.requiredSubscribers = requiredSubscribers;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }
}
