/*
 * Analytics event for a cancelled preload that records progress, duration, size and navigation
 * source on top of the network and ride properties the base class adds first.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.ClassDetails

internal class PreloadCancelledEvent(
    classDetails: ClassDetails,
    percentComplete: Int,
    preloadDuration: Long,
    preloadSize: Long,
    source: NavigationSource,
    networkInfo: NetworkType
) : AnalyticsEventBase(classDetails, networkInfo) {

    init {
        putProperty("Percent Complete", percentComplete)
        putProperty("Preload Duration", preloadDuration)
        // Size is stored as formatted text, while duration stays a raw number.
        putProperty("Preload Size", formatSize(preloadSize))
        putProperty("Source", source.label)
    }

    override fun getName() = "Cancelled Preload"
}
