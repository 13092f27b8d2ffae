package o

object ModeParser : ValueAdapter<Any> {
    // Rolling counters; on some parities a guarded branch throws on purpose.
    private var slot = 0
    private var seed = 1

    init {
        val i = slot + 77
        seed = i % 128
    }

    /**
     * Parity is taken before encode runs, so encode's own counter updates don't change this check.
     */
    override fun write(writer: ValueWriter, context: AdapterContext, value: Any) {
        val i = seed + 27
        slot = i % 128
        encode(writer, context, value as ModeValue)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        // From the initial seed 77, i is 104 and nothing throws. encode leaves slot at 104, so
        // seed becomes 229 % 128 = 101.
        val i3: Int = slot + 125
        seed = i3 % 128
    }

    override fun read(
        reader: ValueReader,
        context: AdapterContext
    ): Any {
        val i = seed + 109
        slot = i % 128
        val result: ModeValue = decode(reader, context)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun decode(
        reader: ValueReader,
        context: AdapterContext
    ): ModeValue {
        val i = seed + 7
        slot = i % 128
        // A null string fails the !! before either check. The value is parsed even when a later
        // check throws.
        val raw = reader.nextString()!!
        val result: ModeValue = ModeValue.Companion.safeValueOf(raw)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i4: Int = slot + 41
        seed = i4 % 128
        if (i4 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun encode(
        writer: ValueWriter,
        context: AdapterContext,
        value: ModeValue
    ) {
        val i = slot + 13
        seed = i % 128
        writer.writeString(value.rawValue())
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i3: Int = slot + 49
        seed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
