/*
 * Binds PlaybackHandler.trackSubtitlesInitialized, a plain void method according to its signature,
 * to one receiver as a suspend (Workout) -> Unit callback.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.raltabex.dto.Workout
import kotlin.jvm.internal.AdaptedFunctionReference

internal class TrackSubtitlesRef(receiver: Any?) : AdaptedFunctionReference(
        2, receiver, PlaybackHandler::class.java, "trackSubtitlesInitialized", "trackSubtitlesInitialized(Lcom/raltabex/dto/Workout;)V", 4
    ),
    suspend (Workout) -> Unit {
    /**
     * The target takes no continuation, so this call runs straight through and never suspends.
     */
    override suspend fun invoke(workout: Workout) =
        (receiver as PlaybackHandler).trackSubtitlesInitialized(
            workout
        )
}
