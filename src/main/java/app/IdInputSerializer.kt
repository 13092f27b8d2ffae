/*
 * Serializes IdInput as an object with a single "id" string field. Reading is refused, because
 * readPayload always throws IllegalStateException, so read never returns a value. Both directions
 * update the shared counters before and after the payload work.
 */
package app

object IdInputSerializer : ObjectSerializer {
    // Branch counters; they only steer the guarded branches
    private var branchCounter: Int = 0
    private var branchState: Int = 1

    init {
        val seed = branchCounter + 111
        branchState = seed % 128
        if (seed % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun read(source: Source, context: Context): Any {
        val entry = branchState + 11
        branchCounter = entry % 128
        val payload = readPayload(source, context)
        val exit = branchState + 13
        branchCounter = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return payload
    }

    override fun write(sink: Sink, context: Context, value: Any?) {
        val entry = branchCounter + 27
        branchState = entry % 128
        writePayload(sink, context, value as IdInput)
        val exit = branchState + 39
        branchCounter = exit % 128
        // On a first write the counters give exit 110, which is even, so this throw is skipped.
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun readPayload(source: Source, context: Context): IdInput {
        throw IllegalStateException("Input type used in output position")
    }

    fun writePayload(sink: Sink, context: Context, value: IdInput) {
        val entry = branchState + 83
        branchCounter = entry % 128
        // The field name is written before its value so the two form one entry.
        sink.writeName("id")
        StandardSerializers.stringSerializer.write(sink, context, value.id)
        val exit = branchCounter + 89
        branchState = exit % 128
    }
}
