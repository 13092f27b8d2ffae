/*
 * A read-only snapshot that sends reads to its callback and rejects writes. The nested snapshots
 * it creates register with it and deregister when disposed. It also counts itself, so release
 * happens only after it and every nested snapshot are disposed.
 */
package app

class QueryHintListener(
    i: Int,
    ids: IdSet,
    private val callback: ((Any) -> Unit)?
) : StateSnapshot(i, ids) {

    // Counts this snapshot and its active nested ones; reaching zero releases it.
    private var activeCount = 1

    override fun writeObserver(): ((Any) -> Unit)? = null

    override fun isReadOnly(): Boolean = true

    override fun nested(observer: ((Any) -> Unit)?): StateSnapshot {
        val listener = this
        SnapshotChecks.validate(listener)
        // Passing this as parent makes the new QueryListener's init call onNestedActivated,
        // raising activeCount.
        return QueryListener(id(), invalidIds(), observer, listener)
    }

    override fun readObserver(): ((Any) -> Unit)? {
        return callback
    }

    override fun dispose() {
        // The guard stops a second dispose from lowering the count again.
        if (isDisposed()) return

        // Drops this snapshot's own count. With one nested snapshot open, the count goes from 2 to
        // 1, and release waits for that nested dispose.
        onNestedDeactivated(this)
        super.dispose()
    }

    /**
     * Any write attempt fails, keeping this snapshot read-only.
     */
    override fun onModified(state: TrackedState): Nothing = SnapshotChecks.failModification()

    override fun onNestedActivated(snapshot: StateSnapshot) {
        run { activeCount++ }
    }

    override fun onNestedDeactivated(snapshot: StateSnapshot) {
        run {
            if (--activeCount == 0) {
                release()
            }
        }
    }

    override fun notifyInitialized() {}
}
