package o

import java.util.concurrent.CancellationException

/**
 * Publishes a failure result for the given error, unless the error is a cancellation.
 */
internal class ScheduleFailureHandler(
    private val viewModel: LiveScheduleViewModel
) : (Throwable, Throwable) -> Unit {

    /**
     * Only the second argument is checked and wrapped; the first is ignored. Cancellations publish
     * no result.
     */
    override fun invoke(throwable: Throwable, context: Throwable) {
        if (context !is CancellationException) {
            viewModel.scheduleResult
                .setValue(
                    BeanPropertyFilter.cancel(ScheduleError.Wrapped(context))
                )
        }
    }
}
