package o

object ActionDispatcher : ValueAdapter<Any> {
    // Rolling counters; on some parities a guarded branch throws on purpose.
    private var slot = 1
    private var seed = 0

    init {
        val i = slot + 5
        seed = i % 128
    }

    /**
     * Casts value to ActionValue, so any other type fails with ClassCastException before anything
     * is written.
     */
    override fun write(writer: ValueWriter, context: AdapterContext, value: Any) {
        val i = slot + 87
        seed = i % 128
        // The string is written before the parity check, so a throw here comes after output. From
        // slot 1, i is 88 and nothing throws.
        encode(writer, context, value as ActionValue)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun read(
        reader: ValueReader,
        context: AdapterContext
    ): Any {
        val i = seed + 27
        slot = i % 128
        val result = decode(reader, context)
        val i2: Int = seed + 121
        slot = i2 % 128
        return result
    }

    fun decode(
        reader: ValueReader,
        context: AdapterContext
    ): ActionValue {
        val i = slot + 87
        seed = i % 128
        // A null string fails the !! before the counters move again.
        val raw = reader.nextString()!!
        val result = ActionValue.Companion.safeValueOf(raw)
        val i2: Int = seed + 101
        slot = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun encode(
        writer: ValueWriter,
        context: AdapterContext,
        value: ActionValue
    ) {
        val i = slot + 67
        seed = i % 128
        writer.writeString(value.rawValue())
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }
}
