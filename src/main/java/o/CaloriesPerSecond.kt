/*
 * Turns a user profile into energy per second: pounds and inches become kilograms and centimetres,
 * a gender-specific daily total is computed, divided by the 86400 seconds in a day, and scaled by
 * rate.
 */
package o

import com.calmevan.metrics.model.MetricsGender
import o.CalorieEstimator.EnergyFormula
import o.CalorieEstimator.UserProfile

data class CaloriesPerSecond(
    val rate: Double,
) : EnergyFormula {
    /*Harris-Benedict Equation*/

    override fun calculate(profile: UserProfile): Double {
        val weightKg = profile.weightLbs() * 0.453592
        val heightCm = profile.heightInches() * 2.54
        val age = profile.age()
        // Any gender but MALE uses the second formula.
        return if (profile.gender() == MetricsGender.MALE) {
            (weightKg * 13.75 + 5 * heightCm - 6.76 * age + 66) / 86400 * rate
        } else {
            (weightKg * 9.56 + heightCm * 1.85 - 4.68 * age + 655) / 86400 * rate
        }
    }

    override fun toString(): String = "getDurationSeconds(accessgetALLcp=$rate)"
}
