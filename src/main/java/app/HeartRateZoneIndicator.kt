package app

import o.BoundViews

/**
 * The zone indicator of the heart rate metrics tile: bound to the tile's views, then shows a zone
 * (its number and the fill factor within it) or clears it.
 */
interface HeartRateZoneIndicator {
    fun bind(views: BoundViews)

    fun showZone(zone: Int, factor: Double)

    fun clearZone()
}
