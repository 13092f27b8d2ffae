/*
 * Runnable that captures an annotation manager and a long id. When run, it first calls update(id,
 * true) on the manager, then calls fetch on the host's handler with a new, empty AtomicReference.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class PointManagerUpdateRunnable implements Runnable {
    final PointAnnotationManagerKt manager;
    final long id;

    @Override // java.lang.Runnable
    public final void run() {
        this.manager.update(this.id, true);
        this.manager.host.getHandler().fetch(new AtomicReference());
    }

    PointManagerUpdateRunnable(PointAnnotationManagerKt kt, long j) {
        this.manager = kt;
        this.id = j;
    }
}
