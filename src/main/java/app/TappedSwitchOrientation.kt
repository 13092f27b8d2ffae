package app

import com.raltabex.dto.Workout

class TappedSwitchOrientation(workout: Workout?): AppsFlyerEventProperties<Void?>() {

    override val name: String
        get() = "Tapped Switch Device Orientation"

    init {
        // A null workout still adds both property sets, with ride and raltabex passed as null.
        val ride = workout?.ride
        putAllProperties(RideProperties(ride).toProperties())

        // include workout and Raltabex values if appropriate
        val raltabex = workout?.raltabex
        putAllProperties(
            WorkoutProperties(WorkoutProperties.Params(workout, raltabex)).properties
        )
    }
}
