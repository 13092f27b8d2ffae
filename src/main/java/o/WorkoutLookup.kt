package o

import com.raltabex.dto.Workout

// The loaded workout when the result is a success, otherwise null.
fun WorkoutLoadState.workout(): Workout? =
    (getProperty() as? LoadResult.Success)?.getValue() as Workout?
