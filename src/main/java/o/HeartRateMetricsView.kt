/*
 * Fills three heart-rate tiles from preformatted strings and an optional zone number. Zone
 * highlighting goes through the presenter, which is bound to the view container on attach.
 */
package o

import android.widget.TextView

class HeartRateMetricsView @InjectConstructor constructor(
    private val presenter: EffortViewPresenter
) : BaseMetricsView() {

    private val zoneValue by metricsBinder.bind(R.id.inclass_metrics_hrm_tile_zone_value, TextView::class)
    private val maxValue by metricsBinder.bind(R.id.inclass_metrics_hrm_tile_max_value, TextView::class)
    private val heartRateValue by metricsBinder.bind(R.id.inclass_metrics_hrm_tile_hrm_value, TextView::class)

    override fun onAttached(view: ViewContainer) {
        presenter.bindView(view)
    }

    fun bind(heartRate: String, maxHeartRate: String, zone: Int?, zoneProgress: Double?) {
        zoneValue.text = zone?.toString() ?: "-"
        maxValue.text = maxHeartRate
        heartRateValue.text = heartRate

        // Both values are needed to show a zone. For example, zone 3 with null progress still
        // prints "3" in the tile, but it calls clearZone.
        if (zone != null && zoneProgress != null) {
            presenter.showZone(zone, zoneProgress)
        } else {
            presenter.clearZone()
        }
    }
}
