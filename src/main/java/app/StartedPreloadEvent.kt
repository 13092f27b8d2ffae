package app

import com.raltabex.dto.ClassDetails

/**
 * Analytics Event When Preloader starts a new class preload
 *
 * @property details Class Details
 * @property activePreloads Number of active preloads
 * @property preloadSize Size of Preload
 * @property progress Current Numerical Progress Data of the preload
 */
class StartedPreloadEvent(
    details: ClassDetails,
    activePreloads: Int,
    preloadSize: Long,
    progress: ProgressData
) : ClassAnalyticsEvent(details, progress) {
    override val name: String
        get() = "Started Preload"

    /**
     * Details and progress go to ClassAnalyticsEvent; only the active count and formatted size are
     * added here.
     */
    init {
        putProperty("Active Preloads", activePreloads)
        putProperty("Preload Size", preloadSize.formatSize())
    }
}
