/*
 * Implements a ValueAdapter for Bounds. The write path goes from write to writeValue, which emits
 * one field named gymPlanId and leaves the encoding of its value to StandardAdapters.idAdapter.
 * The read path goes from read to readValue, which throws, so a Bounds can never be produced from
 * a reader.
 */
package o

/**
 * Adapter for an input object carrying a gym plan id. Input objects are only
 * ever written, so reading one fails.
 */
object ManufacturerAndSerialEvent : ValueAdapter<Bounds> {
    // Rolling counters that drive the opaque branch checks below.
    private var stateA = 0
    private var stateB = 1

    init {
        val i = stateA + 67
        stateB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun read(upright: Upright, binary: Binary): Bounds {
        val i = 2 % 2
        val i2 = stateB + 63
        stateA = i2 % 128
        val i3 = i2 % 2
        val readValue = readValue(upright, binary)
        val i4 = stateA + 35
        stateB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return readValue
    }

    override fun write(writer: OutputWriter, binary: Binary, value: Bounds) {
        val i = 2 % 2
        val i2 = stateB + 1
        stateA = i2 % 128
        val i3 = i2 % 2
        writeValue(writer, binary, value)
        if (i3 != 0) {
            val i4 = 81 / 0
        }
        val i5 = stateB + 69
        stateA = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun readValue(upright: Upright, binary: Binary): Bounds {
        val i = 2 % 2
        // Thrown unconditionally, so any caller of read or readValue must treat this type as
        // write-only.
        throw IllegalStateException("Input type used in output position")
    }

    fun writeValue(writer: OutputWriter, binary: Binary, value: Bounds) {
        val i = 2 % 2
        val i2 = stateA + 121
        stateB = i2 % 128
        val i3 = i2 % 2
        // Only the name and then the value are written here. No object start or end is emitted, so
        // the caller must write those around this call.
        writer.writeName("gymPlanId")
        // Encoding of the id itself, including how a null or empty id is handled, is left to
        // idAdapter.
        StandardAdapters.idAdapter.write(writer, binary, value.gymPlanId)
        val i4 = stateA + 125
        stateB = i4 % 128
        val i5 = i4 % 2
    }
}
