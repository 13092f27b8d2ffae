package app

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import org.joda.time.DateTime
import org.joda.time.Minutes
import o.ScheduledClassSelector

class StartingSoonClassSelector @Injectable constructor() : ScheduledClassSelector {
    // Keeps classes starting within 30 minutes that are no more than half over, earliest first, at most three.
    override fun select(scheduledClasses: List<ScheduledClassDomainModel>): List<ScheduledClassDomainModel> =
        scheduledClasses
            .filter {
                // Each check bounds one side, since the other count turns negative. For example, a
                // 60-minute class stays until 30 minutes after its start.
                Minutes.minutesBetween(DateTime.now(), it.startTime).minutes <= 30 &&
                    Minutes.minutesBetween(it.startTime, DateTime.now()).minutes <= it.duration.dividedBy(2).toStandardMinutes().minutes
            }
            .sortedWith(compareBy<ScheduledClassDomainModel>({ it.startTime }, { it.id }))
            .take(3)
}
