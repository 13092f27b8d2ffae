/*
 * Holds a float in a snapshot-aware state object whose value lives in a private record. Reads go
 * through SnapshotSupport.readable. Writes skip equal values, replace the record under the shared
 * lock, and then report the write to the snapshot that was current. mergeRecords lets concurrent
 * changes that reached the same float merge, and rejects differing ones with null.
 */
package o

open class MutableFloatStateImpl(value: Float) : StateObjectImpl(), MutableFloatState, SnapshotMutableState {

    private var record = FloatStateRecord(value)

    override fun currentRecord(): StateRecord = record

    override var floatValue: Float
        get() = (SnapshotSupport.readable(record, this) as FloatStateRecord).getValue()
        set(value) {
            val current = SnapshotSupport.current(record) as FloatStateRecord
            // Writing an equal value does nothing, so no write is reported.
            if (current.getValue() != value) {
                val target = record
                SnapshotSupport.ensureInitialized()
                // the record is overwritten under the global lock, the write is reported afterwards
                val snapshot = synchronized(SnapshotSupport.lock()) {
                    val currentSnapshot = Snapshot.current()
                    (SnapshotSupport.overwritableRecord(target, this, currentSnapshot, current) as FloatStateRecord)
                        .setValue(value)
                    currentSnapshot
                }
                SnapshotSupport.notifyWrite(snapshot, this)
            }
        }

    override fun createSession(): MutationPolicy<Float> =
        MutationPolicies.structuralEquality()

    override fun setRecord(value: StateRecord) {
        record = value as FloatStateRecord
    }

    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        val currentValue = (current as FloatStateRecord).getValue()
        val appliedValue = (applied as FloatStateRecord).getValue()
        // For example, current 1.5 and applied 1.5 merge, while 1.5 and 2.0 return null.
        return if (currentValue == appliedValue) {
            // equal values merge to the current record
            current
        } else {
            null
        }
    }

    override fun toString(): String = "MutableFloatState(value=" +
            "${(SnapshotSupport.current(record) as FloatStateRecord).getValue()}" +
            ")@${hashCode()}"

    private class FloatStateRecord(value: Float) : StateRecord() {

        private var current = value

        override fun assign(value: StateRecord) {
            // Takes the other record's float, which must also be a FloatStateRecord or the cast
            // throws.
            current = (value as FloatStateRecord).current
        }

        override fun copy(): StateRecord = FloatStateRecord(current)

        fun setValue(value: Float) {
            current = value
        }

        fun getValue() = current
    }
}
