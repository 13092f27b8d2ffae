/*
 * Runs a store lookup on another thread, passing the host engine's configured key and
 * textTranslatedefault.DEFAULT, and hands the value to a waiting thread through a shared
 * AtomicReference that is also the lock both threads use.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class KotshiTokenizedVideoStreamJsonAdapter implements Runnable {
    final AtomicReference result;
    final PointAnnotationManagerKt host;

    // Stores the looked-up value under the lock and wakes the thread waiting on it.
    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(this.host.engine.getStore().lookup(this.host.engine.getConfig().getKey(), textTranslatedefault.DEFAULT));
            } finally {
                // notify wakes only one thread waiting on this same object. Because it runs in
                // finally, a lookup that throws still wakes that thread, which then finds the
                // reference unchanged.
                this.result.notify();
            }
        }
    }

    KotshiTokenizedVideoStreamJsonAdapter(PointAnnotationManagerKt pointAnnotationManagerKt, AtomicReference atomicReference) {
        this.host = pointAnnotationManagerKt;
        this.result = atomicReference;
    }
}
