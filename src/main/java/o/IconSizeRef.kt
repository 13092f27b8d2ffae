/*
 * Binds PlaybackHandler.BuiltInFictitiousFunctionClassFactory, a suspend method taking a String,
 * to one receiver as a suspend (String) -> Unit value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class IconSizeRef(receiver: Any?) : FunctionReferenceImpl(
        2, receiver, PlaybackHandler::class.java, "BuiltInFictitiousFunctionClassFactory", "BuiltInFictitiousFunctionClassFactory(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
    ),
    suspend (String) -> Unit {
    /**
     * The cast fails unless the constructor was given a PlaybackHandler.
     */
    override suspend fun invoke(s: String) = (receiver as PlaybackHandler).BuiltInFictitiousFunctionClassFactory(
        s
    )
}
