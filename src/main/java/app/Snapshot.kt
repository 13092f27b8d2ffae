/*
 * Tracks a snapshot's id, invalid set and disposed flag, and works with SnapshotGlobals for
 * pinning, the thread's current snapshot and the open-snapshot set. Constructing a snapshot with a
 * nonzero id registers a pinning handle. dispose or closeAndReleasePinning later releases that
 * handle under the global lock, and takePinningHandle can hand it to the caller instead.
 * Subclasses supply the observers, nesting and modification recording. The companion reaches the
 * active snapshot through SnapshotGlobals.currentSnapshot or the thread-local snapshot.
 */
package app

sealed class Snapshot(
    id: Int,
    invalid: InvalidSet
) {

    open var invalid: InvalidSet = invalid

    open var id: Int = id

    /**
     * Set by dispose and checked by validateNotDisposed, which throws IllegalArgumentException
     * once it is true.
     */
    var disposed = false

    // An id of 0 is not pinned; -1 means no pinning handle is held.
    private var pinningTrackingHandle: Int =
        if (id != 0) SnapshotGlobals.trackPinning(id, this.invalid) else -1

    /**
     * Base snapshots report zero writes, so a subclass that counts writes must override both this
     * and setWriteCount.
     */
    open val writeCount: Int
        get() = 0

    open fun setWriteCount(value: Int) {
        // error throws IllegalStateException, so only overriding subclasses accept updates.
        error("Updating write count is not supported for this snapshot")
    }

    open fun dispose() {
        // The flag is set before taking the lock, while the pin release runs under the same lock
        // as the other bookkeeping on pinning and open snapshots.
        disposed = true
        synchronized(SnapshotGlobals.lock()) {
            releasePinnedSnapshot()
        }
    }

    /**
     * Returns the previous thread snapshot so the caller can hand it to restoreCurrent; observe
     * pairs the two calls in try/finally.
     */
    open fun makeCurrent(): Snapshot? {
        val previous = SnapshotGlobals.threadSnapshot().get()
        SnapshotGlobals.threadSnapshot().set(this)
        return previous
    }

    open fun restoreCurrent(previous: Snapshot?) {
        SnapshotGlobals.threadSnapshot().set(previous)
    }

    fun closeAndReleasePinning() {
        // Removing the id from the open set and releasing the pin happen together while the global
        // lock is held.
        synchronized(SnapshotGlobals.lock()) {
            removeFromOpenSnapshots()
            releasePinningForClose()
        }
    }

    open fun removeFromOpenSnapshots() {
        // clear(id) returns a set, and that set is stored back as the global open set.
        SnapshotGlobals.setOpenSnapshots(SnapshotGlobals.openSnapshots().clear(id))
    }

    open fun releasePinningForClose() {
        releasePinnedSnapshot()
    }

    fun validateNotDisposed() {
        require(!disposed) { "Cannot use a disposed snapshot" }
    }

    fun releasePinnedSnapshot() {
        val handle = pinningTrackingHandle
        // After the first release the field becomes -1, so repeated calls do nothing.
        if (handle >= 0) {
            SnapshotGlobals.releasePinningHandle(handle)
            pinningTrackingHandle = -1
        }
    }

    /**
     * Hands the handle to the caller and clears the field, so dispose then releases nothing and
     * the caller must release it; the result is -1 if no handle is held.
     */
    fun takePinningHandle(): Int {
        val handle = pinningTrackingHandle
        pinningTrackingHandle = -1
        return handle
    }

    abstract fun notifyInitialized()

    abstract fun onNestedSnapshotStarted(snapshot: Snapshot)

    abstract val readObserver: ((Any) -> Unit)?

    abstract fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot

    abstract fun onNestedSnapshotEnded(snapshot: Snapshot)

    abstract val writeObserver: ((Any) -> Unit)?

    abstract val readOnly: Boolean

    abstract fun recordModified(state: TrackedState)

    companion object {
        const val DEFAULT_SIZE = 8

        fun current(): Snapshot {
            return SnapshotGlobals.currentSnapshot()
        }

        fun takeSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
            return SnapshotGlobals.currentSnapshot().takeNestedSnapshot(readObserver)
        }

        fun takeMutableSnapshot(
            readObserver: ((Any) -> Unit)? = null,
            writeObserver: ((Any) -> Unit)? = null
        ): GlobalSnapshot {
            // Only a GlobalSnapshot can produce a nested mutable snapshot, so any other current
            // snapshot makes this call throw.
            return when (val snapshot = SnapshotGlobals.currentSnapshot()) {
                is GlobalSnapshot -> snapshot.takeNestedMutableSnapshot(readObserver, writeObserver)
                else -> error("Cannot create a mutable snapshot of an read-only snapshot")
            }
        }

        // Runs the block inside a temporary snapshot that carries the given observers.
        fun <T> observe(
            readObserver: ((Any) -> Unit)?,
            writeObserver: ((Any) -> Unit)?,
            block: () -> T
        ): T {
            // With no observers there is nothing to install, so the block runs in the current
            // context.
            if (readObserver == null && writeObserver == null) return block()

            val parent = SnapshotGlobals.threadSnapshot().get()
            // Under a non-global parent, the read observer goes to a nested snapshot and
            // writeObserver is not passed. If only a write observer is given, the block just runs.
            // Otherwise a TransparentSnapshot wraps the global parent, or null when none is set.
            val snapshot = if (parent != null && parent !is GlobalSnapshot) {
                if (readObserver == null) return block()
                parent.takeNestedSnapshot(readObserver)
            } else {
                TransparentSnapshot(parent as? GlobalSnapshot, readObserver, writeObserver, true, false)
            }
            // The inner finally restores the prior thread snapshot before the outer finally
            // disposes this one, even when block throws.
            try {
                val previous = snapshot.makeCurrent()
                try {
                    return block()
                } finally {
                    snapshot.restoreCurrent(previous)
                }
            } finally {
                snapshot.dispose()
            }
        }

        fun takeTransparentSnapshot(): Snapshot {
            return SnapshotGlobals.createTransparentSnapshot(SnapshotGlobals.threadSnapshot().get())
        }

        fun registerApplyObserver(observer: (Set<Any>, Snapshot) -> Unit): SnapshotHandle {
            // The global snapshot is advanced before the observer is added; the returned handle
            // later removes it under the lock.
            SnapshotGlobals.advanceGlobalSnapshotWith(SnapshotGlobals.emptyCallback())
            synchronized(SnapshotGlobals.lock()) {
                SnapshotGlobals.setApplyObservers(SnapshotGlobals.applyObservers() + observer)
            }
            return SnapshotHandle {
                synchronized(SnapshotGlobals.lock()) {
                    SnapshotGlobals.setApplyObservers(SnapshotGlobals.applyObservers() - observer)
                }
            }
        }

        fun registerWriteObserver(observer: (Any) -> Unit): SnapshotHandle {
            synchronized(SnapshotGlobals.lock()) {
                SnapshotGlobals.setWriteObservers(
                    SnapshotGlobals.writeObservers() + observer
                )
            }
            // The global snapshot is advanced after adding the observer, and again after the
            // handle removes it.
            SnapshotGlobals.advanceGlobalSnapshot()
            return SnapshotHandle {
                synchronized(SnapshotGlobals.lock()) {
                    SnapshotGlobals.setWriteObservers(
                        SnapshotGlobals.writeObservers() - observer
                    )
                }
                SnapshotGlobals.advanceGlobalSnapshot()
            }
        }

        fun notifyCurrentInitialized() {
            SnapshotGlobals.currentSnapshot().notifyInitialized()
        }

        fun applyPendingChanges() {
            // A null modified set counts as no pending changes; the check runs under the lock, but
            // the advance runs outside it and only when entries exist.
            val hasPending = synchronized(SnapshotGlobals.lock()) {
                SnapshotGlobals.globalSnapshotRef().get().modified()?.isNotEmpty() == true
            }
            if (hasPending) {
                SnapshotGlobals.advanceGlobalSnapshot()
            }
        }
    }
}
