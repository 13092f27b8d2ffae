/*
 * Suspending callback passing each Boolean show flag to
 * InClassController.handleShowTopDrawerChange.
 */
package o

internal class ShowTopDrawerChange(private val receiver: InClassController) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(show: Boolean) {
        receiver.handleShowTopDrawerChange(show)
    }
}
