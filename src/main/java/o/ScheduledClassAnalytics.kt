package o

import app.secondsUntil
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.segment.analytics.Properties
import org.joda.time.DateTime

/** The member count argument of the "Shared Class" event. */
typealias MemberCountInfo = shared.PlansData

/** A class the member has counted in to is scheduled. */
fun ReservationStatus.isScheduled(): Boolean = this is ReservationStatus.CountedIn

fun DateTime.secondsUntilNow(): Long = secondsUntil

/** The instructor of a scheduled class, as analytics properties. */
fun ScheduledClassDomainModel.toInstructorTaggingProperties(): Map<String, Any?> =
    mapOf("Instructor ID" to instructorId, "Instructor Name" to instructorName)

/** Analytics properties without the keys whose values are missing. */
class AnalyticsPropertyMap(private val properties: Map<String, Any?>) {
    fun toMap(): Map<String, Any> = properties.filterValues { it != null }.mapValues { it.value!! }
}

/** Puts the property only when [value] is not null. */
fun Properties.putOptional(key: String, value: Any?) {
    if (value != null) put(key, value)
}

/** "birthday_party" as "Birthday Party". */
fun String.formatSlug(): String =
    split('_', '-').filter { it.isNotEmpty() }.joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
