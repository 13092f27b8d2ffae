/*
 * Queues result listeners and later hands one AsyncResult to each of them in order of arrival. add
 * and flush share a lock that guards the queue and the flushing flag, so only one thread drains at
 * a time, while listener callbacks run without holding the lock.
 */
package app;

import java.util.ArrayDeque;
import java.util.Queue;

final class TaskQueue {
    private Queue queue;
    private boolean flushing;
    private final Object lock = new Object();

    public final void add(ResultListener listener) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(listener);
        }
    }

    // Listeners are called outside the lock; only one caller drains the queue at a time.
    public final void flush(AsyncResult result) {
        synchronized (this.lock) {
            // A flush started while another is running returns at once; the running flush also
            // delivers to listeners added meanwhile, because it polls until the queue is empty.
            if (this.queue == null || this.flushing) {
                return;
            }
            this.flushing = true;
        }
        while (true) {
            ResultListener listener;
            synchronized (this.lock) {
                listener = (ResultListener) this.queue.poll();
                if (listener == null) {
                    this.flushing = false;
                    return;
                }
            }
            try {
                listener.onComplete(result);
            } catch (RuntimeException e) {
                synchronized (this.lock) {
                    this.flushing = false;
                }
                throw e;
            }
        }
    }
}
