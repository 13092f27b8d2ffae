package app

import o.UnitConversions

/** Distance conversions for the metric tiles. */
object DistanceConverter {

    // For example, 1234.5 m gives 1.2345 km.
    fun toKilometers(meters: Double): Double = UnitConversions.metersToKilometers(meters)
}
