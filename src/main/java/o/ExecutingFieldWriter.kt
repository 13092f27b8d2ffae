/*
 * Wraps a FieldWriter and forwards each write to the delegate, while keeping its own copy of the
 * values by field number. Each count call first queues that copy, tagged with the writer's name,
 * for the recorder on the executor, and then returns the delegate's count. Members that are not
 * overridden go straight to the delegate through Kotlin delegation.
 */
package o

import java.util.concurrent.Executor

class ExecutingFieldWriter(
    private val delegate: FieldWriter,
    private val name: String,
    private val executor: Executor,
    private val listener: LandingFragment.Recorder
) : FieldWriter by delegate {

    /**
     * Slot i holds the latest value for field i+1. The list is never cleared, so each snapshot
     * holds every field written so far.
     */
    private val values = mutableListOf<Any?>()

    override fun count(): Int {
        // The flush runs later on executor and hands over a snapshot taken on the calling thread.
        flush()
        return delegate.count()
    }

    override fun countLong(): Long {
        flush()
        return delegate.countLong()
    }

    override fun writeNull(fieldNumber: Int) {
        record(fieldNumber, null)
        delegate.writeNull(fieldNumber)
    }

    override fun writeLong(fieldNumber: Int, value: Long) {
        record(fieldNumber, value)
        delegate.writeLong(fieldNumber, value)
    }

    override fun writeDouble(fieldNumber: Int, value: Double) {
        record(fieldNumber, value)
        delegate.writeDouble(fieldNumber, value)
    }

    override fun writeString(fieldNumber: Int, value: String) {
        record(fieldNumber, value)
        delegate.writeString(fieldNumber, value)
    }

    override fun writeBytes(fieldNumber: Int, value: ByteArray) {
        record(fieldNumber, value)
        delegate.writeBytes(fieldNumber, value)
    }

    private fun flush() {
        val snapshot = values.toMutableList()
        executor.execute { listener.submit(name, snapshot) }
    }

    // Field numbers are 1-based; the list is padded with nulls up to the index.
    private fun record(fieldNumber: Int, value: Any?) {
        val index = fieldNumber - 1
        // With two stored values and field 5, the index is 4 and three nulls are appended, so the
        // list reaches size 5 before the set.
        if (index >= values.size) (0 until index - values.size + 1).forEach { values.add(null) }
        values[index] = value
    }
}
