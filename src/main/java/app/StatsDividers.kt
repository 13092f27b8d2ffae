/*
 * A stats binder that makes the matching divider view visible after the base class binds aggregate
 * stats or heart-rate zones.
 */
package app

import android.view.View
import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.performance.core.dto.AggregateStats
import o.ViewVisibility

/**
 * [BaseStatsBinder] with dividers between stats
 */
public class StatsDividers @InjectConstructor public constructor(
    first: StatsViewConfig,
    second: StatsFormatter,
    third: StreamProcessor,
    fourth: StatsStringProvider,
    fifth: StatsTracker
) : BaseStatsBinder(first, second, third, fourth, fifth) {

    /**
     * Both dividers are resolved by id through the base binder's view binder delegate.
     */
    private val timeCaloriesDivider: View by viewBinder().bind(
        StatsResources.id.time_calories_divider,
        View::class
    )
    private val caloriesStriveDivider: View by viewBinder().bind(
        StatsResources.id.calories_strive_divider,
        View::class
    )

    override fun bindStats(stats: AggregateStats) {
        super.bindStats(stats)
        // Shown after super, so the divider appears whenever stats are bound; this class never
        // hides it.
        ViewVisibility.showView(timeCaloriesDivider)
    }

    override fun bindHeartRateZones(stats: AggregateStats, zones: HeartRateZones?) {
        // zones may be null, and the divider is shown either way.
        super.bindHeartRateZones(stats, zones)
        ViewVisibility.showView(caloriesStriveDivider)
    }
}
