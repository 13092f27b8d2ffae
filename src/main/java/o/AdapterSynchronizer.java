/*
 * Wraps a JSON adapter in an ownable synchronizer whose run does nothing; toString reports the
 * adapter's text, and a static helper lets code in this package set the exclusive owner thread.
 */
package o;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

final class AdapterSynchronizer extends AbstractOwnableSynchronizer implements Runnable {
    private final KotshiLanebreakUserInfoJsonAdapter adapter;

    AdapterSynchronizer(KotshiLanebreakUserInfoJsonAdapter kotshiLanebreakUserInfoJsonAdapter, SyncContext syncContext) {
        this.adapter = kotshiLanebreakUserInfoJsonAdapter;
    }

    // Lets other classes set the owner thread, which is only accessible to subclasses
    static void setOwnerThread(AdapterSynchronizer synchronizer, Thread thread) {
        synchronizer.superSetExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
    }

    public final String toString() {
        return this.adapter.toString();
    }

    /**
     * Forwards to the protected setExclusiveOwnerThread that this class inherits from
     * AbstractOwnableSynchronizer.
     */
    private void superSetExclusiveOwnerThread(Thread thread) {
        super.setExclusiveOwnerThread(thread);
    }
}
