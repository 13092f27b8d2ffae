/*
 * Performs atomic swaps, compare-and-set and ordered lazy writes on three reference fields of
 * KotshiAchievementCategoryJsonAdapter (state, value and the head of a WaitNode list) and two of
 * WaitNode (its next link and its thread). Each field has its own AtomicReferenceFieldUpdater.
 * Every AtomicOperations method overridden here only delegates to the updaters handed to the
 * constructor, so callers see one interface whatever mechanism sits behind it.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class AtomicReferenceUpdaters extends AtomicOperations {
    final AtomicReferenceFieldUpdater<KotshiAchievementCategoryJsonAdapter, StateEntry> stateUpdater;

    final AtomicReferenceFieldUpdater<KotshiAchievementCategoryJsonAdapter, Object> valueUpdater;

    final AtomicReferenceFieldUpdater<KotshiAchievementCategoryJsonAdapter, WaitNode> headUpdater;
    final AtomicReferenceFieldUpdater<WaitNode, WaitNode> nextUpdater;

    final AtomicReferenceFieldUpdater<WaitNode, Thread> threadUpdater;

    @Override
    final WaitNode getAndSetHead(KotshiAchievementCategoryJsonAdapter kotshiAchievementCategoryJsonAdapter,
                                 WaitNode waitNode) {
        // Atomically installs waitNode as the head and returns the head it replaced, with no gap
        // in which another thread can change the head between the read and the write.
        return this.headUpdater.getAndSet(kotshiAchievementCategoryJsonAdapter, waitNode);
    }

    @Override
    final void lazySetNext(WaitNode waitNode, WaitNode waitNode2) {
        // lazySet writes without a full fence: other threads see the new link eventually, and
        // earlier writes by this thread are not reordered after it.
        this.nextUpdater.lazySet(waitNode, waitNode2);
    }

    @Override
    final boolean compareAndSetHead(KotshiAchievementCategoryJsonAdapter kotshiAchievementCategoryJsonAdapter,
                                    WaitNode waitNode, WaitNode waitNode2) {
        return UpdaterCompat.compareAndSet(this.headUpdater, kotshiAchievementCategoryJsonAdapter, waitNode, waitNode2);
    }

    @Override
    final boolean compareAndSetState(KotshiAchievementCategoryJsonAdapter kotshiAchievementCategoryJsonAdapter,
                                     StateEntry stateEntry, StateEntry stateEntry2) {
        return UpdaterCompat.compareAndSet(this.stateUpdater, kotshiAchievementCategoryJsonAdapter, stateEntry, stateEntry2);
    }

    @Override
    final boolean compareAndSetValue(KotshiAchievementCategoryJsonAdapter kotshiAchievementCategoryJsonAdapter, Object obj, Object obj2) {
        return UpdaterCompat.compareAndSet(this.valueUpdater, kotshiAchievementCategoryJsonAdapter, obj, obj2);
    }

    @Override
    final void lazySetThread(WaitNode waitNode, Thread thread) {
        this.threadUpdater.lazySet(waitNode, thread);
    }

    @Override
    final StateEntry getAndSetState(KotshiAchievementCategoryJsonAdapter kotshiAchievementCategoryJsonAdapter,
                                    StateEntry stateEntry) {
        return this.stateUpdater.getAndSet(kotshiAchievementCategoryJsonAdapter, stateEntry);
    }

    /**
     * Parameters arrive in a different order from the field declarations: first thread, then next,
     * head, state and value. Because the parameter types are raw, swapping two arguments still
     * compiles, so the pairing must be checked by eye.
     */
    AtomicReferenceUpdaters(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
                            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2,
                            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3,
                            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4,
                            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        super(null);
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.headUpdater = atomicReferenceFieldUpdater3;
        this.stateUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }
}
