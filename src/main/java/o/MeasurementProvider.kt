/*
 * Builds a Measurement from the first value of the source flow. A Found state gives factors
 * derived from the user's height; any other state, or an empty flow, gives the fixed defaults from
 * measure().
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.firstOrNull

class MeasurementProvider @AutoInject constructor(private val source: FlowSource) {

    suspend fun currentMeasurement(): Measurement {
        val userState = source.flow().firstOrNull()
        return userState?.let {
            if (it is TorqueEffectiveness.Found) measureUser(it.user) else measure()
        } ?: measure()
    }

    fun measure(): Measurement = Measurement(
        feetFactor = feetFactor(2.4),
        milesFactor = 2200.0
    )

    private fun measureUser(user: User) : Measurement {
            val height: Double = heightFactor(user)
            val miles = milesFactor(height)
            val feet = feetFactor(height)
            return Measurement(feetFactor = feet, milesFactor = miles)
    }

    fun heightFactor(user: User): Double {
        val height = (user.height / 12).toDouble()
        // A height of 72 gives 6.0 and a factor of 2.58. A zero result falls back to 2.4, which
        // keeps feetFactor and milesFactor from dividing by zero.
        return if (height != 0.0) height * 0.43 else 2.4
    }

    fun feetFactor(height: Double): Double = 1/ (height * 0.3048)

    /**
     * With the fallback 2.4 this gives 2200, the same constant that measure() uses.
     */
    fun milesFactor(height: Double): Double = 5280.0 / height

}
