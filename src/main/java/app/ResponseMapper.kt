/*
 * Converts a JsonCallback to and from one string. read parses the reader's next string with
 * JsonCallback.fromString, and write stores value.asString(), so these two calls must stay inverse
 * for values to round-trip.
 */
package app

object ResponseMapper : ValueAdapter<JsonCallback> {
    // Counters that only steer branches; the branches that throw are never taken.
    private var branchSeed = 1
    private var branchState = 0

    init {
        val i = branchSeed + 87
        branchState = i % 128
        if (i % 2 != 0) {
            84 / 0
        }
    }

    override fun read(reader: RequestParams, state: ScrollState): JsonCallback {
        val i = branchSeed + 31
        branchState = i % 128
        // If the reader yields null, the !! throws NullPointerException before any parsing
        // happens.
        val text = reader.readString()!!
        val callback = JsonCallback.fromString(text)
        val j = branchSeed + 81
        branchState = j % 128
        if (j % 2 != 0) {
            87 / 0
        }
        return callback
    }

    override fun write(writer: MessageSink, state: ScrollState, value: JsonCallback) {
        val i = branchSeed + 39
        branchState = i % 128
        writer.writeString(value.asString())
        if (i % 2 != 0) {
            42 / 0
        }
    }
}
