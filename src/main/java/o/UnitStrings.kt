/*
 * Reads unit labels from a string provider once, at construction, and returns the imperial or
 * metric label for speed, distance or pace. Each getter switches only on the Units value it is
 * given and keeps no other state.
 */
package o

import app.ResourceProvider as StringProvider
import com.raltabex.common.international.Units

/**
 * @constructor Creates a generator for strings of the specific units
 */
class UnitStrings @Injectable constructor(serializer: StringProvider) {

    /**
     * Every label is fetched eagerly in the initializer, and the provider is a plain constructor
     * parameter rather than a property, so it is not consulted again after construction.
     */
    private val milesPerHour: String = serializer.getString(R.string.unit_miles_per_hour)
    private val kilometersPerHour: String = serializer.getString(R.string.unit_kilometers_per_hour)
    private val speedWithUnitMiles: String = serializer.getString(R.string.speed_with_unit_miles)
    private val speedWithUnitKilometers: String = serializer.getString(R.string.speed_with_unit_kilometers)
    private val distanceWithUnitMiles: String = serializer.getString(R.string.distance_with_unit_miles)
    private val distanceWithUnitKilometers: String = serializer.getString(R.string.distance_with_unit_kilometers)
    private val distanceUnitMi: String = serializer.getString(R.string.distance_unit_mi)
    private val distanceUnitKm: String = serializer.getString(R.string.distance_unit_km)
    private val elevationWithLowerUnitImperial: String = serializer.getString(R.string.elevation_with_lower_unit_imperial)
    private val elevationWithLowerUnitMetric: String = serializer.getString(R.string.elevation_with_lower_unit_metric)
    private val elevationUnitImperial: String = serializer.getString(R.string.elevation_unit_imperial)
    private val elevationUnitMetric: String = serializer.getString(R.string.elevation_unit_metric)
    private val paceUnitMiles: String = serializer.getString(R.string.pace_unit_miles)
    private val paceUnitKilometers: String = serializer.getString(R.string.pace_unit_kilometers)

    /**
     * This is an exhaustive when expression with no else branch, so adding another Units value
     * stops this from compiling until that value is handled here. Imperial gives the
     * miles-per-hour label and Metric gives kilometers-per-hour.
     */
    fun speedUnit(units: Units): String = when (units) {
        Units.Imperial -> milesPerHour
        Units.Metric -> kilometersPerHour
    }

    /**
     * Returns the short unit label; for example, Metric yields the distance_unit_km string rather
     * than the distance-with-unit format string.
     */
    fun distanceUnit(units: Units): String = when (units) {
        Units.Imperial -> distanceUnitMi
        Units.Metric -> distanceUnitKm
    }

    /**
     * Imperial maps to the per-mile pace label and Metric to the per-kilometer one, matching the
     * speed and distance choices.
     */
    fun paceUnit(units: Units): String = when (units) {
        Units.Imperial -> paceUnitMiles
        Units.Metric -> paceUnitKilometers
    }

}
