package app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import o.WorkoutType

/**
 * What a freestyle workout screen runs: the kind of workout the member chose to work out without a
 * class (the just-work-out choice). The leave screen names the same kind.
 */
@Parcelize
data class FreestyleWorkoutSource(val workoutType: WorkoutType) : Parcelable
