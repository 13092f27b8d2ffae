package app

import o.findBeanSerializer
import org.joda.time.format.DateTimeFormatter

/**
 * The format of the dates that PerformanceRepository puts in the workouts queries (stats_from,
 * stats_to, from, to): ISO 8601, the format of the client's other dates sent to the API
 * (o.findBeanSerializer).
 */
object DateFormatters {
    val API_FORMATTER: DateTimeFormatter = findBeanSerializer.INotificationSideChannel
}
