/*
 * Connects a SnapshotStore to SnapshotKeeper: it reads the store's instant, elapsed time and input
 * into a snapshot tied to the fixed request, writes a snapshot back and clears the store.
 */
package app

class StoreSnapshotKeeper(
    private val source: SnapshotStore,
    private val request: SnapshotRequest
) : SnapshotKeeper {
    override fun currentSnapshot(): Snapshots.Snapshot? {
        val instant = source.instant()
        val elapsedTime = source.elapsedTime()
        val input = source.input()
        return when {
            // An elapsed time of zero means there is no snapshot, so null is returned.
            elapsedTime == 0L -> null
            else -> Snapshots.Snapshot(instant, elapsedTime, input, request)
        }
    }

    /**
     * Locks on this so another restore or clear on the same keeper cannot run between the three
     * setters.
     */
    override fun restore(entry: Snapshots.Snapshot) = synchronized(this) {
        source.setInstant(entry.instant())
        source.setElapsedTime(entry.elapsedTime())
        source.setInput(entry.input())
        Unit
    }

    override fun clear(): Unit = synchronized(this) {
        source.clear()
    }
}
