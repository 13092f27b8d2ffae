/*
 * Presents showPreloadErrorToast of a bound ClassDetailsView as a suspend function value over a
 * PreloadErrorInfo. Every call goes to the static suspendShowPreloadErrorToast bridge together
 * with the caller's continuation.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound suspend reference to the showPreloadErrorToast function of a [ClassDetailsView]. */
internal class ShowPreloadErrorToastRef(target: Any?) :
    AdaptedFunctionReference(
        2,
        target,
        ClassDetailsView::class.java,
        "showPreloadErrorToast",
        "showPreloadErrorToast(Lcom/calmevan/classdetails/digital/PreloadErrorInfo;)V",
        4
    ),
    suspend (PreloadErrorInfo) -> Unit {

    public fun showPreloadErrorToast(
        override: PreloadErrorInfo,
        continuation: Continuation<in Unit>
    ): Any? = ClassDetailsView.suspendShowPreloadErrorToast(receiver as ClassDetailsView, override, continuation)

    /**
     * If the bridge suspends, the caller resumes when that continuation is resumed; otherwise
     * invoke finishes with the bridge's returned value.
     */
    override suspend fun invoke(override: PreloadErrorInfo) =
        suspendCoroutineUninterceptedOrReturn<Unit> { showPreloadErrorToast(override, it) }
}
