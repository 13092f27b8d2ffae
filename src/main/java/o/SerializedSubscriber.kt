/*
 * Wraps a downstream subscriber so that its signals arrive one at a time, even when several
 * threads call in together. The first caller sets emitting under the lock and delivers directly.
 * Callers that find emitting already set put their notification into a lazily created queue
 * instead, and the emitting thread then delivers that queue in drainQueue. A terminal signal sets
 * the volatile done flag, which the fast-path checks read without taking the lock.
 */
package o

internal class SerializedSubscriber<T>(internal val downstream: SubscriptionBase<T>) : SubscriptionBase<T>() {

    /**
     * Read and written only while holding the lock on this.
     */
    internal var emitting: Boolean = false
    /**
     * Set at most once, inside the lock, and checked again there after each unlocked read.
     */
    @Volatile internal var done: Boolean = false
    internal var queue: PendingQueue<Any>? = null

    override fun subscribeActual(subscriber: Subscriber<in T>) {
        downstream.subscribe(subscriber)
    }

    override fun onSubscribe(subscription: Subscription) {
        var skipIt = false
        if (!done) {
            synchronized(this) {
                if (!done) {
                    // Another thread is delivering, so the signal is queued and that thread's
                    // drain loop passes it on.
                    if (emitting) {
                        var q = queue
                        if (q == null) {
                            q = PendingQueue(4)
                            queue = q
                        }
                        q.add(NotificationFactory.onSubscribe(subscription))
                        return
                    }
                    emitting = true
                } else {
                    skipIt = true
                }
            }
        } else {
            skipIt = true
        }
        // A subscription that arrives after a terminal signal is cancelled and not forwarded.
        if (skipIt) {
            subscription.cancel()
        } else {
            downstream.onSubscribe(subscription)
            drainQueue()
        }
    }

    override fun onNext(value: T) {
        if (done) {
            return
        }
        synchronized(this) {
            if (done) {
                return
            }
            if (emitting) {
                var q = queue
                if (q == null) {
                    q = PendingQueue(4)
                    queue = q
                }
                q.add(NotificationFactory.onNext(value))
                return
            }
            emitting = true
        }
        downstream.onNext(value)
        drainQueue()
    }

    override fun onError(e: Throwable) {
        if (done) {
            // Once done is set, an error goes to ErrorReporter, so downstream sees at most one
            // terminal signal.
            ErrorReporter.report(e)
            return
        }
        var skipIt = false
        synchronized(this) {
            if (!done) {
                done = true
                if (emitting) {
                    var q = queue
                    if (q == null) {
                        q = PendingQueue(4)
                        queue = q
                    }
                    q.addError(NotificationFactory.onError(e))
                    return
                }
                emitting = true
            } else {
                skipIt = true
            }
        }
        if (skipIt) {
            ErrorReporter.report(e)
        } else {
            // No drain follows this call: with done set, every later call returns or reports
            // without queueing anything.
            downstream.onError(e)
        }
    }

    override fun onComplete() {
        if (done) {
            return
        }
        synchronized(this) {
            if (done) {
                return
            }
            done = true
            if (emitting) {
                var q = queue
                if (q == null) {
                    q = PendingQueue(4)
                    queue = q
                }
                q.add(NotificationFactory.onComplete())
                return
            }
            emitting = true
        }
        downstream.onComplete()
    }

    /**
     * Takes the whole queue under the lock and delivers it outside the lock. emitting is cleared
     * only when the queue is found empty, inside that same lock. Without this, a signal queued
     * between the check and the reset would be left undelivered.
     */
    internal fun drainQueue() {
        while (true) {
            val q: PendingQueue<Any>
            synchronized(this) {
                q = queue ?: run { emitting = false; return }
                queue = null
            }

            q.drainTo(downstream)
        }
    }
}
