package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import org.joda.time.DateTime
import org.joda.time.Minutes

// Keeps classes that pass the reservation check and have run for at most 90% of their duration
fun List<ScheduledClassDomainModel>.filterNearStart(): List<ScheduledClassDomainModel> =
    filter {
        with(it) {
            // Duration 60 minutes allows 54: started 54 minutes ago stays, 55 is dropped; future
            // starts pass.
            Reservations.isReserved(reservation) &&
                Minutes.minutesBetween(startTime, DateTime.now()).minutes <= duration.multipliedBy(9).dividedBy(10).toStandardMinutes().minutes
        }
    }
