/*
 * Binds three metric text views through the delegated view finder and fills them in showHeartRate.
 * onViewsBound hands the bound views to the injected zone indicator, which then either shows a
 * zone or clears it.
 */
package app

import android.widget.TextView
import o.BoundViews

/**
 * Binds the heart rate metrics tile views.
 */
class HeartRateTileViewHolder @Injected constructor(private val target: HeartRateZoneIndicator) : DelegatedViewHolder() {

    private val zoneValue: TextView by getDelegatedViewFinder().bindView(R.id.inclass_metrics_hrm_tile_zone_value, TextView::class)

    private val maxValue: TextView by getDelegatedViewFinder().bindView(R.id.inclass_metrics_hrm_tile_max_value, TextView::class)

    private val heartRateValue: TextView by getDelegatedViewFinder().bindView(R.id.inclass_metrics_hrm_tile_hrm_value, TextView::class)

    override fun onViewsBound(binding: BoundViews) {
        target.bind(binding)
    }

    /**
     * Updates views with heart rate data.
     */
    fun showHeartRate(heartRate: String, max: String, zone: Int?, factor: Double?) {
        // A null zone shows a dash instead of a number.
        zoneValue.text = zone?.toString() ?: "-"
        maxValue.text = max
        heartRateValue.text = heartRate

        // A zone is shown only when both zone and factor are non-null, e.g. zone 3 with factor 0.8
        // calls showZone(3, 0.8).
        zone?.let { z ->
            factor?.let {
                target.showZone(z, factor)
                // Returning here skips clearZone below.
                return
            }
        }

        // Reached whenever zone or factor is null.
        target.clearZone()
    }
}
