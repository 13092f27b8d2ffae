/*
 * Holds a snapshot-aware mutable Long. Reads resolve the record visible to the current snapshot.
 * Writes modify a writable record for the current snapshot and then notify observers. Records form
 * a chain headed by next, which the snapshot machinery replaces through prependRecord.
 */
package app

internal open class MutableLongStateImpl(v: Long) : StateObjectBase(), MutableLongValue, SnapshotState {
    private var next: LongRecord = LongRecord(v)

    override fun firstRecord(): StateRecord {
        return next
    }

    override var longValue: Long
        get() = (SnapshotSupport.readable(next, this) as LongRecord).getLong()
        set(value) {
            val stateObject = next
            val current = SnapshotSupport.current(stateObject) as LongRecord
            // Only write a new record when the value actually changes.
            if (current.getLong() != value) {
                // prepareWrite runs before the lock is taken, and notifyWrite runs only after it
                // is released, using the same snapshot captured inside.
                SnapshotSupport.prepareWrite()
                val snapshot: StateSnapshot
                // The current snapshot is read and its writable record obtained under one lock, so
                // the record written belongs to that captured snapshot.
                synchronized(SnapshotSupport.lock()) {
                    snapshot = StateSnapshot.Companion.current()
                    (SnapshotSupport.writableRecord(stateObject, this, snapshot, current) as LongRecord).setLong(value)
                }
                SnapshotSupport.notifyWrite(snapshot, this)
            }
        }

    override fun policy(): StatePolicy<Long> { return StatePolicies.defaultPolicy()
    }

    override fun prependRecord(record: StateRecord) {
        next = record as LongRecord
    }

    override fun mergeRecords(previous: StateRecord, insuranceFirst: StateRecord, insuranceLast: StateRecord): StateRecord? {
        @Suppress("UNCHECKED_CAST")
        insuranceFirst as LongRecord
        @Suppress("UNCHECKED_CAST")
        insuranceLast as LongRecord
        // Returning null reports that the merge failed. For example, values 3 and 3 merge to the
        // first record, while 3 and 5 give null. The previous record is not consulted.
        return if (insuranceFirst.getLong() == insuranceLast.getLong()) insuranceFirst else null
    }

    override fun boxedValue(): Long? { return LongStateDefaults.boxedValue(this) }
    override fun setBoxedValue(value: Long) { LongStateDefaults.setBoxedValue(this, value) }
    override fun anyValue(): Any? { return LongStateDefaults.anyValue(this) }
    override fun setAnyValue(value: Any?) { LongStateDefaults.setAnyValue(this, value) }

    override fun toString(): String = "MutableLongState(value=" + (SnapshotSupport.current(next) as LongRecord).getLong() + ")@" + hashCode()

    private class LongRecord(private var value: Long) : StateRecord() {
        override fun assign(record: StateRecord) {
            value = (record as LongRecord).value
        }

        // A new record starts with the same value as the record it is created from.
        override fun create(): StateRecord = LongRecord(value)

        fun getLong(): Long = value
        fun setLong(newValue: Long) { value = newValue }
    }
}
