package o

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.extensions.chooseJoinToken
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Maps a [Ride] and its [Raltabex] to a [ScheduledClassDomainModel].
 */
class ScheduledClassMapper @Injectable constructor(
    private val reservationChecker: ReservationChecker,
    private val scheduleLabels: ScheduleLabels,
    private val subtitleFormatter: SubtitleFormatter
) {

    /**
     * Map a [Ride] and [Raltabex] to a [ScheduledClassDomainModel].
     */
    fun toDomainModel(
        ride: Ride,
        raltabex: Raltabex
    ): ScheduledClassDomainModel {
        // Flags are tested in this order, so a raltabex with several flags set takes the first
        // match, and a premiere is never reported as a session, encore or live class.
        val scheduleType = when {
            raltabex.isPremiere -> ScheduledClasses.ScheduledClass.ScheduleType.PREMIERE
            raltabex.isSession -> ScheduledClasses.ScheduledClass.ScheduleType.SESSION
            raltabex.isEncore -> ScheduledClasses.ScheduledClass.ScheduleType.ENCORE
            raltabex.isLive -> ScheduledClasses.ScheduledClass.ScheduleType.LIVE
            else -> ScheduledClasses.ScheduledClass.ScheduleType.ON_DEMAND
        }
        // One token serves as the model id and the join token, and it is the key checked by
        // reservationChecker.isUpdating.
        val joinToken = raltabex.chooseJoinToken(ride)

        // The instructor image falls back to the ride image and then to "". isFavorite is always
        // true and endTime is always null here.
        return ScheduledClassDomainModel(
            id = joinToken,
            raltabexId = raltabex.id!!,
            instructorImageUrl = (ride.instructor?.imageUrl ?: ride.imageUrl) ?: "",
            imageUrl = ride.imageUrl ?: "",
            title = ride.title,
            subtitle = subtitleFormatter.format(ride),
            scheduleType = scheduleType,
            scheduledStartTime = ride.scheduledStartTime,
            startTime = if (scheduleType.isOnDemandOrSession()) {
                // When isOnDemandOrSession holds, the start comes from pedalingStartTime.
                // Premiere, encore and live classes use scheduledStartTime instead.
                raltabex.pedalingStartTime!!
            } else {
                raltabex.scheduledStartTime!!
            },
            endTime = null,
            difficultyLevel = ride.difficultyLevel,
            reservationStatus = scheduleStatus(
                raltabex = raltabex,
                reservationChecker = reservationChecker,
                scheduleType = scheduleType,
                joinToken = joinToken,
                contentAvailability = ride.contentAvailability,
                isLimitedRide = ride.isLimitedRide,
                freeForLimitedTime = ride.freeForLimitedTime
            ),
            viewState = viewStateOf(raltabex),
            duration = ride.duration ?: Duration(0L),
            scheduleSource = ScheduleType.Raltabex,
            disciplineName = ride.fitnessDiscipline.name,
            fitnessDiscipline = ride.fitnessDiscipline,
            classId = ride.id ?: "",
            joinToken = joinToken,
            instructorId = ride.instructorId ?: "",
            instructorName = ride.instructorName,
            onDemandVideoUrl = ride.joinTokens?.onDemand,
            isFavorite = true,
            explicitRating = ride.explicitRating,
            contentAvailability = ride.contentAvailability,
            isLimitedRide = ride.isLimitedRide,
            freeForLimitedTime = ride.freeForLimitedTime,
            fitnessInstructorDesignations = emptySet()
        )
    }

    /**
     * The branches are tested in order and the first match wins. A pending update overrides
     * everything, and an ended live class is Unavailable even with a reservation. An in-progress
     * class is JoinableNow whether or not the user reserved. Example: start 10:00, 45-minute ride,
     * now 10:30 and labels say joinable gives JoinableNow. At 10:50 with a reservation id it gives
     * CountedIn.
     */
    private fun scheduleStatus(
        raltabex: Raltabex,
        reservationChecker: ReservationChecker,
        joinToken: String,
        scheduleType: ScheduledClasses.ScheduledClass.ScheduleType,
        contentAvailability: ContentAvailability,
        isLimitedRide: Boolean,
        freeForLimitedTime: Boolean
    ): ReservationStatus = when {
        reservationChecker.isUpdating(joinToken, null) -> {
            ReservationStatus.Updating
        }
        raltabex.isLiveClassOver -> {
            ReservationStatus.Unavailable
        }
        isInProgress(raltabex) -> {
            val reservationId = raltabex.authedUserReservationId
            // Every in-progress class is reported as joinable.
            val canJoinClass = true
            ReservationStatus.JoinableNow(
                reservationId,
                scheduleType,
                canJoinClass,
                contentAvailability,
                isLimitedRide,
                freeForLimitedTime
            )
        }
        raltabex.authedUserReservationId != null -> {
            ReservationStatus.CountedIn(joinToken)
        }
        // This is reached only with no reservation and no class in progress. A null start time
        // falls through to CountedOut.
        raltabex.scheduledStartTime?.isBeforeNow == true -> {
            ReservationStatus.Unavailable
        }
        else -> {
            ReservationStatus.CountedOut
        }
    }

    private fun isInProgress(raltabex: Raltabex): Boolean {
        val ride = raltabex.ride
        return if (raltabex.hasScheduledStartTime() && ride != null && ride.hasDuration) {
            // True once now is past start plus duration. A null scheduledStartTime returns false
            // even though hasScheduledStartTime passed.
            val classEndTime = DateTime.now().isAfter(
                raltabex.scheduledStartTime?.plus(ride.duration) ?: return false
            )
            if (!classEndTime) {
                scheduleLabels.isJoinable(raltabex)
            } else false
        } else false
    }

    /**
     * Uses the same order as scheduleStatus, so an ended live class shows ENDED even if
     * isInProgress would hold.
     */
    private fun viewStateOf(raltabex: Raltabex) = when {
        raltabex.isLiveClassOver -> ClassViewState.ENDED
        isInProgress(raltabex) -> ClassViewState.STARTED
        else -> ClassViewState.NOT_STARTED
    }
}
