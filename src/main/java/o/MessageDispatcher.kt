/*
 * Converter for ConverterOutput that only serializes: write emits the name "input", then the
 * wrapped value through the Profile handler, while read always throws.
 */
package o

object MessageDispatcher : Converter<ConverterOutput> {
    override fun read(messages: ConverterInput, state: RequestContext): ConverterOutput {
        // This type is only ever written, never read back.
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(message: MessageSink, state: RequestContext, messages: ConverterOutput) {
        message.name("input")
        ValueHandlers.wrap(Profile).write(message, state, messages.value)
    }
}
