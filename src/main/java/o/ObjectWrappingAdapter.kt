package o

/**
 * Wraps an adapter so that its value is read and written as an enclosed object,
 * optionally going through a buffer.
 */
class ObjectWrappingAdapter<T>(
    private val delegate: ValueAdapter<T>,
    private val buffered: Boolean
) : ValueAdapter<T> {
    override fun read(
        helper: ValueReader,
        layoutState: AdapterContext
    ): T {
        // Shadowing makes the rest of the read go through the buffered reader when buffered is
        // set.
        @Suppress("NAME_SHADOWING") val helper: ValueReader =
            if (buffered) BufferedValueReader.buffer(helper) else helper

        helper.beginObject()

        val result: T = delegate.read(helper, layoutState)

        helper.endObject()
        return result
    }

    override fun write(
        added: ValueWriter,
        layoutState: AdapterContext,
        data: T
    ) {
        // A writer that is already a MapValueWriter is written to directly rather than nesting a
        // second buffer.
        if (buffered && added !is MapValueWriter) {
            val helper = MapValueWriter()

            helper.beginObject()

            delegate.write(helper, layoutState, data)

            // The buffered result is written to the real writer in one go.
            helper.endObject()
            // root() is non-null here or this throws.
            added.writeValue(helper.root()!!)
        } else {
            added.beginObject()

            delegate.write(added, layoutState, data)

            added.endObject()
        }
    }
}
