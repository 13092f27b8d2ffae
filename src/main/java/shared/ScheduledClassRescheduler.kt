package shared

import com.calmevan.navigation.common.NavigationSource
import org.joda.time.DateTime
import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the reschedule request (ScheduleApi.rescheduleClass, the RescheduleClass mutation through
 * ScheduleGraphQLApi, which don't build here): it fails as an unreachable server would.
 */
class ScheduledClassRescheduler @Inject constructor() {
    suspend fun rescheduleClass(classId: String, time: DateTime, source: NavigationSource): Unit =
        throw IOException("The schedule's GraphQL service is not reachable")
}
