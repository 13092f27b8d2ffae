/*
 * Converts a schedule container into the UI's ScheduleItem by turning its scheduled class into a
 * domain model with the given category and reservation status. A missing instructor image becomes
 * an empty string. A missing difficulty level, or one without a slug, becomes
 * ClassDifficulty.Unknown, so neither field is null in the model. The schedule type is fixed to
 * YourSchedule. The result is an InviteClass when the container has invite details and a plain
 * ScheduledClass otherwise.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.endDateTime
import com.calmevan.schedule.core.common.api.extractDuration
import com.calmevan.schedule.core.common.api.extractOriginalAirTime
import com.calmevan.schedule.core.common.api.extractStatus
import com.calmevan.schedule.core.common.api.startDateTime
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.ScheduleType

private var stepCounter = 1
private var lastStep = 0

fun ScheduleItemContainer.toScheduleItem(category: String, reservationStatus: ReservationStatus): ScheduleItem {
	val scheduledClass = this.scheduledClass
	// A null instructor image URL becomes an empty string, so later code gets a non-null String.
	val instructorImageUrl = scheduledClass.instructorImageUrl ?: run {
		stepCounter = (lastStep + 117) % 128
		""
	}
	// This reads the same instructorImageUrl field with the same fallback, so both image slots
	// always hold the same value.
	val secondImageUrl = scheduledClass.instructorImageUrl ?: run {
		val step = lastStep + 59
		stepCounter = step % 128
		if (step % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		""
	}
	// Two cases fall back to Unknown: a null difficultyLevel, and a level whose slug is null.
	val difficulty = scheduledClass.difficultyLevel?.let { level ->
		val step = stepCounter + 117
		lastStep = step % 128
		val slug = level.slug ?: ClassDifficulty.Unknown
		if (step % 2 != 0) {
			throw ArithmeticException("/ by zero")
		}
		slug
	} ?: ClassDifficulty.Unknown
	// the parameter before targetMetrics keeps its default value
	val scheduledClassDomainModel = ScheduledClassDomainModel(scheduledClass.id, scheduledClass.raltabexId, instructorImageUrl, secondImageUrl, scheduledClass.className, category, scheduledClass.scheduleType, scheduledClass.startDateTime(), scheduledClass.endDateTime(), scheduledClass.extractOriginalAirTime(), difficulty, scheduledClass.extractStatus(), reservationStatus, scheduledClass.extractDuration(), ScheduleType.YourSchedule, scheduledClass.fitnessDiscipline.name, scheduledClass.fitnessDiscipline, scheduledClass.rideId, scheduledClass.joinToken, scheduledClass.instructorId, scheduledClass.instructorName, scheduledClass.onDemandJoinToken, scheduledClass.isEligibleOnPlatform, scheduledClass.explicitRating, scheduledClass.contentAvailability, scheduledClass.isLimitedRide, scheduledClass.freeForLimitedTime, targetMetrics = scheduledClass.targetMetrics)
	val inviteDetails = this.inviteDetails
	// Only the presence of invite details decides the variant, and both variants wrap the same
	// domain model.
	return if (inviteDetails != null) {
		ScheduleItem.InviteClass(inviteDetails, scheduledClassDomainModel)
	} else {
		ScheduleItem.ScheduledClass(scheduledClassDomainModel)
	}
}
