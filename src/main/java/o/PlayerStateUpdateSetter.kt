package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class PlayerStateUpdateSetter(val receiver: PlayerHolder) {
    public suspend operator fun invoke(i: PlayerStateUpdate?) {
        update(i)
    }

    /**
     * If dispatch returns COROUTINE_SUSPENDED, the caller stays suspended until the passed
     * continuation resumes; otherwise the call completes at once.
     */
    public suspend fun update(i: PlayerStateUpdate?) {
        // Indirect call through the handler's dispatcher, which receives the continuation among its arguments.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            WorkoutNotificationHandler.dispatch(
                arrayOf(receiver, i, continuation),
                -606333708,
                606333709,
                System.currentTimeMillis().toInt(),
            )
        }
    }
}
