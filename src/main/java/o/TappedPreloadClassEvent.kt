/*
 * An analytics event for tapping to preload a class. On top of the class details properties, it
 * adds the active preload count, the source's analytics name, and two sizes formatted by
 * StorageSizes.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.ClassDetails

class TappedPreloadClassEvent(classDetails: ClassDetails, activePreloads: Int, preloadSize: Long, source: NavigationSource, storageAvailable: Long, context: ClassEventContext) : ClassDetailsEvent(classDetails, context) {
    init {
        putProperty("Active Preloads", activePreloads)
        putProperty("Source", source.analyticsName())
        putProperty("Preload Size", StorageSizes.format(preloadSize))
        putProperty("Storage Available", StorageSizes.format(storageAvailable))
    }

    override fun getName(): String {
        return "Tapped Preload Class"
    }
}
