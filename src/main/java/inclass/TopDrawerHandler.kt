/*
 * Suspending callback that relays the show flag to InClassController.handleShowTopDrawerChange.
 */
package inclass

internal class TopDrawerHandler(private val receiver: InClassController) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(show: Boolean) {
        receiver.handleShowTopDrawerChange(show)
    }
}
