package app

import com.raltabex.dto.ClassDetails

/**
 * Analytics Event When Preload has finished
 *
 * @property details Class Details
 * @property preloadSize Size of Preload
 * @property storageAvailable Free storage space available
 * @property progress Current Numerical Progress Data of the preload
 * @property retries Number of retries during the preload process
 * @property preloadDuration Time that the preload process took
 */
class PreloadFinishedEvent(
    details: ClassDetails,
    preloadSize: Long,
    storageAvailable: Long,
    progress: ProgressData,
    retries: Int,
    preloadDuration: Long
) : ClassAnalyticsEvent(details, progress) {
    override val name: String
        get() = "Finished Preload"

    /**
     * Both sizes go through formatSize, while the retry count and duration are sent as raw
     * numbers.
     */
    init {
        putProperty("Storage Available", storageAvailable.formatSize())
        putProperty("Preload Size", preloadSize.formatSize())
        putProperty("Number of Retries", retries)
        putProperty("Preload Duration", preloadDuration)
    }
}
