/*
 * Holds a Float in Compose snapshot state. Reads ask the snapshot system for the record visible to
 * the current snapshot. Writes replace the value in a writable record while holding the global
 * lock, then report the write. The private record field heads the record chain, and the snapshot
 * system replaces it through prependRecord. Concurrent changes merge only when both sides ended
 * with the same value; otherwise mergeRecords returns null to signal a conflict. The untyped and
 * typed accessors delegate to FloatStateDefaults.
 */
package app

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

open class FloatState(value: Float) : RecordHolder, MutableFloatValue, PolicyState {
    private var record = FloatStateRecord(value)

    override fun firstRecord(): StateRecord = record

    /**
     * The current value of this State object
     */
    override fun floatValue(): Float = (Snapshots.readRecord(record, this) as FloatStateRecord).currentValue

    override fun setFloatValue(value: Float) {
        val current = Snapshots.currentRecord(record) as FloatStateRecord
        // An equal value skips the write entirely, so no writable record is made and no write is
        // reported.
        if (current.currentValue != value) {
            val stateRecord: StateRecord = record
            Snapshots.initialSnapshot()
            val snapshot: Snapshot
            synchronized(Snapshots.lock()) {
                snapshot = Snapshot.Companion.current()
                (Snapshots.overwritableRecord(stateRecord, this, snapshot, current) as FloatStateRecord).currentValue = value
            }
            // The write is reported only after the lock is released, with the snapshot captured
            // inside the lock.
            Snapshots.notifyWrite(snapshot, this)
        }
    }

    override fun policy(): MutationPolicy<Float> = MutationPolicies.defaultPolicy()

    override fun prependRecord(value: StateRecord) {
        record = value as FloatStateRecord
    }

    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? = if ((current as FloatStateRecord).currentValue == (applied as FloatStateRecord).currentValue) {
        current
    } else {
        null
    }

    override fun toString(): String =
        "MutableFloatState(value=${(Snapshots.currentRecord(record) as FloatStateRecord).currentValue})@${hashCode()}"

    override fun value(): Any? = FloatStateDefaults.value(this)

    override fun setValue(value: Any?) {
        FloatStateDefaults.setValue(this, value)
    }

    override fun typedValue(): Float = FloatStateDefaults.typedValue(this)

    override fun setTypedValue(value: Float) {
        FloatStateDefaults.setTypedValue(this, value)
    }

    /**
     * State record holding a [Float] value.
     */
    internal class FloatStateRecord(value: Float) : StateRecord() {
        var currentValue = value

        override fun assign(value: StateRecord) {
            currentValue = (value as FloatStateRecord).currentValue
        }

        override fun create(): StateRecord = FloatStateRecord(currentValue)
    }
}
