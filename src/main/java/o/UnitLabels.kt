/*
 * Looks up unit label strings once, while the injected resource provider builds this object, and
 * keeps them in fields. Each label method then maps a Units value to its imperial or metric string
 * without further lookups. Resource or locale changes made later therefore don't reach an existing
 * instance.
 */
package o

import app.ResourceProvider as StringProvider
import com.raltabex.common.international.Units

class UnitLabels @Injectable constructor(resources: StringProvider) {
    // Speed
    private val mphLabel = resources.getString(UnitsR.string.unit_miles_per_hour)
    private val kphLabel = resources.getString(UnitsR.string.unit_kilometers_per_hour)
    private val speedImperial = resources.getString(UnitsR.string.speed_with_unit_miles)
    private val speedMetric = resources.getString(UnitsR.string.speed_with_unit_kilometers)

    // Distance
    private val distanceImperial = resources.getString(UnitsR.string.distance_with_unit_miles)
    private val distanceMetric = resources.getString(UnitsR.string.distance_with_unit_kilometers)
    private val distanceUnitImperial = resources.getString(UnitsR.string.distance_unit_mi)
    private val distanceUnitMetric = resources.getString(UnitsR.string.distance_unit_km)

    // Elevation
    private val elevationImperial = resources.getString(UnitsR.string.elevation_with_lower_unit_imperial)
    private val elevationMetric = resources.getString(UnitsR.string.elevation_with_lower_unit_metric)
    private val elevationUnitImperial = resources.getString(UnitsR.string.elevation_unit_imperial)
    private val elevationUnitMetric = resources.getString(UnitsR.string.elevation_unit_metric)

    // Pace
    private val paceUnitImperial = resources.getString(UnitsR.string.pace_unit_miles)
    private val paceUnitMetric = resources.getString(UnitsR.string.pace_unit_kilometers)

    /**
     * The when has no else branch, so it compiles only while Imperial and Metric cover every Units
     * value. A new unit must be handled in each method.
     */
    fun speedLabel(units: Units) = when (units) {
        Units.Imperial -> mphLabel
        Units.Metric   -> kphLabel
    }

    /**
     * Returns the bare unit string, such as distance_unit_mi, and not a distance_with_unit string.
     */
    fun distanceLabel(units: Units) = when (units) {
        Units.Imperial -> distanceUnitImperial
        Units.Metric   -> distanceUnitMetric
    }

    fun paceLabel(units: Units) = when (units) {
        Units.Imperial -> paceUnitImperial
        Units.Metric   -> paceUnitMetric
    }
}
