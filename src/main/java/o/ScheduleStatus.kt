/*
 * Extension helpers classify reservation and class statuses, pick the id used to join, convert a
 * scheduled class into a Ride and turn its status into a display label.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.dto.Instructor
import com.raltabex.dto.JoinTokens
import com.raltabex.dto.Ride
import com.raltabex.dto.isYourSchedule
import org.joda.time.DateTime

/*
 * Bridges between [ScheduledClassDomainModel] / [ReservationStatus] and the
 * [ScheduledClassStatus] / [Ride] types.
 */

internal fun ScheduledClassDomainModel.joinTokenOrId(): String =
    if (scheduleType.isYourSchedule()) id else joinToken

internal fun ReservationStatus.isCountedIn(): Boolean =
    this is ReservationStatus.CountedIn

/**
 * A JoinableNow status counts only when it carries a reservationId, while CountedIn counts
 * regardless.
 */
internal fun ReservationStatus.isCountedInOrJoinable(): Boolean =
    this is ReservationStatus.CountedIn ||
        (this is ReservationStatus.JoinableNow && reservationId != null)

internal fun ReservationStatus.isJoinableNow(): Boolean =
    this is ReservationStatus.JoinableNow

internal fun ReservationStatus.isUpdating(): Boolean =
    this is ReservationStatus.Updating

internal fun ScheduledClassStatus.isNotStarted(): Boolean =
    this == ScheduledClassStatus.NOT_STARTED

internal fun ScheduledClassStatus.isEnded(): Boolean =
    this == ScheduledClassStatus.ENDED

/**
 * originalAirTime is wrapped in a new DateTime while startTime is passed through as is, and the
 * single joinToken is wrapped in JoinTokens.
 */
internal fun ScheduledClassDomainModel.toRide(): Ride = Ride(
    id = classId,
    fitnessDisc = fitnessDiscipline,
    originalAirTime = DateTime(originalAirTime),
    scheduledStartTime = startTime,
    difficultyLevel = classDifficulty,
    duration = duration,
    joinTokens = JoinTokens(joinToken),
    title = classTitle,
    instructor = Instructor(id = instructorId, name = instructorName),
)

/**
 * Maps the class status into a user-facing label.
 */
internal fun ScheduledClassDomainModel.statusLabel(): String = when (status) {
    // A not-started class whose reservation is joinable now reads as Active, otherwise as
    // Upcoming.
    ScheduledClassStatus.NOT_STARTED ->
        if (reservation.isJoinableNow()) "Active" else "Upcoming"
    // A started class is labelled Elapsed whatever its reservation state.
    ScheduledClassStatus.STARTED -> "Elapsed"
    ScheduledClassStatus.ENDED -> "Past"
}
