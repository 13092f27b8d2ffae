/*
 * Converts ServerEnum values to and from JSON strings through the JsonValueAdapter interface.
 * fromJson reads a string token and maps it to an enum value through
 * ServerEnum.Companion.fromRawValue, while toJson casts its input to ServerEnum and writes that
 * value's rawValue. Both overrides delegate to decode and encode, and every method reads and
 * rewrites counterG and counterH, which keep their values across calls because the object is a
 * singleton.
 */
package o

object ServerEnumAdapter : JsonValueAdapter {
    // Obfuscation counters; their parity guards the throwing branches below.
    private var counterG: Int = 1

    fun decode(reader: JsonValueReader, context: AdapterContext): ServerEnum {
        val i = 2 % 2
        val i2 = counterG + '\u0005'.code
        counterH = i2 % 128
        val i3 = i2 % 2
        // The !! makes a null string token fail here with NullPointerException, so fromRawValue
        // always receives a non-null string.
        val s: String = reader.readString()!!
        val dispatcher = ServerEnum.Companion.fromRawValue(s)
        val i4 = counterH + 'q'.code
        counterG = i4 % 128
        val i5 = i4 % 2
        return dispatcher
    }

    fun encode(writer: JsonValueWriter, context: AdapterContext, value: ServerEnum) {
        val i = 2 % 2
        val i2 = counterH + '%'.code
        counterG = i2 % 128
        if (i2 % 2 != 0) {
            writer.writeString(value.rawValue)
            val i3 = counterH + '-'.code
            counterG = i3 % 128
            val i4 = i3 % 2
            return
        }
        writer.writeString(value.rawValue)
        throw NullPointerException()
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so counterH is 0 before
     * the init block runs. The init block then sets counterH to (1 + 103) % 128 = 104, using
     * counterG = 1.
     */
    private var counterH: Int = 0

    init {
        val i = counterG + 103
        counterH = i % 128
        if (i % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO")
            val i2 = 2 / 0
        }
    }

    override fun fromJson(reader: JsonValueReader, context: AdapterContext) =
        run {
            val i = 2 % 2
            val i2 = counterG + 45
            counterH = i2 % 128
            if (i2 % 2 != 0) {
                decode(reader, context)
                throw NullPointerException()
            }
            val decoded = decode(reader, context)
            val i3 = counterG + 3
            counterH = i3 % 128
            val i4 = i3 % 2
            decoded
        }

    override fun toJson(writer: JsonValueWriter, context: AdapterContext, value: Any?) {
        val i = 2 % 2
        val i2 = counterG + 21
        counterH = i2 % 128
        val i3 = i2 % 2
        // The unchecked cast throws ClassCastException for null or for any value that is not a
        // ServerEnum, before anything is written.
        encode(writer, context, value as ServerEnum)
        val i4 = counterH + 87
        counterG = i4 % 128
        if (i4 % 2 != 0) {
            return
        }
        throw NullPointerException()
    }
}
