/*
 * A read-only snapshot tied to a parent. It registers with the parent when created and deregisters
 * when disposed. Its read observer runs the given observer first, then the parent's. Snapshots
 * nested from it attach to the same parent, so its own nested hooks throw.
 */
package app

class QueryListener(
    i: Int,
    ids: IdSet,
    observer: ((Any) -> Unit)?,
    private val parent: StateSnapshot
) : StateSnapshot(i, ids) {

    override fun isReadOnly(): Boolean = true

    private val callback: ((Any) -> Unit)?

    init {
        // Registration happens first, so the parent counts this child before any read can reach
        // it.
        parent.onNestedActivated(this)
        // Chains the given observer with the parent's one, if both are present.
        callback =
            if (observer != null) {
                val function = parent.readObserver()
                if (function != null) {
                    { value: Any ->
                        observer(value)
                        function(value)
                    }
                } else observer
            } else {
                parent.readObserver()
            }
    }

    override fun writeObserver(): ((Any) -> Unit)? = null

    override fun nested(observer: ((Any) -> Unit)?): StateSnapshot =
        createNested(observer)

    /**
     * Children register with the parent, never with this snapshot, so this hook is not expected to
     * be called.
     */
    override fun onNestedActivated(snapshot: StateSnapshot): Nothing = Failures.unsupported()

    override fun onNestedDeactivated(snapshot: StateSnapshot): Nothing = Failures.unsupported()

    fun createNested(observer: ((Any) -> Unit)?): QueryListener =
        QueryListener(id(), invalidIds(), observer, parent)

    override fun readObserver(): ((Any) -> Unit)? {
        return callback
    }

    override fun dispose() {
        // The guard prevents deregistering from the parent twice.
        if (isDisposed()) return

        // When the id matches the parent's, release is left to the parent.
        if (id() != parent.id()) {
            release()
        }

        parent.onNestedDeactivated(this)
        super.dispose()
    }

    override fun onModified(state: TrackedState): Nothing {
        return SnapshotChecks.failModification()
    }

    override fun notifyInitialized() {}
}
