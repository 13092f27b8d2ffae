/*
 * Wraps a Dagger Lazy of AuthSyncManager in a LazyInitializer that reports a fixed name.
 */
package o

class TrackSelectionView @Injectable constructor(
    dependency: dagger.Lazy<AuthSyncManager>,
) : LazyInitializer<AuthSyncManager>(dependency) {
    private val tag: String = "AuthSyncManagerInitializer"

    override fun initializerName(): String {
        val step = sequenceA + 37
        sequenceB = step % 128
        val value = tag
        // sequenceA starts at 0 and is set only here, and next keeps its parity (37 + 89 = 126),
        // so next stays even and the throw is never reached.
        val next = sequenceB + 89
        sequenceA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        // Call counters; their parity selects the branch above.
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
    }
}
