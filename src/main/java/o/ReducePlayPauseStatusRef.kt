/*
 * Binds PlaybackHandler.reducePlayPauseStatus to one receiver, so it can be passed where a suspend
 * (PlayerState, PlayerState) -> PlayerState is expected.
 */
package o

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The arity of 3 counts both states plus the continuation that the suspend type adds.
 */
internal class ReducePlayPauseStatusRef(receiver: Any?) : AdaptedFunctionReference(
        3, receiver, PlaybackHandler::class.java, "reducePlayPauseStatus", "reducePlayPauseStatus(Lcom/calmevan/inclass/platform/digital/state/PlayerState;Lcom/calmevan/inclass/platform/digital/state/PlayerState;)Lcom/calmevan/inclass/platform/digital/state/PlayerState;", 4
    ),
    suspend (PlayerState, PlayerState) -> PlayerState {
    override suspend fun invoke(p1: PlayerState, p2: PlayerState) =
        (receiver as PlaybackHandler).reducePlayPauseStatus(p1, p2)
}
