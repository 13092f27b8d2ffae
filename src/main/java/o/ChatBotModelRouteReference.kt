/*
 * Adapts a plain route handler, held as the bound receiver, into a suspend function over
 * ChatBotDomainData.Route. This lets it be passed where a suspending callback is expected.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class ChatBotModelRouteReference(p0: Any?) : FunctionReferenceImpl(
    2,
    p0,
    Intrinsics.Kotlin::class.java,
    "suspendConversion0",
    "onLaunch\$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/calmevan/virtualcoach/experiments/chatbot/ChatBotDomainData\$Route;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), suspend (ChatBotDomainData.Route) -> Unit {

    /**
     * The handler runs through ChatBotModel.onLaunchSuspendConversion. A receiver that is not a
     * Function1 fails this cast with ClassCastException.
     */
    override suspend fun invoke(p0: ChatBotDomainData.Route) {
        // The bound receiver is the plain (non-suspend) route handler.
        @Suppress("UNCHECKED_CAST")
        ChatBotModel.onLaunchSuspendConversion(receiver as (ChatBotDomainData.Route) -> Unit, p0)
    }
}
