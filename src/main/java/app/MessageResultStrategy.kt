/*
 * Sends a MessageResult as a field named "input" that carries its input object; receiving one
 * always throws.
 */
package app

object MessageResultStrategy : MessageStrategy<MessageResult> {

    // This type is only ever written, never read.
    override fun receive(messageSource: MessageSource, messageState: MessageState): MessageResult {
        throw IllegalStateException("Input type used in output position")
    }

    override fun dispatch(messageSender: MessageSender, messageState: MessageState, messageResult: MessageResult) {
        messageSender.writeName("input")
        // The name is written first so the nested value is sent under it.
        DefaultMessageStrategy.toObjectStrategy().dispatch(messageSender, messageState, messageResult.input)
    }
}
