/*
 * Represents the global snapshot, built with no read observer and one write observer that merges
 * the registered global write observers. It cannot be applied directly or stand as an active
 * nested snapshot. Nested snapshots, read-only or writable, are made through takeNewSnapshot with
 * ids taken under snapshotLock.
 */
package app

class GlobalStateSnapshot(
    interactionSource: Int,
    indicationInstance: SnapshotIds,
) : WritableSnapshot(
    interactionSource,
    indicationInstance,
    null,
    // Copies the global write observers under the lock and merges them into a single observer.
    synchronized(snapshotLock) {
        val observers = if (globalWriteObservers.isNotEmpty()) {
            // The copy keeps later changes to globalWriteObservers from reaching this snapshot's
            // observer.
            globalWriteObservers.toMutableList()
        } else {
            null
        }
        /**
         * A single listener is used as is; with three listeners, the merged lambda calls each in
         * list order on every write.
         */
        observers?.let { listeners ->
            listeners.singleOrNull() ?: { interaction: Any ->
                val size = listeners.size
                var i = 0
                while (i < size) {
                    listeners[i].invoke(interaction)
                    i++
                }
            }
        }
    },
) {

    override fun nestedActivated(snapshot: StateSnapshot): Nothing = unsupported()

    override fun nestedDeactivated(snapshot: StateSnapshot): Nothing = unsupported()

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): StateSnapshot =
        takeNewSnapshot { invalid ->

            val nextId = synchronized(snapshotLock) {
                // Post-increment returns the current id and then advances the counter, so each
                // nested snapshot gets its own id.
                nextSnapshotId++
            }

            ReadOnlyStateSnapshot(nextId, invalid, readObserver)
        }

    override fun takeNestedMutableSnapshot(
        readObserver: ((Any) -> Unit)?,
        writeObserver: ((Any) -> Unit)?,
    ): WritableSnapshot =
        takeNewSnapshot { invalid ->

            val nextId = synchronized(snapshotLock) {
                nextSnapshotId++
            }

            WritableSnapshot(nextId, invalid, readObserver, writeObserver)
        }

    override fun advance() {
        advanceGlobalSnapshot()
    }

    override fun apply(): ApplyResult =
        error("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot")

    override fun dispose() {
        synchronized(snapshotLock) {
            releaseLocked()
        }
    }
}
