/*
 * Suspending callback passing each TimerData value unchanged to
 * InClassController.handleTimerUpdate.
 */
package o

internal class TimerUpdate(private val receiver: InClassController) : suspend (TimerData) -> Unit {
    override suspend operator fun invoke(time: TimerData) {
        receiver.handleTimerUpdate(time)
    }
}
