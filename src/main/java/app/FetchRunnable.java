/*
 * Holds the arguments for one fetch call and, when run on whatever thread executes it, forwards
 * them to the fetch method of the worker belonging to the manager's owner. That worker is looked
 * up at run time, not at construction, and null is passed in the second position.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;

final class FetchRunnable implements Runnable {
    final boolean flag;
    final AtomicReference reference;
    final String second;
    final ServiceManager manager;
    final String first;

    // The third argument is not used.
    FetchRunnable(ServiceManager manager, AtomicReference reference, String extra, String first, String second, boolean flag) {
        this.manager = manager;
        this.reference = reference;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.manager.owner.getWorker().fetch(this.reference, null, this.first, this.second, this.flag);
    }
}
