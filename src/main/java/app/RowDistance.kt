package app

import o.UnitConversions

/**
 * A rowed distance, held in metres. The rowing tile shows it in whole metres for the rower, or
 * in miles for the imperial unit setting.
 */
class RowDistance(private val meters: Double) {

    fun meters(): Double = meters

    fun miles(): Double = UnitConversions.metersToMiles(meters)
}
