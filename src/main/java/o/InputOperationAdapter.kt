/*
 * Adapts InputOperation in one direction only. Writing emits an "input" name and hands the
 * operation's input to the nested InputValueAdapter. Reading always ends in IllegalStateException.
 * read and write route through readValue and writeValue, and the steps along the way update two
 * private counters kept modulo 128.
 */
package o

object InputOperationAdapter : ValueAdapter<InputOperation> {
    private var state = 1
    private var lastState: Int = 0

    init {
        val i = state + 41
        lastState = i % 128
        val i1 = i % 2
    }

    override fun read(reader: ValueReader, context: AdapterContext): InputOperation {
        val i = 2 % 2
        val i1 = lastState + 45
        state = i1 % 128
        val i2 = i1 % 2
        val operation = readValue(reader, context)
        if (i2 == 0) {
            val i3 = 54 / 0
        }
        return operation
    }

    override fun write(writer: ValueWriter, context: AdapterContext, value: InputOperation) {
        val i = 2 % 2
        val i1 = lastState + 15
        state = i1 % 128
        val i2 = i1 % 2
        writeValue(writer, context, value)
        val i3 = state + 65
        lastState = i3 % 128
        val i4 = i3 % 2
    }

    fun writeValue(writer: ValueWriter, context: AdapterContext, value: InputOperation) {
        val i = 2 % 2
        val i4 = lastState + 31
        state = i4 % 128
        // Both branches write the same name and pick the same adapter, so the counter's parity
        // does not change the output.
        val adapter = if (i4 % 2 == 0) {
            writer.writeName("input")
            InputValueAdapter.nested()
        } else {
            writer.writeName("input")
            InputValueAdapter.nested()
        }
        // Called after the "input" name is written, so the nested adapter's output follows that
        // name.
        adapter.write(writer, context, value.input())
        val i5 = state + 119
        lastState = i5 % 128
        val i6 = i5 % 2
    }

    fun readValue(reader: ValueReader, context: AdapterContext): InputOperation {
        val i = 2 % 2
        // Reading is unsupported. Every call, including those coming through read, stops here
        // before any InputOperation is built.
        throw IllegalStateException("Input type used in output position")
    }
}
