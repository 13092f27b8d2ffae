/*
 * Shows target metrics for one TileKey, whose id is appended to the class name to form the tile's
 * identifier; binding passes the key to the view.
 */
package app

import android.content.Context
import app.MetricTiles.TileKey
import com.calmevan.inclass.tabs.metrics.tiles.targetmetrics.TargetMetricsTileView

class TargetMetricsTile(
    @JvmField val key: TileKey,
    @JvmField val spanSize: Int = 2
) : BaseTile<TargetMetricsTileView>(TargetMetricsTile::class.simpleName + key.id) {

    override val keys = arrayOf(key)

    override fun bindView(view: TargetMetricsTileView) = with(view) {
        setViewState(key)
    }

    override fun createTileView(context: Context) = TargetMetricsTileView(context)

    /**
     * Fixed at spanSize, whatever the position or grid size.
     */
    override fun getSpanSize(
        position: Int,
        spanCount: Int,
        columnCount: Int
    ): Int = spanSize
}
