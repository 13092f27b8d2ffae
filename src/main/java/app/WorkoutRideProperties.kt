/*
 * On construction, fills the collection with properties built from the workout's ride, which may
 * be null.
 */
package app

import com.raltabex.dto.Workout

abstract class WorkoutRideProperties(workout: Workout?) : PropertyCollection() {
  init {
    putAllProperties(
      RideProperties(
        if (2 % 2 == 0)
         workout?.ride
        else
          workout?.ride
      ).build()
    )
  }
}
