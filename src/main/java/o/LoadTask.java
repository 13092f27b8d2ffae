/*
 * Loads the controller session's request key in the default mode and publishes the result through
 * a shared AtomicReference. The load and the notify both happen while holding the reference's
 * monitor, and notify runs even if the load throws.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class LoadTask implements java.lang.Runnable {
    final AtomicReference resultReference;
    final LoadController controller;

    @Override
    public final void run() {
        synchronized (resultReference) {
            try {
                resultReference.set(controller.session.getLoader().load(controller.session.getRequest().getKey(), LoadDefaults.MODE));
            } finally {
                // Wakes the thread waiting on the reference for the result.
                resultReference.notify();
            }
        }
    }

    LoadTask(LoadController controller, AtomicReference atomicReference) {
        this.controller = controller;
        this.resultReference = atomicReference;
    }
}
