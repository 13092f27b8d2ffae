/*
 * Suspending callback that hands each TimerData update to InClassController.handleTimerUpdate.
 */
package inclass

internal class TimerUpdateHandler(private val receiver: InClassController) : suspend (TimerData) -> Unit {
    override suspend operator fun invoke(data: TimerData) {
        receiver.handleTimerUpdate(data)
    }
}
