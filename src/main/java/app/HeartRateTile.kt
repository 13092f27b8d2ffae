/*
 * Drives a heart-rate metrics tile: text views for zone, maximum and current rate, plus an effort
 * ring chart with total and decimal text views. bind must run before updates: it styles the ring,
 * gives the styler and both effort text views to the binder, then binds the presenter to the tile
 * model. updateMetrics writes the three rate texts directly and sends effort to the presenter only
 * when both zone and strive are known.
 */
package app

import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart

class HeartRateTile @InjectConstructor constructor(
    private val presenter: EffortViewPresenter,
    private val renderer: EffortChartStyler,
    private val request: EffortTotalBinder
) : MetricsTile() {
    private val zoneValue: TextView by viewFinder().find(
        AppResources.id.inclass_metrics_hrm_tile_zone_value,
        TextView::class
    )

    private val maxValue: TextView by viewFinder().find(
        AppResources.id.inclass_metrics_hrm_tile_max_value,
        TextView::class
    )

    private val heartRateValue: TextView by viewFinder().find(
        AppResources.id.inclass_metrics_hrm_tile_hrm_value,
        TextView::class
    )

    private val effortRing: PieChart by viewFinder().find(
        AppResources.id.inclass_metrics_hrm_tile_strive_score_ring,
        PieChart::class
    )

    private val effortTotal: TextView by viewFinder().find(
        AppResources.id.inclass_metrics_hrm_tile_strive_score_total,
        TextView::class
    )

    private val effortDecimal: TextView by viewFinder().find(
        AppResources.id.inclass_metrics_hrm_tile_strive_score_decimal,
        TextView::class
    )

    override fun bind(container: TileModel) {
        renderer.applyTo(effortRing, 65.0f)
        request.bind(renderer as ChartStyler, effortTotal, effortDecimal)
        presenter.bind(container)
    }

    /**
     * @param heartRate текущий пульс
     * @param hrMaximum HRmax
     * @param levelCode код зоны, к которой принадлежит текущий пульс; если null, то отображается прочерк
     * @param strive показатель strive score
     */
    fun updateMetrics(
        heartRate: String,
        hrMaximum: String,
        levelCode: Int?,
        strive: Double?,
    ) {
        // A null zone code shows "-"; otherwise the number is shown as text, e.g. 3 becomes "3".
        zoneValue.text = levelCode?.toString() ?: "-"
        maxValue.text = hrMaximum
        heartRateValue.text = heartRate
        // Effort needs both values. With levelCode 2 and strive null, the zone text shows "2" but
        // clearEffort is called.
        if (levelCode != null && strive != null) {
            presenter.showEffort(levelCode, strive)
        } else {
            presenter.clearEffort()
        }
    }

    companion object Factory
}
