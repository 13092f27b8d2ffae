/*
 * Wraps PlayerStateManager.reducePlayPauseStatus, bound to the receiver given at construction, as
 * a suspend-typed function of two PlayerState values. The file-level suppressions allow extending
 * Kotlin's internal AdaptedFunctionReference, whose arity of 3 counts the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.AdaptedFunctionReference

// Adapts the non-suspending play/pause reducer to a suspend function type.
internal class PlayPauseReducer(receiver: Any?) :
    AdaptedFunctionReference(
        3,
        receiver,
        PlayerStateManager::class.java,
        "reducePlayPauseStatus",
        "reducePlayPauseStatus(Lcom/calmevan/inclass/platform/digital/state/PlayerState;Lcom/calmevan/inclass/platform/digital/state/PlayerState;)Lcom/calmevan/inclass/platform/digital/state/PlayerState;",
        4
    ),
    Function3<PlayerState, PlayerState, Continuation<PlayerState>, Any?>, SuspendFunction {
    /**
     * Never suspends: the continuation is ignored and the reducer's result is returned directly,
     * so a caller gets a completed result.
     */
    fun reducePlayPauseStatus(
        p1: PlayerState,
        p2: PlayerState,
        continuation: Continuation<PlayerState>
    ): Any? = (this.receiver as PlayerStateManager).reducePlayPauseStatus(p1, p2)

    /**
     * Entry point through the Function3 type; a receiver that is not a PlayerStateManager makes
     * the cast throw ClassCastException.
     */
    override fun invoke(p1: PlayerState, p2: PlayerState, p3: Continuation<PlayerState>): Any? {
        return reducePlayPauseStatus(p1, p2, p3)
    }
}
