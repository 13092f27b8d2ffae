package shared

import android.view.Window

/** Makes the [JankStatsAggregator] of a window, under the screen's name; null if it can't. */
interface JankStatsAggregatorFactory {
    fun create(window: Window, tap: String): JankStatsAggregator?
}
