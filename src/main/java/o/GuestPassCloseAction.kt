/*
 * Wraps the screen presenter's onClose as a no-argument callback, looked up at call time.
 */
package o

internal class GuestPassCloseAction(private val screen: GuestPassScreen) : () -> Unit {
    override fun invoke() = screen.presenter.onClose()
}
