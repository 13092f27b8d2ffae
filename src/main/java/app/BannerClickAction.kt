/*
 * Wraps a UserAction listener as a no-argument callback reporting
 * DAILY_RECOMMENDATIONS_BANNER_CLICK on each invocation.
 */
package app

internal class BannerClickAction(
    private val listener: (UserAction) -> Unit,
) : () -> Unit {

    fun dispatchBannerClick() {
        listener(UserAction.DAILY_RECOMMENDATIONS_BANNER_CLICK)
    }

    override fun invoke() {
        dispatchBannerClick()
    }
}
