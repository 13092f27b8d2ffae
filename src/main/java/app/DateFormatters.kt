package app

import o.ApiDateFormat
import org.joda.time.format.DateTimeFormatter

/**
 * The format of the dates that PerformanceRepository puts in the workouts queries (stats_from,
 * stats_to, from, to): ISO 8601, the format of the client's other dates sent to the API
 * (o.ApiDateFormat).
 */
object DateFormatters {
    val API_FORMATTER: DateTimeFormatter = ApiDateFormat.INotificationSideChannel
}
