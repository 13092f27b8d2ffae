/*
 * Binds the PlayerState.PurchaseDetailsMap overload of
 * PlaybackHandler.BuiltInFictitiousFunctionClassFactory to one receiver as a suspend callback, and
 * the signature string tells it apart from the String overload that IconSizeRef binds.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MessageConstructorRef(receiver: Any?) : FunctionReferenceImpl(
        2, receiver, PlaybackHandler::class.java, "BuiltInFictitiousFunctionClassFactory", "BuiltInFictitiousFunctionClassFactory(Lo/plus-xo_DsdI\$getPurchaseDetailsMap;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
    ),
    suspend (PlayerState.PurchaseDetailsMap) -> Unit {
    override suspend fun invoke(map: PlayerState.PurchaseDetailsMap) =
        (receiver as PlaybackHandler).BuiltInFictitiousFunctionClassFactory(
            map
        )
}
