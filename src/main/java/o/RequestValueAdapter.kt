package o

object RequestValueAdapter : ValueAdapter<Any> {
    // Rolling counters; on some parities a guarded branch throws on purpose.
    private var valueSeed = 0
    private var seed = 1

    init {
        val i = valueSeed + 17
        seed = i % 128
    }

    override fun write(writer: ValueWriter, context: AdapterContext, value: Any) {
        val i = valueSeed + 41
        seed = i % 128
        // Parity is fixed before encode. From valueSeed 0, i is 41, so i2 is 1 and nothing throws.
        val i2 = i % 2
        encode(
            writer,
            context,
            value as RequestValue
        )
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    override fun read(
        reader: ValueReader,
        context: AdapterContext
    ): Any {
        val i = seed + 93
        valueSeed = i % 128
        val i2 = i % 2
        // From seed 17 set in init, i is 110, so i2 is 0. decode then sees valueSeed 110 and gets
        // 143, which is odd.
        val result = decode(reader, context)
        if (i2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun decode(
        reader: ValueReader,
        context: AdapterContext
    ): RequestValue {
        val i = valueSeed + 33
        seed = i % 128
        // A null string fails the !! here.
        val raw = reader.nextString()!!
        val result: RequestValue = RequestValue.Companion.safeValueOf(raw)
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun encode(
        writer: ValueWriter,
        context: AdapterContext,
        value: RequestValue
    ) {
        val i = seed + 103
        valueSeed = i % 128
        writer.writeString(value.rawValue())
        val i3: Int = seed + 45
        valueSeed = i3 % 128
    }
}
