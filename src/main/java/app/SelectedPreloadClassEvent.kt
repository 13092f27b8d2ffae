package app

import analytics.AnalyticsEvent

/**
 * Event to track selecting a preloaded class
 *
 * @property preloadedClassCount Number of preloaded classes
 * @property preloadSize Size of Preload
 * @property action Action that the user initiated
 * @property storageAvailable Free storage space available
 */
class SelectedPreloadClassEvent(
    preloadedClassCount: Int,
    preloadSize: Long,
    action: PreloadedClassAction,
    storageAvailable: Long
) : AnalyticsEvent() {
    override fun getName(): String = "Selected Preloaded Class"

    /**
     * Not tied to one class, so it extends AnalyticsEvent and carries no class details or
     * progress.
     */
    init {
        putProperty("Number of Preloaded Classes", preloadedClassCount)
        putProperty("Preload Size", preloadSize.formatSize())
        putProperty("Storage Available", storageAvailable.formatSize())
        putProperty("Action", action.analyticsValue())
    }
}
