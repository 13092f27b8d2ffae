/*
 * Maps where the week-ahead screen was launched from to an optional id: only InProgress carries
 * its value, and the others give null.
 */
package o

import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom

object WeekAheadLaunchMapper {
    @JvmStatic
    fun toLaunchId(from: WeekAheadLaunchedFrom): Int? = when (from) {
        is WeekAheadLaunchedFrom.InProgress -> from.value
        WeekAheadLaunchedFrom.BrowsePrograms -> null
        WeekAheadLaunchedFrom.Onboarding -> null
        WeekAheadLaunchedFrom.ProgressReport -> null
    }
}
