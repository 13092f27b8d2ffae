package app

import android.view.ViewGroup
import androidx.core.view.children
import o.BoundViews

/**
 * The heart rate tile's zone indicator: one bar a zone in the tile's zones container; the bars up to
 * the member's zone are lit, the zone's own bar as far as the reading has come within it (its alpha).
 */
class HeartRateZoneBars @Inject constructor() : HeartRateZoneIndicator {
    private var zones: ViewGroup? = null

    override fun bind(views: BoundViews) {
        zones = views.findOptionalView(com.calmevan.callisto.R.id.inclass_metrics_hrm_tile_heart_rate_zones_container, ViewGroup::class)
    }

    override fun showZone(zone: Int, factor: Double) {
        zones?.children?.forEachIndexed { index, bar ->
            bar.isActivated = index < zone
            bar.alpha = if (index == zone - 1) factor.coerceIn(0.0, 1.0).toFloat() else 1f
        }
    }

    override fun clearZone() {
        zones?.children?.forEach {
            it.isActivated = false
            it.alpha = 1f
        }
    }
}
