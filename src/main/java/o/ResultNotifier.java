/*
 * Runnable that looks up the client's active call in its call store by id, publishes the result
 * into a shared AtomicReference, and then wakes a thread waiting on that reference.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class ResultNotifier implements Runnable {

    final HeldCallTracker heldCallTracker;

    final AtomicReference result;

    ResultNotifier(HeldCallTracker heldCallTracker, AtomicReference atomicReference) {
        this.heldCallTracker = heldCallTracker;
        this.result = atomicReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // notify needs the reference's monitor and throws IllegalMonitorStateException without it.
        synchronized (this.result) {
            try {
                this.result.set(this.heldCallTracker.client.getCallStore().find(this.heldCallTracker.client.getActiveCall().getId(), LookupMode.DEFAULT));
            } finally {
                // Wakes the thread waiting on the reference.
                this.result.notify();
            }
        }
    }
}
