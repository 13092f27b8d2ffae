/*
 * Converts a Workout into a WorkoutInfo for display, picking the image, label, title, discipline
 * name and output by workout kind: freestyle, scenic, circuits, or otherwise an instructor-led
 * ride. The private helpers look up the ride on the workout itself first and then under raltabex,
 * and many of them throw IllegalArgumentException when a required field is null.
 */
package app

import com.raltabex.dto.Instructor
import com.raltabex.dto.Ride
import com.raltabex.dto.Workout
import java.util.UUID
import kotlin.math.rint

fun Workout.toWorkoutInfo(useFallbackImage: Boolean) = WorkoutInfo(
    id = id ?: UUID.randomUUID().toString(),
    imageSource = imageSource(useFallbackImage),
    deviceTimeCreatedAt = deviceTimeCreatedAt,
    title = displayTitle,
    sessionLabel = sessionLabel,
    fitnessDiscipline = fitnessDiscipline,
    disciplineName = disciplineName,
    totalOutput = totalOutput,
    deviceTypeDisplayName = deviceTypeDisplayName ?: "",
    effortZones = effortZones,
    isNotFreestyle = isNotFreestyle
)

private val Workout.isNotFreestyle: Boolean get() = !isFreestyleWorkout

private fun Workout.imageSource(useFallbackImage: Boolean): ImageSource {
    // The branches are checked in order, so a workout flagged as both freestyle and scenic is
    // handled as freestyle.
    return when {
        isFreestyleWorkout -> {
            when {
                // Without a resolvable instructor there is no fallback image at all
                useFallbackImage -> try {
                    ImageSource.Fallback(requireInstructor.imageUrl)
                } catch (e: Exception) {
                    ImageSource.None
                }

                else -> ImageSource.None
            }
        }
        isScenicWorkout -> ImageSource.Scenic(requireRide.imageUrl)
        // Circuits workouts may have no instructor, so this image URL can be null.
        isCircuitsWorkout -> ImageSource.Circuits(findInstructor()?.imageUrl)
        else -> ImageSource.Instructor(requireInstructor.imageUrl)
    }
}

private fun Workout.findInstructor(): Instructor? {
    return when {
        !isCircuitsWorkout -> requireInstructor
        else -> ride?.instructor ?: raltabex?.ride?.instructor
    }
}

/**
 * Throws when there is no ride, or when the ride has no instructor.
 */
private val Workout.requireInstructor: Instructor get() = requireNotNull(requireRide.instructor)

/**
 * Prefers the direct ride over the one under raltabex. Throws IllegalArgumentException when neither
 * exists.
 */
private val Workout.requireRide: Ride get() = requireNotNull(ride ?: raltabex?.ride)

private val Workout.sessionLabel: SessionLabel
    get() {
        return when {
            isFreestyleWorkout -> SessionLabel.Freestyle
            isScenicWorkout -> SessionLabel.Scenic
            isCircuitsWorkout -> SessionLabel.Circuits
            else -> SessionLabel.Named(requireInstructor.name ?: "", requireNotNull(requireRide.scheduledStartTime))
        }
    }

private val Workout.displayTitle: String
    get() {
        val freestyle = isFreestyleWorkout
        return when {
            freestyle -> requireNotNull(title)
            // A ride found through the Raltabex wrapper supplies the title as it is
            else -> ride?.title ?: raltabex?.ride?.let { return it.title } ?: title ?: ""
        }
    }

private val Workout.disciplineName: String
    get() {
        // Freestyle and circuits workouts take the name from their own discipline, which must be
        // non-null.
        return if (isFreestyleWorkout || isCircuitsWorkout) requireNotNull(fitnessDiscipline).displayName else requireRide.fitnessDisciplineDisplayName
    }

private val Workout.totalOutput: TotalOutput
    get() {
        // rint rounds ties to even, so a totalPower of 12500.0 gives 12.0 and 13500.0 gives 14.0,
        // while zero or negative power gives None.
        return if (totalPower > 0.0) TotalOutput.Kilojoules(rint(totalPower / 1000.0)) else TotalOutput.None
    }
