/*
 * Observable that shares one connection to `source` among its subscribers and counts them in a
 * ResourceHolder guarded by this object's lock. subscribeActual raises the count and connects the
 * source when the count reaches threshold. RefCountObserver reports back through scheduleDispose
 * when a subscriber disposes, and through release when the source terminates. When the count falls
 * to zero, cleanup tears the connection down at once if delay is 0, or later when the scheduler
 * runs the holder as a Runnable; a subscription that arrives first disposes that pending timer.
 * The holder also keeps the connection disposable it receives through accept, and hands it to the
 * source on arrival if cleanup already ran.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;

public final class DisplayCutoutCompatApi29Impl<T> extends Observable<T> {
    /**
     * Current shared holder, null before the first subscription and again after release or cleanup
     * detaches it; every read and write here is under this object's lock.
     */
    ResourceHolder holder;
    final setColor<T> source;
    final long delay;
    /**
     * Subscriber count at which the source is connected; the one-argument constructor uses 1, so
     * the first subscriber connects.
     */
    final int threshold;
    final TimeUnit unit;
    final NewInstanceSchemaFull scheduler;

    /**
     * Connects on the first subscriber and cleans up as soon as the last leaves; with delay 0
     * scheduleDispose never touches the scheduler, so null is acceptable here.
     */
    public DisplayCutoutCompatApi29Impl(setColor<T> source) {
        this(source, 1, 0L, TimeUnit.NANOSECONDS, null);
    }

    public DisplayCutoutCompatApi29Impl(setColor<T> source, int count, long delay, TimeUnit unit, NewInstanceSchemaFull scheduler) {
        this.source = source;
        this.threshold = count;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(removeFeatureStatedefault<? super T> observer) {
        ResourceHolder conn;
        boolean shouldConnect;
        // Counting and the connect decision share one lock, so exactly one subscriber sees count
        // equal to threshold while connected is still false; subscribing and connecting then run
        // outside the lock.
        synchronized (this) {
            conn = this.holder;
            if (conn == null) {
                conn = new ResourceHolder(this);
                this.holder = conn;
            }
            long c = conn.count;
            // A zero count with a timer means a delayed cleanup from the previous last subscriber
            // is pending; disposing it keeps the existing connection for this newcomer.
            if (c == 0 && conn.timer != null) {
                conn.timer.dispose();
            }
            conn.count = c + 1;
            // With threshold 2, the first subscriber makes count 1 and does not connect; the
            // second makes it 2, sets connected and connects; a third makes 3, which no longer
            // equals threshold.
            if (conn.connected || conn.count != (long) this.threshold) {
                shouldConnect = false;
            } else {
                shouldConnect = true;
                conn.connected = true;
            }
        }
        // The new observer is subscribed before the connect call below.
        this.source.subscribe(new RefCountObserver(observer, this, conn));
        if (shouldConnect) {
            this.source.setIconSize(conn);
        }
    }

    /**
     * Called at most once per RefCountObserver, on dispose; a holder that is no longer current is
     * ignored, and teardown is considered only when the count reaches zero on a connected holder.
     */
    void scheduleDispose(ResourceHolder conn) {
        stringDefaultValue task;
        synchronized (this) {
            if (this.holder == null || this.holder != conn) {
                return;
            }
            conn.count--;
            if (conn.count != 0 || !conn.connected) {
                return;
            }
            // Delay 0 tears down on the spot; cleanup takes this lock again, which Java allows
            // because monitors are reentrant.
            if (this.delay == 0) {
                cleanup(conn);
                return;
            }
            // The placeholder is stored under the lock so subscribeActual and disposeTimer can
            // dispose it; scheduling happens outside the lock, and the scheduler later calls
            // conn.run, which calls cleanup.
            task = new stringDefaultValue();
            conn.timer = task;
        }
        task.BuiltInFictitiousFunctionClassFactory(this.scheduler.scheduleDirect(conn, this.delay, this.unit));
    }

    /**
     * Called at most once per RefCountObserver, on completion or error. For a
     * ParentJobDefaultImpls source the holder is detached at once and the count drops even if conn
     * is no longer current. Otherwise only the current holder is touched, and it is detached only
     * when its count reaches zero. Either way disposeConnection runs at zero.
     */
    void release(ResourceHolder conn) {
        synchronized (this) {
            if (this.source instanceof ParentJobDefaultImpls) {
                if (this.holder != null) {
                    if (this.holder == conn) {
                        this.holder = null;
                        disposeTimer(conn);
                    }
                }
                long c = conn.count - 1;
                conn.count = c;
                if (c == 0) {
                    disposeConnection(conn);
                }
            } else if (this.holder != null && this.holder == conn) {
                disposeTimer(conn);
                long c = conn.count - 1;
                conn.count = c;
                if (c == 0) {
                    this.holder = null;
                    disposeConnection(conn);
                }
            }
        }
    }

    /**
     * Disposes a pending delayed-cleanup placeholder, if any, and clears the field.
     */
    void disposeTimer(ResourceHolder conn) {
        if (conn.timer != null) {
            conn.timer.dispose();
            conn.timer = null;
        }
    }

    /**
     * Disposes the source itself when it is a setAvgLeftPedalSmoothness; for a
     * registerTypeAdapterFactory source it passes the connection disposable held in conn instead,
     * and other source types are left alone.
     */
    void disposeConnection(ResourceHolder conn) {
        if (this.source instanceof setAvgLeftPedalSmoothness) {
            ((setAvgLeftPedalSmoothness) this.source).dispose();
        } else if (this.source instanceof registerTypeAdapterFactory) {
            ((registerTypeAdapterFactory) this.source).findIgnoreUnknownProperties((setAvgLeftPedalSmoothness) conn.get());
        }
    }

    /**
     * Runs directly from scheduleDispose or from the scheduler via ResourceHolder.run; the count
     * and identity checks make a late timer do nothing once a subscriber has arrived or the holder
     * has been replaced.
     */
    void cleanup(ResourceHolder conn) {
        synchronized (this) {
            if (conn.count == 0 && conn == this.holder) {
                this.holder = null;
                setAvgLeftPedalSmoothness connection = (setAvgLeftPedalSmoothness) conn.get();
                MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(conn);
                if (this.source instanceof setAvgLeftPedalSmoothness) {
                    ((setAvgLeftPedalSmoothness) this.source).dispose();
                } else if (this.source instanceof registerTypeAdapterFactory) {
                    // attach reads this flag under the same lock.
                    if (connection == null) {
                        conn.pendingDispose = true;
                    } else {
                        ((registerTypeAdapterFactory) this.source).findIgnoreUnknownProperties(connection);
                    }
                }
            }
        }
    }

    /**
     * Wraps one downstream observer. The AtomicBoolean flips once, so only the first of onError,
     * onComplete or dispose reports to the parent, and the shared count drops once per subscriber.
     */
    static final class RefCountObserver<T> extends AtomicBoolean implements removeFeatureStatedefault<T>, setAvgLeftPedalSmoothness {
        private static final long serialVersionUID = -7419642935409022375L;
        final removeFeatureStatedefault<? super T> downstream;
        final ResourceHolder holder;
        final DisplayCutoutCompatApi29Impl<T> parent;
        setAvgLeftPedalSmoothness upstream;

        RefCountObserver(removeFeatureStatedefault<? super T> actual, DisplayCutoutCompatApi29Impl<T> parent, ResourceHolder holder) {
            this.downstream = actual;
            this.parent = parent;
            this.holder = holder;
        }

        @Override
        public void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable ex) {
            if (compareAndSet(false, true)) {
                this.parent.release(this.holder);
                this.downstream.onError(ex);
                return;
            }
            // A later error, after another terminal event or dispose, goes here instead of
            // downstream.
            getCommonClassInfo.setIconSize(ex);
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                this.parent.release(this.holder);
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // Upstream is disposed even if the flag was already set; only the parent bookkeeping
            // is guarded.
            this.upstream.dispose();
            if (compareAndSet(false, true)) {
                this.parent.scheduleDispose(this.holder);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness d) {
            // d is stored and this wrapper passed downstream only when accessgetALLcp accepts it,
            // so downstream disposes through this class.
            if (MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }
    }

    /**
     * Per-connection state. The atomic value is the connection disposable; count and connected
     * change only under the parent's lock. The holder serves as the Runnable scheduled for delayed
     * cleanup and as the callback given to the source on connect.
     */
    static final class ResourceHolder extends AtomicReference<setAvgLeftPedalSmoothness> implements java.lang.Runnable, access12902 {
        private static final long serialVersionUID = -4552101107598366241L;
        /**
         * Never cleared in this class; after teardown subscribeActual makes a fresh holder.
         */
        boolean connected;
        long count;
        // Set when cleanup ran before the connection disposable was attached.
        boolean pendingDispose;
        final DisplayCutoutCompatApi29Impl<?> parent;
        /**
         * Placeholder set by scheduleDispose for a delayed cleanup; disposeTimer disposes and
         * clears it.
         */
        setAvgLeftPedalSmoothness timer;

        ResourceHolder(DisplayCutoutCompatApi29Impl<?> parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            this.parent.cleanup(this);
        }

        @Override
        public void accept(Object value) throws Exception {
            attach((setAvgLeftPedalSmoothness) value);
        }

        /**
         * Stores t in this holder through the helper, then under the parent's lock hands t to the
         * source if cleanup ran without it. The cast holds because pendingDispose is set only in
         * cleanup's registerTypeAdapterFactory branch.
         */
        public void attach(setAvgLeftPedalSmoothness t) throws Exception {
            MapTelemetryImplExternalSyntheticLambda0.BuiltInFictitiousFunctionClassFactory(this, t);
            synchronized (this.parent) {
                if (this.pendingDispose) {
                    ((registerTypeAdapterFactory) this.parent.source).findIgnoreUnknownProperties(t);
                }
            }
        }
    }
}
