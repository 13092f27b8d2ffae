/*
 * Represents the global mutable snapshot. Its write observer is built once, under lock, from the
 * registered writeObservers. Every nested snapshot it creates takes a fresh id from nextSnapshotId
 * under the same lock. Nested activation and direct apply both fail, so changes are published
 * through advanceGlobalSnapshot, which notifyObjectsInitialized calls.
 */
package app

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.ReadonlySnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult
import androidx.compose.runtime.snapshots.SnapshotIdSet

/**
 * The global snapshot. It can't be applied directly and doesn't support nested activation.
 */
class GlobalSnapshot(
    id: Int,
    invalid: SnapshotIdSet,
) : MutableSnapshot(
    id,
    invalid,
    null,
    synchronized(lock) {
        val observers = writeObservers
        /**
         * A single observer is passed straight through. Otherwise a lambda calls each observer in
         * order, and with an empty list it does nothing.
         */
        observers.singleOrNull() ?: { state: Any ->
            for (index in 0 until observers.size) {
                observers[index](state)
            }
        }
    },
) {

    override fun nestedActivated(snapshot: Snapshot): Nothing {
        unsupported()
    }

    override fun nestedDeactivated(snapshot: Snapshot): Nothing {
        unsupported()
    }

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
        return takeNewSnapshot { invalid ->
            val newId =
                synchronized(lock) {
                    // Takes the current id and increments the counter, so if nextSnapshotId is 7,
                    // this snapshot gets 7 and the next one gets 8.
                    nextSnapshotId.also { nextSnapshotId = it + 1 }
                }
            ReadonlySnapshot(newId, invalid, readObserver)
        }
    }

    override fun takeNestedMutableSnapshot(
        readObserver: ((Any) -> Unit)?,
        writeObserver: ((Any) -> Unit)?,
    ): MutableSnapshot {
        return takeNewSnapshot { invalid ->
            val newId = synchronized(lock) { nextSnapshotId.also { nextSnapshotId = it + 1 } }
            MutableSnapshot(newId, invalid, readObserver, writeObserver)
        }
    }

    override fun notifyObjectsInitialized() {
        advanceGlobalSnapshot()
    }

    override fun apply(): SnapshotApplyResult =
        error("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot")

    override fun dispose() {
        synchronized(lock) {
            releaseLocked()
        }
    }
}
