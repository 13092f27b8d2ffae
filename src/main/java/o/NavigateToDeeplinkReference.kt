/*
 * Suspending callback that forwards each card id to navigateToDeeplink, casting the receiver to
 * RawWriter on every call.
 */
package o

internal class NavigateToDeeplinkReference(
    private val receiver: Any?,
) : suspend (MoreTabCardId) -> Unit {
    override suspend fun invoke(p1: MoreTabCardId) = navigateToDeeplink(p1)

    suspend fun navigateToDeeplink(input: MoreTabCardId) = (receiver as RawWriter).navigateToDeeplink(input)
}
