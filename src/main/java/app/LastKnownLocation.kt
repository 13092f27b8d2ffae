package app

import android.location.Location
import com.raltabex.dto.User
import kotlinx.coroutines.flow.firstOrNull

public class LastKnownLocation @Injectable constructor() {
    // Estimates stride length in meters and steps per mile from the current user's height.
    public class StrideEstimator @Injectable constructor(
        private val launcher: ActivityLauncher,
    ) {
        public suspend fun estimate(): StrideProfile {
            // Only the first emission is read. An empty flow or a non-success result falls back to
            // the default profile.
            return launcher.observeUser().firstOrNull()
                ?.let { filter ->
                    when (filter) {
                        is LoadResult.Success<*> -> fromUser(filter.data as User)
                        else -> defaultEstimate()
                    }
                }
                ?: defaultEstimate()
        }

        // Used when no user is available: a 2.4 ft stride, 2200 steps per mile.
        public fun defaultEstimate(): StrideProfile =
            StrideProfile(toMeters(2.4), 2200.0)

        private fun fromUser(user: User): StrideProfile {
            val strideFeet = strideLength(user)
            // Steps per mile is computed from the stride in feet, before the meter conversion. A
            // 2.4 ft stride gives 5280 / 2.4 = 2200.
            val stepsPerMile = toPace(strideFeet)
            return StrideProfile(toMeters(strideFeet), stepsPerMile)
        }

        // Stride length in feet, taken as 0.43 of the height in feet; 2.4 ft when the height is zero.
        public fun strideLength(user: User): Double {
            // The division by 12 happens before the conversion to Double.
            val heightFeet = (user.height / 12).toDouble()
            return if (heightFeet == 0.0) {
                2.4
            } else {
                0.43 * heightFeet
            }
        }

        public fun toPace(stepMeters: Double): Double {
            // The argument is in feet, as fromUser passes it.
            return 5280 / stepMeters
        }

        public fun toMeters(stepLength: Double): Double {
            return stepLength * MetersInAFootConversion
        }

        public companion object {

            private const val MetersInAFootConversion = 0.3048
        }
    }
    /**
     * These stay null until the first valid location arrives.
     */
    public var latitude: Double? = null
        private set
    public var longitude: Double? = null
        private set
    public var accuracy: Float? = null
        private set

    // Update these values when we get a new location
    public fun onLocation(location: Location) {
        // Invalid fixes are ignored, so the previous values are kept.
        if (location.isValid) {
            latitude = location.latitude
            longitude = location.longitude
            accuracy = location.accuracy
        }
    }
}
