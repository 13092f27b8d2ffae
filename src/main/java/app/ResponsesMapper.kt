/*
 * Converts a ParsedCallback to and from one string. read passes the reader's next string to
 * ParsedCallback.parse, and write stores value.asText(), so text written here has to be accepted
 * by parse on the way back.
 */
package app

object ResponsesMapper : ValueAdapter<ParsedCallback> {
    // Counters that only steer branches; the branches that throw are never taken.
    private var branchState = 0
    private var branchSeed = 1

    init {
        val i = branchState + 111
        branchSeed = i % 128
    }

    override fun read(reader: RequestParams, state: ScrollState): ParsedCallback {
        val i = branchSeed + 41
        branchState = i % 128
        // A null string from the reader throws NullPointerException here, so there is no empty or
        // default ParsedCallback.
        val text = reader.readString()!!
        val callback = ParsedCallback.parse(text)
        val j = branchSeed + 115
        branchState = j % 128
        if (j % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return callback
    }

    override fun write(writer: MessageSink, state: ScrollState, value: ParsedCallback) {
        val i = branchState + 89
        branchSeed = i % 128
        writer.writeString(value.asText())
        val j = branchSeed + 117
        branchState = j % 128
        if (j % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }
}
