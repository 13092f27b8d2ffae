/*
 * Keeps one value per thread. The main thread, identified by ThreadIds.mainThreadId, uses a plain
 * field, and each other thread's value sits in a ValueMap keyed by thread id.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ThreadLocalValue<T> {
    private T mainValue;
    // Values for threads other than the main one live in storage.
    private final AtomicReference<ValueMap> storage = new AtomicReference<>(ValueMaps.empty());
    private final Object lock = new Object();

    public final T get() {
        return Thread.currentThread().getId() == ThreadIds.mainThreadId() ? this.mainValue : (T) this.storage.get().get(Thread.currentThread().getId());
    }

    public final void set(T t) {
        long usedId = Thread.currentThread().getId();
        if (usedId == ThreadIds.mainThreadId()) {
            this.mainValue = t;
            return;
        }
        // Writers serialize on lock so that two threads' read-and-replace steps cannot overwrite
        // each other's maps; readers skip the lock and read the AtomicReference.
        synchronized (this.lock) {
            ValueMap valueMap = this.storage.get();
            if (!valueMap.hasValue(usedId, t)) {
                this.storage.set(valueMap.withValue(usedId, t));
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
    }
}
