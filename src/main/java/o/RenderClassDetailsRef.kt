/*
 * Adapts renderClassDetails of a bound ClassDetailsView into a suspend function value taking one
 * nullable LoadedValue. invoke captures the current continuation and hands it, with the argument,
 * to the static suspendRenderClassDetails bridge on ClassDetailsView.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound suspend reference to the renderClassDetails function of a [ClassDetailsView]. */
internal class RenderClassDetailsRef(target: Any?) :
    AdaptedFunctionReference(
        2,
        target,
        ClassDetailsView::class.java,
        "renderClassDetails",
        "renderClassDetails(Lcom/raltabex/common/base/LoadedValue;)V",
        4
    ),
    suspend (LoadedValue<ClassDetails, out Throwable>?) -> Unit {

    /**
     * The receiver cast throws an exception if the bound target is not a ClassDetailsView.
     */
    public fun renderClassDetails(
        filter: LoadedValue<ClassDetails, out Throwable>?,
        continuation: Continuation<in Unit>
    ): Any? = ClassDetailsView.suspendRenderClassDetails(receiver as ClassDetailsView, filter, continuation)

    override suspend fun invoke(filter: LoadedValue<ClassDetails, out Throwable>?) =
        suspendCoroutineUninterceptedOrReturn<Unit> { renderClassDetails(filter, it) }
}
