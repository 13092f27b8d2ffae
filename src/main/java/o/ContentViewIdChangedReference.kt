/*
 * Wraps NavigationSidebar's content-view-id handler as a suspend (Int) -> Unit value so it can be
 * passed to code that expects a suspend function.
 */
package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class ContentViewIdChangedReference(
    private val receiver: NavigationSidebar
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(p1: Int) = onLastSelectedContentViewIdChanged(p1)

    suspend fun onLastSelectedContentViewIdChanged(p0: Int) {
        // The handler gets the raw continuation, and its return value is the result: returning
        // COROUTINE_SUSPENDED suspends until the handler resumes the continuation.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            NavigationSidebar.onContentViewIdChanged(receiver, p0, continuation)
        }
    }
}
