/*
 * Fills the zone-value and max-value text views from zone data and shows or hides the percentage
 * view. The same data check drives both: if the data is complete, the numbers are computed;
 * otherwise both values read as a dash and the percentage view is hidden. The views are reached
 * through delegates on the base binder's view finder.
 */
package app

import android.widget.TextView
import javax.inject.Inject
import o.ViewFinder
import o.ViewVisibility

class ZoneMaxValueBinder @Inject constructor(
    private val stringResolver: StringResolver,
    private val valueCalculator: ValueCalculator,
    delegatedViewFinder: ViewFinder,
    contextProvider: ContextProvider,
    eventDispatcher: EventDispatcher,
    resourceProvider: ResourceProvider,
    challengeCardRenderer: ChallengeCardRenderer,
    displayMetricsProvider: DisplayMetricsProvider
) : BaseViewBinder<ZoneData>(
    delegatedViewFinder, stringResolver, contextProvider, eventDispatcher,
    resourceProvider, valueCalculator, challengeCardRenderer, displayMetricsProvider
) {
    private val zoneValue: TextView by this.delegatedViewFinder.viewDelegate(R.id.zone_value, TextView::class)
    private val maxValue: TextView by this.delegatedViewFinder.viewDelegate(R.id.max_value, TextView::class)
    private val maxPercentage: TextView by this.delegatedViewFinder.viewDelegate(R.id.max_percentage, TextView::class)

    override fun bind(zoneData: ZoneData) {
        // The percentage is only shown when there is zone data to compute it from
        ViewVisibility.setShown(
            maxPercentage,
            zoneData.total > 0 && zoneData.count > 0 && zoneData.zones.isNotEmpty()
        )

        // This is the same test as the visibility check, so the numbers and the percentage view
        // always agree. For example, a total of 0, a count of 0 or an empty zone list each produce
        // dashes.
        if (zoneData.total > 0 && zoneData.count > 0 && zoneData.zones.isNotEmpty()) {
            // The injected calculator combines the zone list with the current reading. Only its
            // string form is shown.
            val calculatedZoneValue = valueCalculator.calculate(zoneData.zones, zoneData.current)
            zoneValue.text = calculatedZoneValue.toString()
            // The maximum is taken from the whole zone data object, not only from the zone list.
            maxValue.text = ZoneStatistics.maxValue(zoneData).toString()
        } else {
            zoneValue.text = stringResolver.resolve(SharedResources.TextConstants.dash)
            maxValue.text = stringResolver.resolve(SharedResources.TextConstants.dash)
        }
    }
}
