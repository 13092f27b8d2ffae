package o

import com.raltabex.common.international.Units

public class UnitConverter @Injectable constructor() {

    // Takes a distance in miles and returns it in the given units.
    fun toKilometers(value: Double, units: Units): Double {
        return when (units) {
            // Converts miles to kilometers, so 10 miles gives 16.09344; imperial input is returned
            // unchanged.
            Units.Metric -> value * 1.609344
            Units.Imperial -> value
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Same mapping as toKilometers: miles in, kilometers for Metric.
     */
    fun toKilometersAlt(value: Double, units: Units): Double {
        return when (units) {
            Units.Metric -> value * 1.609344
            Units.Imperial -> value
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Metric values are taken as kilometers and turned into miles.
    fun convertToImperial(value: Double, units: Units): Double {
        return when (units) {
            // For example, 10 km gives 6.21371 miles.
            Units.Metric -> value * 0.621371
            Units.Imperial -> value
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun metersToMiles(value: Double): Double {
        // 1000 meters gives 0.621371 miles.
        return value * 0.000621371
    }

    fun kmToMiles(value: Double): Double {
        return value * 0.621371
    }

    companion object

}
