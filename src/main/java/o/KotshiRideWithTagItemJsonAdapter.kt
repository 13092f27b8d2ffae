/*
 * Extends RideWithTagItemAdapter so that binding stats, alone or with heart rate zones, also calls
 * showView on a divider view once the base class has finished binding. Each override has its own
 * divider, and each divider is looked up by layout id through delegatedViewFinder.
 */
package o

import android.view.View
import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.performance.core.dto.AggregateStats
import javax.inject.Inject

class KotshiRideWithTagItemJsonAdapter @Inject constructor(
    header: MessageHeaderText,
    offlineSwitch: OfflineSwitchObserver,
    helperText: HelperTextAppearance,
    queue: ConcurrentQueue,
    localPattern: LocalPattern
) : RideWithTagItemAdapter(header, offlineSwitch, helperText, queue, localPattern) {

    override fun bindStats(stats: AggregateStats) {
        super.bindStats(stats)
        // This runs after super, so the divider is only reached once the base stats binding has
        // returned.
        timeCaloriesDivider.showView()
    }

    override fun bindStatsAndZones(
        stats: AggregateStats,
        zones: HeartRateZones?
    ) {
        super.bindStatsAndZones(stats, zones)
        caloriesStriveDivider.showView()
    }

    /**
     * The `by` delegate resolves the view when it is read, so the lookup first happens inside a
     * bind call.
     */
    private val timeCaloriesDivider: View by delegatedViewFinder.bindView(R.id.time_calories_divider, View::class)
    private val caloriesStriveDivider: View by delegatedViewFinder.bindView(R.id.calories_strive_divider, View::class)

    companion object {
        const val iconSize: Int = 8
    }
}
