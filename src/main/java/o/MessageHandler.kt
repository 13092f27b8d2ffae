/*
 * Serializes a MessageData input by writing the name "input", then passing the data's value to a
 * target built on PassThroughStage. Producing this type always throws IllegalStateException.
 */
package o

public object MessageHandler : MessageStage<MessageData, MessageData> {

    override fun accept(
        message: OutputChannel,
        state: MessageContext,
        input: MessageData,
    ) {
        message.writeName("input")

        val target = ActionTargets.create(PassThroughStage)
        target.write(message, state, input.toValue())
    }

    // This type can only be written, never read back.
    override fun produce(
        messages: MessageInput,
        state: MessageContext,
    ): MessageData {
        throw IllegalStateException("Input type used in output position")
    }
}
