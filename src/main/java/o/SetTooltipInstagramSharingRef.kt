/*
 * Exposes setTooltipInstagramSharingInProgress of a bound ClassDetailsView as a suspend function
 * value taking one Boolean. invoke and the named method both route to the static
 * suspendSetTooltipInstagramSharingInProgress bridge.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound suspend reference to the setTooltipInstagramSharingInProgress function of a [ClassDetailsView]. */
internal class SetTooltipInstagramSharingRef(target: Any?) :
    AdaptedFunctionReference(
        2,
        target,
        ClassDetailsView::class.java,
        "setTooltipInstagramSharingInProgress",
        "setTooltipInstagramSharingInProgress(Z)Lkotlin/Unit;",
        12
    ),
    suspend (Boolean) -> Unit {

    /**
     * The continuation must be the caller's own, which invoke supplies uninterceptedly. A receiver
     * that is not a ClassDetailsView makes the cast throw.
     */
    public fun setTooltipInstagramSharingInProgress(z: Boolean, continuation: Continuation<in Unit>): Any? =
        ClassDetailsView.suspendSetTooltipInstagramSharingInProgress(receiver as ClassDetailsView, z, continuation)

    override suspend fun invoke(z: Boolean) =
        suspendCoroutineUninterceptedOrReturn<Unit> { setTooltipInstagramSharingInProgress(z, it) }
}
