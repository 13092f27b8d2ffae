/*
 * Lets a ClassStatusHolder's status be set through a suspend invoke call, which forwards to a
 * helper that hands the work to ClassSessionController.dispatch.
 */
package app

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Bound reference to ClassStatusHolder.setClassStatus; the call goes through the controller's dispatcher.
internal class SetClassStatusReference(private val receiver: ClassStatusHolder) {
    /**
     * The return value of dispatch decides the outcome: COROUTINE_SUSPENDED suspends until the
     * passed continuation is resumed, and anything else completes the call at once.
     */
    private suspend fun callSetClassStatus(offset: ClassStatus): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            ClassSessionController.dispatch(
                arrayOf(receiver, offset, continuation),
                -598005634,
                598005645,
                System.currentTimeMillis().toInt()
            )
        }

    suspend operator fun invoke(offset: ClassStatus) {
        callSetClassStatus(offset)
    }
}
