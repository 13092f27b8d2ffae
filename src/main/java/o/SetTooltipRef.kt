/*
 * Wraps a TagDetailsFragmentDelegate as a two-argument suspend-style function taking the tooltip's
 * in-progress flag and a continuation. invoke forwards through the named method to the delegate's
 * static adapter.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal class SetTooltipRef(boundReceiver: Any?) : AdaptedFunctionReference(
    2, boundReceiver, TagDetailsFragmentDelegate::class.java, "setTooltipInstagramSharingInProgress",
    "setTooltipInstagramSharingInProgress(Z)Lkotlin/Unit;", 12
), Function2<Boolean, Continuation<Unit>, Any?> {

    fun setTooltipInstagramSharingInProgress(inProgress: Boolean, continuation: Continuation<in Unit>): Any? {
        // The receiver is cast to TagDetailsFragmentDelegate, so binding any other object throws
        // here. The adapter's result is returned as is.
        return TagDetailsFragmentDelegate.setTooltipAdapter(receiver as TagDetailsFragmentDelegate, inProgress, continuation)
    }

    override fun invoke(inProgress: Boolean, continuation: Continuation<Unit>): Any? {
        return setTooltipInstagramSharingInProgress(inProgress, continuation)
    }
}
