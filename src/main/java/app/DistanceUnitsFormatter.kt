package app

import com.raltabex.common.international.Units

/** The unit label of the map tab's distance header. */
class DistanceUnitsFormatter @Inject constructor(private val resources: ResourceProvider) {
    fun formatUnits(units: Units): String = resources.getString(
        when (units) {
            Units.Imperial -> R.string.inclass_map_distance_label_miles
            Units.Metric -> R.string.inclass_map_distance_label_kilometers
        }
    )
}
