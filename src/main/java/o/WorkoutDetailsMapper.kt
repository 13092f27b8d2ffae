/*
 * Maps a Workout into WorkoutDetails, picking the image, title, schedule, discipline name and
 * power by workout kind, with freestyle checked before scenic and circuits. A required ride,
 * instructor, title or discipline that is absent raises IllegalArgumentException, except where a
 * fallback is given.
 */
package o

import com.raltabex.dto.Instructor
import com.raltabex.dto.Ride
import com.raltabex.dto.Workout
import java.util.UUID
import kotlin.math.round

fun Workout.toWorkoutDetails(useImage: Boolean): WorkoutDetails =
    WorkoutDetails(
        id = id ?: UUID.randomUUID().toString(),
        image = imageFor(useImage),
        deviceTimeCreatedAt = deviceTimeCreatedAt,
        title = titleOf(),
        schedule = scheduleOf(),
        discipline = fitnessDiscipline,
        disciplineName = disciplineName(),
        power = powerLevel(),
        deviceType = deviceTypeDisplayName ?: "",
        effortZones = effortZones,
        isFreestyle = isFreestyleWorkout,
    )

private fun Workout.imageFor(useImage: Boolean): ImageSource = when {
    isFreestyleWorkout -> when {
        // Any exception from a missing ride or instructor falls back to NoImage rather than
        // failing the whole mapping.
        useImage -> try {
            ImageSource.Url(instructorOf().imageUrl)
        } catch (e: Exception) {
            ImageSource.NoImage
        }
        else -> ImageSource.NoImage
    }
    isScenicWorkout -> ImageSource.Scenic(rideOf().imageUrl)
    isCircuitsWorkout -> ImageSource.Instructor(instructorOrNull()?.imageUrl)
    else -> ImageSource.Default(instructorOf().imageUrl)
}

private fun Workout.titleOf(): String {
    if (isFreestyleWorkout) return requireNotNull(title)
    ride?.title?.let { return it }
    // The raltabex's ride title is used as is once that ride exists
    raltabex?.ride?.let { return it.title }
    return title ?: ""
}

/**
 * Timed slots need a ride, its instructor and a scheduled start; a missing instructor name becomes
 * an empty string.
 */
private fun Workout.scheduleOf(): ScheduleSlot = when {
    isFreestyleWorkout -> ScheduleSlot.Freestyle
    isScenicWorkout -> ScheduleSlot.Scenic
    isCircuitsWorkout -> ScheduleSlot.Circuits
    else -> ScheduleSlot.Timed(
        trainerName = instructorOf().name ?: "",
        startTime = requireNotNull(rideOf().scheduledStartTime),
    )
}

private fun Workout.disciplineName(): String? =
    if (isFreestyleWorkout || isCircuitsWorkout)
        requireNotNull(fitnessDiscipline).displayName
    else rideOf().fitnessDisciplineDisplayName

private fun Workout.powerLevel(): PowerLevel =
    if (totalPower > 0) PowerLevel.Known(round(totalPower / 1000.0))
    else PowerLevel.Unknown

/**
 * The workout's own ride wins over the raltabex's ride; with neither, IllegalArgumentException is
 * thrown.
 */
private fun Workout.rideOf(): Ride =
    ride ?: raltabex?.ride ?: throw IllegalArgumentException("Required value was null.")

private fun Workout.instructorOf(): Instructor =
    rideOf().instructor ?: throw IllegalArgumentException("Required value was null.")

/**
 * Circuits workouts may lack an instructor and get null; other kinds defer to instructorOf, which
 * throws.
 */
private fun Workout.instructorOrNull(): Instructor? =
    if (isCircuitsWorkout) ride?.instructor ?: raltabex?.ride?.instructor
    else instructorOf()
