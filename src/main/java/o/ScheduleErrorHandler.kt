/*
 * Publishes the second throwable to the view model's liveData as a failure Outcome, except when it
 * is a cancellation.
 */
package o

import java.util.concurrent.CancellationException

class ScheduleErrorHandler(private val error: ScheduleViewModel) : (Throwable, Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable, throwable2: Throwable) {
        // Coroutine cancellation uses this exception type, so cancelled work posts no error.
        if (throwable2 is CancellationException) return
        error.liveData.value = Outcome.Failure(ScheduleError.Failure(throwable2))
    }
}
