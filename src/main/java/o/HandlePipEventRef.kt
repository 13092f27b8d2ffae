/*
 * Binds PlaybackHandler.handlePipEvent to one receiver as a suspend (PiPEvents) -> Unit, so a
 * plain void method can serve as a suspend callback.
 */
package o

import kotlin.jvm.internal.AdaptedFunctionReference

internal class HandlePipEventRef(receiver: Any?) : AdaptedFunctionReference(
        2, receiver, PlaybackHandler::class.java, "handlePipEvent", "handlePipEvent(Lcom/calmevan/inclass/instructed/analytics/PiPEvents;)V", 4
    ),
    suspend (PiPEvents) -> Unit {
    override suspend fun invoke(code: PiPEvents) = (receiver as PlaybackHandler).handlePipEvent(
        code
    )
}
