/*
 * Builds the analytics event for a deleted preloaded class. The init block records the navigation
 * source, the storage available and preload size as formatted sizes, and the modify type. It then
 * adds ride properties when class details are given, and getName supplies the fixed event name.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.ClassDetails

class PreloadedClassInfo(
    classDetails: ClassDetails?,
    source: NavigationSource,
    storageAvailable: Long,
    preloadSize: Long,
    modifyType: PreloadModifyType
) : AnalyticsEvent() {

    override fun getName(): String {
        val i = 2 % 2
        val i2 = seed + 85
        guard = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 51 / 0
        }
        return "Deleted Preloaded Class"
    }

    companion object {
        // Call counters; their parity keeps the throwing branch unreachable.
        private var guard = 0
        private var seed = 1
    }

    init {
        putProperty("Source", source.name)
        putProperty("Storage Available", StorageSizeFormatter.formatSize(storageAvailable))
        putProperty("Preload Size", StorageSizeFormatter.formatSize(preloadSize))
        putProperty("Modify Type", modifyType.toPropertyValue())
        // With null classDetails the ride properties are left out, while the four properties set
        // above stay in place.
        if (classDetails != null) {
            putAllProperties(RideEventProperties(classDetails.ride).toProperties())
            val i2 = seed + 101
            guard = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 4 / 5
            } else {
                val i3 = 2 % 2
            }
        }
        val i4 = seed + 57
        guard = i4 % 128
        val i5 = i4 % 2
    }
}
