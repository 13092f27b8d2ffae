/*
 * Adapts ClassIdInput values for a JSON layer typed on Any?. Only writing works: toJson casts the
 * value and writeValue emits a field named raltabexClassId holding classId through the built-in
 * string adapter. fromJson goes through createValue, which always throws, because this type may
 * only appear as input.
 */
package app

import app.ClassIdInput as ScheduledClassIdInput
import o.JsonValueAdapter

object ScheduledClassIdSerializer : JsonValueAdapter<Any?> {
    // Shared counters; their parity decides whether the throwing branches below run.
    private var tokenA = 1
    private var tokenB = 0

    init {
        val next = tokenA + 53
        tokenB = next % 128
    }

    public override fun fromJson(reader: JsonInputReader, scalarAdapters: ScalarAdapterRegistry): Any? {
        val first = tokenA + 59
        tokenB = first % 128
        val value: ScheduledClassIdInput = createValue(reader, scalarAdapters)
        val second = tokenB + 93
        tokenA = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    public override fun toJson(writer: JsonOutputWriter, scalarAdapters: ScalarAdapterRegistry, value: Any?) {
        val first = tokenB + 83
        tokenA = first % 128
        // A value that is not a ClassIdInput fails this cast with ClassCastException before
        // anything is written.
        writeValue(writer, scalarAdapters, value as ScheduledClassIdInput)
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun createValue(reader: JsonInputReader, scalarAdapters: ScalarAdapterRegistry): ScheduledClassIdInput {
        throw java.lang.IllegalStateException("Input type used in output position")
    }

    fun writeValue(writer: JsonOutputWriter, scalarAdapters: ScalarAdapterRegistry, value: ScheduledClassIdInput) {
        val first = tokenB + 97
        tokenA = first % 128
        // Only the field name and its string value are written, so the caller must already be
        // inside the enclosing JSON object.
        writer.name("raltabexClassId")
        BuiltInAdapters.stringAdapter.toJson(writer, scalarAdapters, value.classId)
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }
}
