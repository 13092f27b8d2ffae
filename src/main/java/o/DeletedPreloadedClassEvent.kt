/*
 * Builds the analytics event with the fixed name "Deleted Preloaded Class". The constructor
 * records the source's tracking name, the storage available, the preload size, and the modify
 * type's description. It then adds ride-derived properties when class details are given. Counters
 * in the companion object are shared by every instance and are updated modulo 128 in both the
 * constructor and getName.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.ClassDetails

class DeletedPreloadedClassEvent(
    classDetails: ClassDetails?,
    source: NavigationSource,
    preloadStorageAvailable: Long,
    sizeOfClassToBeRelocated: Long,
    modifyType: ModifyType
) : AnalyticsEvent() {
    override fun getName(): String {
            val i = stateD + 33
            stateC = i % 128
            if (i % 2 == 0) {
                try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
            val i3 = stateC + 91
            stateD = i3 % 128
            if (i3 % 2 != 0) {
                // Throws NullPointerException on this path
                try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
            return "Deleted Preloaded Class"
        }

    init {
        try {
            putProperty("Source", source.trackingName())
            // Both sizes arrive as raw Long values, and SizeFormatter's output is stored in their
            // place, not the numbers.
            putProperty("Storage Available", SizeFormatter.format(preloadStorageAvailable))
            putProperty("Preload Size", SizeFormatter.format(sizeOfClassToBeRelocated))
            putProperty("Modify Type", modifyType.describe())
            // Without class details the event still carries the four base properties, just without
            // any ride data.
            if (classDetails != null) {
                putAllProperties(RideProperties(classDetails.ride).toProperties())
                val i = stateD + 7
                stateC = i % 128
            }
            val i2 = stateC + 11
            stateD = i2 % 128
        } catch (e: Exception) {
            throw e
        }
    }

    companion object {
        private var stateC:Int = 1
        private var stateD:Int = 0
    }
}
