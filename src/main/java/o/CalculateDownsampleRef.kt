/*
 * Adapts the suspend method TranscodeStatus.INotificationSideChannel into a suspend function value
 * bound to one receiver; the arity of 2 counts the calculateDownsampleNumerator argument plus the
 * Continuation that the signature shows.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound suspend reference to [TranscodeStatus.INotificationSideChannel].
 */
internal class CalculateDownsampleRef(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    TranscodeStatus::class.java,
    "INotificationSideChannel",
    "INotificationSideChannel(Lo/calculateDownsampleNumerator;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), suspend (calculateDownsampleNumerator) -> Unit {
    override suspend fun invoke(p1: calculateDownsampleNumerator) {
        (receiver as TranscodeStatus).INotificationSideChannel(p1)
    }
}
