/*
 * Exposes a bound ChatBotModel's addNewChatBotContent as a suspend function over
 * ChatBotDomainData. The reference is declared with arity 2 because the continuation counts as the
 * second argument.
 */
package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference

internal class ChatBotModelContentReference(p0: Any?) : AdaptedFunctionReference(
    2,
    p0,
    ChatBotModel::class.java,
    "addNewChatBotContent",
    "addNewChatBotContent(Lcom/calmevan/virtualcoach/experiments/chatbot/ChatBotDomainData;)V",
    4
), suspend (ChatBotDomainData) -> Unit {

    /**
     * The value from ChatBotModel.dispatch is returned as-is: a suspension marker makes the caller
     * wait for the continuation, and any other value completes the call at once.
     */
    override suspend fun invoke(p0: ChatBotDomainData) {
        // Forwards receiver, content and continuation to the model's indirect call table.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            ChatBotModel.dispatch(
                arrayOf<Any?>(receiver as ChatBotModel, p0, continuation),
                833130898,
                -833130895,
                System.currentTimeMillis().toInt()
            )
        }
    }
}
