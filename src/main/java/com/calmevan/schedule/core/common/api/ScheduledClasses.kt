/*
 * Extension helpers turn a scheduled class, whose times are stored as epoch seconds, into Joda
 * date-times, status values, a ride summary and join tokens, and read a class response's schedule
 * data with entry values preferred over fallback values. The in-progress, joinable and over checks
 * compare against the current clock on every call, so their results change as time passes.
 * Reservation status is decided in priority order: updating, then joinable, then over, and finally
 * the invite status and scheduled flag choose between counted out and counted in.
 */
package com.calmevan.schedule.core.common.api

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.ReservationStatus.CountedIn
import com.calmevan.schedule.core.common.ReservationStatus.CountedOut
import com.calmevan.schedule.core.common.ReservationStatus.JoinableNow
import com.calmevan.schedule.core.common.ReservationStatus.Unavailable
import com.calmevan.schedule.core.common.ReservationStatus.Updating
import com.calmevan.schedule.core.common.api.ScheduledClasses.ScheduledClass.ScheduleType
import com.calmevan.schedule.core.common.api.ScheduledClasses.ScheduledClass.ScheduleType.ENCORE
import com.calmevan.schedule.core.common.api.ScheduledClasses.ScheduledClass.ScheduleType.LIVE
import com.calmevan.schedule.core.common.api.ScheduledClasses.ScheduledClass.ScheduleType.ON_DEMAND
import com.calmevan.schedule.core.common.api.ScheduledClasses.ScheduledClass.ScheduleType.PREMIERE
import com.calmevan.schedule.core.common.api.ScheduledClasses.ScheduledClass.ScheduleType.SESSION
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.raltabex.dto.DifficultyLevel
import com.raltabex.dto.Ride
import com.raltabex.dto.cues.TargetMetricsType
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import o.ClassResponse
import o.ClassResponse.ScheduleData
import o.ClassStatus
import o.JoinTokenVariant
import o.SlotKind
import o.TargetMetric
import o.toClassDifficulty
import org.joda.time.DateTime

/**
 * Converts epoch seconds to milliseconds, so 90 becomes 90000; the Long literal makes the product
 * a Long.
 */
val ScheduledClasses.ScheduledClass.scheduledStartTimeMillis get() = scheduledStartTime * 1000L
val ScheduledClasses.ScheduledClass.scheduledStartTimeAsDuration get() = scheduledStartTime.toDuration(DurationUnit.SECONDS)

/**
 * Only session classes consult the variant; live, encore and premiere always use the standard
 * token, on demand always uses the on-demand token, and a null token from any branch becomes an
 * empty string.
 */
fun ScheduledClasses.ScheduledClass.correctedJoinToken(joinTokenVariant: JoinTokenVariant): String {
    return when (scheduleType) {
        LIVE, ENCORE, PREMIERE -> joinToken
        SESSION -> when (joinTokenVariant) {
            JoinTokenVariant.OnDemand -> onDemandJoinToken
            JoinTokenVariant.Standard -> joinToken
        }
        ON_DEMAND -> onDemandJoinToken
    } ?: ""
}

fun ScheduleType.isLive() = this == LIVE
fun ScheduleType.isEncore() = this == ENCORE
fun ScheduleType.isPremiere() = this == PREMIERE
fun ScheduleType.isSession() = this == SESSION
fun ScheduleType.isLiveEncorePremiere() = isLive() || isEncore() || isPremiere()
fun ScheduleType.isOnDemandOrSession() = this == ON_DEMAND || this == SESSION
/**
 * Every type except on demand, session included, counts as having a live leaderboard.
 */
fun ScheduleType.hasLiveLeaderboard() = this != ON_DEMAND
fun ScheduleType.analyticsValue() = when (this) {
    LIVE -> "Live"
    ENCORE -> "Encore"
    PREMIERE -> "Premiere"
    // Session and on demand share one analytics label.
    SESSION, ON_DEMAND -> "On-Demand"
}

fun ScheduledClasses.ScheduledClass.toRide(): Ride =
    Ride(
        id = rideId,
        fitnessDiscipline = fitnessDiscipline,
        numberRatings = totalWorkouts,
        originalAirTimeJodaDateTime = DateTime(classOriginalAirTime),
        title = className,
    )

/**
 * The branches are checked top to bottom, so an updating flag overrides every time-based state.
 */
fun ScheduleItemContainer.extractReservationStatus(updating: Boolean, joinInProgressGracePeriod: org.joda.time.Duration): ReservationStatus {
    val userFromInvite = inviteDetails?.authedInvitedUser
    val userFromInviteStatus = userFromInvite?.invitedUserStatus

    return when {
        updating -> Updating
        // Joinable is tested before over, and joinable requires the end to lie in the future, so a
        // finished class falls through to Unavailable.
        scheduledClass.isJoinable(joinInProgressGracePeriod) -> JoinableNow(
            scheduledClass.joinToken,
            scheduledClass.scheduleType,
            scheduledClass.isEligibleOnPlatform,
            scheduledClass.contentAvailability,
            scheduledClass.isLimitedRide,
            scheduledClass.freeForLimitedTime
        )
        scheduledClass.isOver() -> Unavailable
        // Counted out when the invite is not accepted and either some invite status exists or
        // there is no invite status and isScheduled is false or null; an accepted invite always
        // reaches CountedIn regardless of isScheduled.
        userFromInviteStatus != InvitedUserStatus.Accepted && (userFromInviteStatus != null || scheduledClass.isScheduled != true) -> CountedOut
        else -> CountedIn(scheduledClass.joinToken)
    }
}

fun ScheduledClasses.ScheduledClass.extractStatus(): ClassStatus =
    when {
        // A class whose start is still ahead matches neither branch and yields NOT_STARTED.
        isInProgress() -> ClassStatus.STARTED
        isOver() -> ClassStatus.ENDED
        else -> ClassStatus.NOT_STARTED
    }

fun ScheduledClasses.ScheduledClass.startDateTime(): DateTime = DateTime(scheduledStartTime * 1000)
fun ScheduledClasses.ScheduledClass.endDateTime(): DateTime = DateTime(endTime * 1000)
fun ScheduledClasses.ScheduledClass.isInProgress(): Boolean = startDateTime().isBeforeNow && endDateTime().isAfterNow
/**
 * The grace period opens the join window early: with five minutes of grace, a class starting at
 * 10:00 is joinable from 09:55 until its end.
 */
fun ScheduledClasses.ScheduledClass.isJoinable(joinInProgressGracePeriod: org.joda.time.Duration): Boolean =
    startDateTime().minus(joinInProgressGracePeriod.millis).isBeforeNow && endDateTime().isAfterNow
fun ScheduledClasses.ScheduledClass.isOver(): Boolean = endDateTime().isBeforeNow
/**
 * Subtracts the start's milliseconds from the end, so a 600-second class yields 600000 ms.
 */
fun ScheduledClasses.ScheduledClass.extractDuration(): org.joda.time.Duration = org.joda.time.Duration(endDateTime().minus(startDateTime().millis).millis)
fun ScheduledClasses.ScheduledClass.extractOriginalAirTime(): DateTime? {
    // Null when no original start time is present.
    return originalScheduledStartTime?.let { DateTime(originalScheduledStartTime * 1000) }
}

fun ScheduledClasses.ScheduledClass.isUserGatedFromThisExclusiveClass(): Boolean {
    return contentAvailability == ContentAvailability.ALL
}

fun ScheduledClasses.ScheduledClass.isPremiumQuotaClass(): Boolean {
    return contentAvailability == ContentAvailability.PREMIUM && isLimitedRide
}

/**
 * A missing entry or any kind not listed maps to ON_DEMAND.
 */
val ClassResponse.type: ScheduleType
    get() = when (data.entry?.kind) {
        SlotKind.LIVE -> ScheduleType.LIVE
        SlotKind.PREMIERE -> ScheduleType.PREMIERE
        SlotKind.ENCORE -> ScheduleType.ENCORE
        SlotKind.SESSION -> ScheduleType.SESSION
        else -> ScheduleType.ON_DEMAND
    }

/**
 * Uses the entry's air time, otherwise the fallback's, otherwise null.
 */
val ClassResponse.airTime: DateTime?
    get() = data.entry?.airTime ?: data.fallback?.airTime

val ScheduleData.difficultyLevel: DifficultyLevel?
    get() {
        // The entry's difficulty wins; the fallback's is used only when the entry has none
        entry?.difficulty?.let { difficulty ->
            return DifficultyLevel(
                slug = difficulty.label,
                classDifficulty = difficulty.code.toClassDifficulty(),
            )
        }
        return fallback?.difficulty?.let { difficulty ->
            DifficultyLevel(
                slug = difficulty.label,
                classDifficulty = difficulty.code.toClassDifficulty(),
            )
        }
    }

/**
 * Each instructor getter checks the entry, then the fallback, and returns an empty string when
 * neither has a value.
 */
val ScheduleData.instructorId: String
    get() = entry?.instructor?.id ?: fallback?.instructor?.id ?: ""

val ScheduleData.instructorName: String
    get() = entry?.instructor?.name ?: fallback?.instructor?.name ?: ""

val ScheduleData.instructorImageUrl: String
    get() = entry?.instructor?.images?.avatar?.url ?: fallback?.instructor?.images?.avatar?.url ?: ""

/**
 * Reads only the entry, with no fallback.
 */
val ScheduleData.raltabexId: String
    get() = entry?.raltabexRef?.profile?.id ?: ""

val ScheduleData.explicitRating: Int
    get() = entry?.explicitRating ?: fallback?.explicitRating ?: 0

val ScheduleData.targetMetrics: Set<TargetMetricsType>
    get() {
        // The entry's sections win; the fallback's are used only when the entry has none
        val targetMetrics = entry?.sections?.flatMap { section ->
            section.group.metrics?.map { metric -> metric.kind ?: TargetMetric.UNKNOWN__ }.orEmpty()
        }?.map { metric -> metric.toTargetMetricsType() }
            ?: fallback?.sections?.flatMap { section ->
                section.group.metrics?.map { metric -> metric.kind ?: TargetMetric.UNKNOWN__ }.orEmpty()
            }?.map { metric -> metric.toTargetMetricsType() }
        // An entry whose sections list is present but empty still wins, giving an empty set;
        // duplicate metrics collapse into one; metrics without a kind become UNKNOWN.
        return targetMetrics?.toSet() ?: emptySet()
    }

private fun TargetMetric.toTargetMetricsType(): TargetMetricsType =
    if (this == TargetMetric.UNKNOWN__) {
        TargetMetricsType.UNKNOWN
    } else {
        // valueOf throws IllegalArgumentException when the raw value matches no TargetMetricsType
        // constant name.
        TargetMetricsType.valueOf(rawValue)
    }
