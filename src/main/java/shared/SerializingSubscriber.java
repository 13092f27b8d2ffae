/*
 * Wraps a downstream subscriber so that onNext, onError and onComplete calls arriving from several
 * threads reach it one at a time. The thread that finds emitting false delivers directly, then
 * drains whatever other threads queued in the meantime. Threads that find emitting true only
 * append notifications to the shared queue while holding this object's monitor. done is volatile
 * so that the quick checks made outside the lock see termination. request and cancel pass straight
 * through to the upstream subscription.
 */
package shared;

public final class SerializingSubscriber<T> implements FlowStreamSubscriber<T>, StreamSubscription {
    /**
     * When false, an error queued during emission replaces the head of the queue so it overtakes
     * pending items; when true, it waits behind them.
     */
    final boolean delayError;
    final StreamSubscriber<? super T> downstream;
    /**
     * True while some thread is delivering to downstream; read and written only under the lock.
     */
    boolean emitting;
    volatile boolean done;
    /**
     * Notifications buffered while another thread emits; null when nothing is pending.
     */
    AppendOnlyQueue<Object> queue;
    StreamSubscription upstream;

    public SerializingSubscriber(StreamSubscriber<? super T> actual) {
        this(actual, false);
    }

    public SerializingSubscriber(StreamSubscriber<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(StreamSubscription s) {
        // Only when validate accepts s is it stored as upstream and this wrapper handed downstream
        // as its subscription.
        if (SubscriptionValidator.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (!this.done) {
            // A null item cancels upstream and is turned into an error instead of being forwarded.
            if (t == null) {
                this.upstream.cancel();
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }
            synchronized (this) {
                // Checked again under the lock because another thread may have terminated since
                // the volatile read.
                if (this.done) {
                    return;
                }
                boolean busy = this.emitting;
                if (busy) {
                    AppendOnlyQueue<Object> queue = this.queue;
                    if (queue == null) {
                        queue = new AppendOnlyQueue<>(4);
                        this.queue = queue;
                    }
                    queue.add(Notifications.next(t));
                    return;
                }
                this.emitting = true;
            }
            // Delivery happens outside the lock, so other producers queue their items instead of
            // blocking during downstream work.
            this.downstream.onNext(t);
            // Replays anything other threads queued while this thread was inside
            // downstream.onNext.
            drainQueue();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Errors that arrive after termination go to ErrorHooks.onError rather than downstream.
        if (this.done) {
            ErrorHooks.onError(t);
            return;
        }
        boolean alreadyDone = true;
        synchronized (this) {
            if (!this.done) {
                if (this.emitting) {
                    // Set at once so that later signals are rejected; the error itself reaches
                    // downstream when the emitting thread drains the queue.
                    this.done = true;
                    AppendOnlyQueue<Object> queue = this.queue;
                    if (queue == null) {
                        queue = new AppendOnlyQueue<>(4);
                        this.queue = queue;
                    }
                    Object notification = Notifications.error(t);
                    if (this.delayError) {
                        queue.add(notification);
                    } else {
                        queue.setFirst(notification);
                    }
                    return;
                }
                this.done = true;
                this.emitting = true;
                alreadyDone = false;
            }
        }
        // alreadyDone stays true only if another thread terminated between the volatile read and
        // taking the lock.
        if (alreadyDone) {
            ErrorHooks.onError(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                if (this.emitting) {
                    AppendOnlyQueue<Object> queue = this.queue;
                    if (queue == null) {
                        queue = new AppendOnlyQueue<>(4);
                        this.queue = queue;
                    }
                    queue.add(Notifications.complete());
                    return;
                }
                this.done = true;
                this.emitting = true;
            }
            this.downstream.onComplete();
        }
    }

    /**
     * Repeatedly takes the whole queue under the lock and replays it outside the lock. emitting is
     * cleared only inside the lock when the queue is found null, so a producer can never queue an
     * item that nobody will drain.
     */
    void drainQueue() {
        while (true) {
            AppendOnlyQueue<Object> queue;
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // When accept returns true, draining stops and emitting stays true, so later producers
            // keep queuing rather than delivering.
            if (queue.accept(this.downstream)) {
                return;
            }
        }
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
