/*
 * Holds one Int as snapshot state, with a private MutableIntHolder as the head of its record
 * chain. Reads resolve the record through SnapshotAccess.readable. Writes get a writable record
 * inside the snapshot lock and then call notifyWrite. prependStateRecord replaces the head record,
 * and mergeRecords settles a conflict only when both sides hold the same value.
 */
package app

open class MutableIntStateImpl(value: Int) : StateObject, MutableIntValue, PolicyAwareState {
    /**
     * Head record passed to every SnapshotAccess lookup; prependStateRecord is the only code that
     * replaces it.
     */
    private var state: MutableIntHolder = MutableIntHolder(value)
    override fun firstStateRecord(): StateRecord = state
    override fun getIntValue(): Int = (SnapshotAccess.readable(state, this) as MutableIntHolder).value


    override fun setIntValue(value: Int) {
        val currentState = SnapshotAccess.current(state) as MutableIntHolder
        // An unchanged value skips beginSnapshotWrite, the locked write and notifyWrite entirely.
        if (currentState.value != value) {
            // The head is read into a local before the lock is taken, and that same record is
            // handed to writableRecord.
            val state = this.state
            SnapshotAccess.beginSnapshotWrite()

            // The record is written under the snapshot lock, then the write is reported.
            val setOnReturnToTabListener = synchronized(SnapshotAccess.snapshotLock()) {
                val setOnReturnToTabListener = WriteSnapshot.Companion.current()
                val state2 =

                    SnapshotAccess.writableRecord(
                        state,
                        this,
                        setOnReturnToTabListener,
                        currentState
                    ) as MutableIntHolder

                state2.value = value
                setOnReturnToTabListener
            }
            // notifyWrite runs after the synchronized block has exited, so it is called without
            // the snapshot lock held, using the value taken from WriteSnapshot.Companion.current()
            // inside the block.
            SnapshotAccess.notifyWrite(setOnReturnToTabListener, this)
        }
    }

    override fun policy(): MutationPolicy<Int> =
        MutationPolicies.defaultPolicy()

    override fun prependStateRecord(value: StateRecord) {
        // Any record that is not a MutableIntHolder fails this cast with ClassCastException.
        state = value as MutableIntHolder
    }

    /**
     * previous is not consulted; for example, current 4 and applied 4 returns current, while
     * current 4 and applied 5 returns null.
     */
    override fun mergeRecords(
            previous: StateRecord,
            current: StateRecord,
            applied: StateRecord
    ): StateRecord? = when {
        (current as MutableIntHolder).value == (applied as MutableIntHolder).value -> current
        else -> null
    }

    override fun toString(): String =
            "MutableIntState(value=${(SnapshotAccess.current(state) as MutableIntHolder).value})@${hashCode()}"


    private class MutableIntHolder(var value: Int) : StateRecord() {
        /**
         * assign copies the value across and create starts a new holder with the same value, so
         * records always carry just the Int.
         */
        override fun assign(other: StateRecord) {
            val otherCandidate = other as MutableIntHolder
            value = otherCandidate.value
        }

        override fun create(): StateRecord =
                MutableIntHolder(value)
    }
}
