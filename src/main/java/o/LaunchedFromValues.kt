/*
 * Turns a WeekAheadLaunchedFrom into an optional Int, where only the InProgress case carries a
 * value and the other known cases give null.
 */
package o

import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import kotlin.NoWhenBranchMatchedException

fun launchedFromValue(launchedFrom: WeekAheadLaunchedFrom): Int? {
    return launchedFromValueOrNull(launchedFrom)
}

private fun launchedFromValueOrNull(launchedFrom: WeekAheadLaunchedFrom): Int? {
    return if (launchedFrom is WeekAheadLaunchedFrom.InProgress) {
        launchedFrom.value
    } else {
        // Any value other than these three known cases throws NoWhenBranchMatchedException instead
        // of returning null.
        if (!(launchedFrom == WeekAheadLaunchedFrom.BrowsePrograms || launchedFrom == WeekAheadLaunchedFrom.Onboarding || launchedFrom == WeekAheadLaunchedFrom.ProgressReport)) {
            throw NoWhenBranchMatchedException()
        }
        null
    }
}
