/*
 * Holds one Int as snapshot state in a chain of IntStateRecord entries starting at head. Reads
 * take the record visible to the current snapshot, and writes go to a writable record. Unchanged
 * values are never written, and concurrent writes merge only when both sides hold the same value.
 */
package o

open class MutableIntStateImpl(value: Int) : StateObjectBase(), MutableIntStateHolder, SnapshotState {
    private var head = IntStateRecord(value)

    internal class IntStateRecord(var value: Int) : StateRecord() {
        // The snapshot system copies values between records through assign and clones them through
        // create.
        override fun assign(value: StateRecord) {
            this.value = (value as IntStateRecord).value
        }

        override fun create(): StateRecord = IntStateRecord(this.value)
    }

    override val firstStateRecord: StateRecord
        get() = head

    override fun getCurrentValue(): Int =
        (readable(head, this) as IntStateRecord).value

    override fun setValue(newValue: Int) {
        val currentRecord = current(head) as IntStateRecord
        // An equal value returns early, so no record is written and no observer is notified.
        if (currentRecord.value != newValue) {
            initialSnapshot()
            // The record is written under the global lock, observers are notified afterwards
            val stateRecord = synchronized(objectLock()) {
                val snapshot = Snapshot.current
                (writable(head, this, snapshot, currentRecord) as IntStateRecord).value =
                        newValue
                snapshot
            }
            notifyWrite(stateRecord, this)
        }
    }

    override fun createSession(): MutationPolicy<Int> = MutationPolicies.defaultPolicy()

    override fun prependStateRecord(value: StateRecord) {
        head = value as IntStateRecord
    }

    /**
     * Returns current when both sides wrote the same value, as with 5 and 5; with 5 and 7 it
     * returns null, and the records are not merged.
     */
    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? = if ((current as IntStateRecord).value != (applied as IntStateRecord).value)
        null
    else current

    override fun toString(): String {
        val stateRecord: IntStateRecord = current(head) as IntStateRecord
        return "MutableIntState(value=${stateRecord.value})@${this.hashCode()}"
    }
}
