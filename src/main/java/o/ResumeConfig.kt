/*
 * Holds timing settings for resuming: by default a 45 second timeout and 5 seconds each for retry
 * delay and poll interval, plus the resume behavior defaults.
 */
package o

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class ResumeConfig(
    val timeout: Duration = 45.toDuration(DurationUnit.SECONDS),
    val retryDelay: Duration = 5.toDuration(DurationUnit.SECONDS),
    val pollInterval: Duration = 5.toDuration(DurationUnit.SECONDS),
    val resume: ResumeBehavior = ResumeBehavior.defaults(),
) {
    /**
     * Prints all four values under its own labels, not the property names.
     */
    override fun toString(): String =
        "performConfigurationChanged(INotificationSideChannel=$timeout, cancel=$retryDelay, cancelAll=$pollInterval, values=$resume)"
}
