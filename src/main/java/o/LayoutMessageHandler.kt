/*
 * Writes a program ID input as a field named prgProgId with a string value; it works only for
 * sending, and receiving always throws.
 */
package o

internal object LayoutMessageHandler : MessageBridge<ProgramIdInput> {

    override fun sendMessage(
        messenger: MessageSender,
        params: AdapterContext,
        ctaState: ProgramIdInput
    ) = messenger.run {
        writeName("prgProgId")
        BuiltInAdapters.STRING.sendMessage(this, params, ctaState.programId())
    }

    override fun receiveMessage(messages: MessageReceiver, session: AdapterContext): ProgramIdInput =
        throw IllegalStateException("Input type used in output position")

}
