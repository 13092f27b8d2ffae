/*
 * Turns renderSections of a bound ClassDetailsView into a suspend function value over a list of
 * ClassDetailsSection. Each call, plus the caller's continuation, goes to the static
 * suspendRenderSections bridge.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound suspend reference to the renderSections function of a [ClassDetailsView]. */
internal class RenderSectionsRef(target: Any?) :
    AdaptedFunctionReference(
        2,
        target,
        ClassDetailsView::class.java,
        "renderSections",
        "renderSections(Ljava/util/List;)V",
        4
    ),
    suspend (List<ClassDetailsSection>) -> Unit {

    public fun renderSections(
        list: List<ClassDetailsSection>,
        continuation: Continuation<in Unit>
    ): Any? = ClassDetailsView.suspendRenderSections(receiver as ClassDetailsView, list, continuation)

    /**
     * Whatever the bridge returns is passed back as is, so the caller suspends only when the
     * bridge reports suspension.
     */
    override suspend fun invoke(list: List<ClassDetailsSection>) =
        suspendCoroutineUninterceptedOrReturn<Unit> { renderSections(list, it) }
}
