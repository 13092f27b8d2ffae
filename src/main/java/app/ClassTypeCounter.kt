/*
 * Keeps a per-ride tally of scheduling calls for as long as this counter lives, and reports each
 * call together with its running count.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.raltabex.dto.Ride

/**
 * Counts scheduled classes
 */
class ClassTypeCounter @InjectConstructor constructor(private val analytics: Analytics) {

    private var counts: MutableMap<String, Int> = LinkedHashMap()

    fun trackScheduledClass(ride: Ride, source: NavigationSource, scheduleType: ScheduledClasses.ScheduledClass.ScheduleType) {
        // The first call for a ride id stores 1, the second stores 2, and so on.
        counts[ride.id] = (counts[ride.id] ?: 0) + 1
        analytics.trackEvent(ClassTypeEvent(counts[ride.id] ?: 1, ride, source, scheduleType))
    }
}
