/*
 * Converts a TextScalar to and from a single JSON string through fromString and rawValue.
 */
package app

object TextScalarAdapter : ValueAdapter<TextScalar> {

    override fun read(
        messages: JsonInput,
        state: AdapterContext
    ): TextScalar {
        // A null string fails here with a NullPointerException.
        val s = messages.nextString()!!

        return TextScalar.Companion.fromString(s)
    }

    override fun write(
        message: JsonOutput,
        state: AdapterContext,
        obj: TextScalar
    ) {
        message.value(obj.rawValue())
    }
}
