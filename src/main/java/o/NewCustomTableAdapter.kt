package o

import java.io.IOException

/**
 * Reads a [CustomTable] from its string form and writes it back as a string.
 */
public object NewCustomTableAdapter : JsonValueAdapter<CustomTable> {
    // Counters kept with flowIndex even and flowOffset odd, so the parity branches are never taken.
    private var flowOffset = 1
    private var flowIndex = 0

    init {
        // 1 + 59 = 60 is even, so the throw below is skipped.
        val next = flowOffset + 59
        flowIndex = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonValueReader, context: AdapterContext): CustomTable {
        val next = flowOffset + 69
        flowIndex = next % 128
        // The !! means a null string from the reader throws NullPointerException and yields no
        // table.
        val table = CustomTable.parse(reader.nextString()!!)
        val after = flowOffset + 99
        flowIndex = after % 128
        return table
    }

    override fun toJson(writer: JsonValueWriter, context: AdapterContext, value: CustomTable) {
        val next = flowOffset + 47
        flowIndex = next % 128
        // Writes the same string form that fromJson hands to CustomTable.parse.
        writer.value(value.rawValue())
        val after = flowOffset + 33
        flowIndex = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
