/*
 * Wraps the screen presenter's onRefresh as a no-argument callback, looked up at call time.
 */
package o

internal class GuestPassRefreshAction(private val screen: GuestPassScreen) : () -> Unit {
    override fun invoke() = screen.presenter.onRefresh()
}
