// SuspendFunction is internal to the standard library; it marks this reference as a suspend function.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound suspend reference to ClassDetailsController.setTooltipInstagramSharingInProgress.
internal class TooltipSharingReference(receiver: Any?) :
    AdaptedFunctionReference(
        2, receiver, ClassDetailsController::class.java, "setTooltipInstagramSharingInProgress",
        "setTooltipInstagramSharingInProgress(Z)Lkotlin/Unit;", 12
    ),
    Function2<Boolean, Continuation<Unit>, Any?>, SuspendFunction {

    /**
     * Arity 2 counts the flag plus the continuation. A receiver that is not a
     * ClassDetailsController throws ClassCastException here, at call time rather than at
     * construction.
     */
    public final override operator fun invoke(inProgress: Boolean, continuation: Continuation<Unit>): Any? {
        // The result is passed back as is, since a suspending call may return the
        // coroutine-suspended marker instead of Unit.
        return ClassDetailsController.dispatch(
            arrayOf<Any?>(receiver as ClassDetailsController, inProgress, continuation),
            429849618, -429849617, System.currentTimeMillis().toInt()
        );
    }
}
