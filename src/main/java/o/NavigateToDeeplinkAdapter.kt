/*
 * A callable suspend wrapper that forwards a MoreCardId to the delegate's navigateToDeeplink.
 */
package o

private class NavigateToDeeplinkAdapter(
    private val receiver: MoreTabDelegate
) {
    suspend operator fun invoke(value: MoreCardId) {
        receiver.navigateToDeeplink(value)
    }
}
