/*
 * Reads a CallbackHandler from the reader's string via fromRawValue and writes it back as its
 * rawValue string, ignoring the adapter context.
 */
package o

/**
 * Converter between [CallbackHandler] values and their raw string form.
 */
object CallbackHandlerConverter : ValueAdapter<CallbackHandler> {
    override fun read(
        value: ValueReader,
        saver: AdapterContext,
    ): CallbackHandler {
        // The !! makes a null string from the reader throw here instead of reaching fromRawValue.
        val androidParcelable = value.nextString()!!

        return CallbackHandler.fromRawValue(androidParcelable)
    }

    override fun write(
        result: ValueWriter,
        saver: AdapterContext,
        handler: CallbackHandler,
    ) {
        result.writeString(handler.rawValue())
    }
}
