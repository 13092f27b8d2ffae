/*
 * Fills a heart-rate metrics tile: zone, max and current rate as text, plus an effort ring with
 * total and decimal labels. onViewsBound must run before setValues. It sizes the ring, hands
 * ringSizer (cast to RingController) and both effort labels to uploadCanceller, then binds binder
 * to the state. setValues writes the text fields directly and leaves the ring and effort labels to
 * binder.
 */
package o

import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart

class ZoneMetricsHolder @Injected constructor(
    private val binder: ViewBinder,
    private val ringSizer: RingSizer,
    private val uploadCanceller: UploadCanceller
) : BaseViewHolder() {

    private val zoneValue: TextView
        by delegatedViewFinder.findView(R.id.inclass_metrics_hrm_tile_zone_value, TextView::class)

    private val maxValue: TextView
        by delegatedViewFinder.findView(R.id.inclass_metrics_hrm_tile_max_value, TextView::class)

    private val heartRateValue: TextView
        by delegatedViewFinder.findView(R.id.inclass_metrics_hrm_tile_hrm_value, TextView::class)

    private val effortRing: PieChart
        by delegatedViewFinder.findView(R.id.inclass_metrics_hrm_tile_strive_score_ring, PieChart::class)

    private val effortTotal: TextView
        by delegatedViewFinder.findView(R.id.inclass_metrics_hrm_tile_strive_score_total, TextView::class)

    private val effortDecimal: TextView
        by delegatedViewFinder.findView(R.id.inclass_metrics_hrm_tile_strive_score_decimal, TextView::class)

    override fun onViewsBound(state: BoundEvent) {
        ringSizer.setRingSize(effortRing, 65f)
        uploadCanceller.bind(
            ringSizer as RingController,
            effortTotal,
            effortDecimal
        )
        binder.bind(state)
    }

    fun setValues(currentHrString: String, maxHrString: String, zone: Int?, effort: Double?) {
        zoneValue.text = if (zone != null) zone.toString() else "-"
        maxValue.text = maxHrString
        heartRateValue.text = currentHrString
        // Zone and effort must both be present; a missing zone still shows "-" above while the
        // binder is cleared.
        if(zone != null && effort != null) {
            binder.setValues(zone, effort)
        }else {
            binder.clear()
        }
    }

    companion object
}
