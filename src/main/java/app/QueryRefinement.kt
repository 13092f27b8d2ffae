/*
 * Represents a check whose outcome either does nothing or disposes a conflicted snapshot and
 * throws a SnapshotApplyConflictException.
 */
package app

sealed class QueryRefinement {

    abstract fun check()

    object Idle : QueryRefinement() {
        override fun check() {}
    }

    class Conflicted(private val snapshot: StateSnapshot) :
        QueryRefinement() {
        override fun check() {
            // The snapshot is disposed before the exception is thrown, so it is released even
            // though the caller gets a failure.
            snapshot.dispose()
            throw androidx.compose.runtime.snapshots.SnapshotApplyConflictException(snapshot)
        }
    }
}
