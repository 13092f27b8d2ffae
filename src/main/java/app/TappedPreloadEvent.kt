/*
 * Analytics event sent when a class preload is tapped. It records active preloads, the navigation
 * source, and the preload and available storage sizes, added to the class details passed to the
 * base event.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.ClassDetails

class TappedPreloadEvent(
    currentVideoClass: ClassDetails,
    activePreloads: Int,
    preloadSize: Long,
    source: NavigationSource,
    storageAvailable: Long,
    analyticsFeature: AnalyticsFeature
) : AnalyticsEvent(currentVideoClass, analyticsFeature) {
    override val name: String
        get() = "Tapped Preload Class"

    init {
        putProperty("Active Preloads", activePreloads)
        putProperty("Source", source.analyticsValue())
        putProperty("Preload Size", StorageSizes.toAnalyticsValue(preloadSize))
        putProperty("Storage Available", StorageSizes.toAnalyticsValue(storageAvailable))
    }
}
