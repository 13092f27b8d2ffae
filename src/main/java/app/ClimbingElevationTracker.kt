package app

import android.location.Location

class ClimbingElevationTracker(
) : ElevationTracker() {
    override fun onLocationChanged(activity: Location) {
        // Ignore locations that fail validation.
        if (!LocationFilter.isValid(activity)) {
            return
        }

        val altitude = activity.altitude

        val referenceAltitude = referenceAltitude
        if (referenceAltitude != null) {
            val userClimbing = isClimbingAt(activity, referenceAltitude)

            // Count the rise above the reference altitude as gained elevation.
            if (userClimbing && altitude > referenceAltitude) {
                elevationGain += altitude - referenceAltitude
            }
        }

        // Only slow movement updates the reference altitude.
        if (activity.speed <= 5.0) {
            // This runs after the gain check, so each fix is measured against the previous
            // reference and not against itself.
            updateReferenceAltitude(altitude)
        }
    }

    private fun isClimbingAt(
        activity: Location,
        baseline: Double
    ): Boolean {
        // Changes smaller than 0.5 don't count as climbing.
        val altDiff = Math.abs(activity.altitude - baseline)
        // Written as a negation, this also rejects a NaN difference.
        if (!(altDiff >= 0.5)) {
            return false
        }

        // A speed of exactly 5.0 still counts as climbing.
        val fastUser = !(activity.speed <= 5.0)
        return !fastUser
    }
}
