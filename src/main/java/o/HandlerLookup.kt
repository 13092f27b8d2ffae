/*
 * Maps a MessageHandler to and from its raw string: reading throws if the next string is null, and
 * writing emits rawValue().
 */
package o

object HandlerLookup : ValueAdapter<MessageHandler> {
    override fun find(request: ResponseReader, state: AdapterContext): MessageHandler =
        MessageHandler.fromRawValue(request.nextString()!!)

    override fun send(
        message: ResponseWriter,
        state: AdapterContext,
        handler: MessageHandler
    ) {
        message.writeString(handler.rawValue())
    }
}
