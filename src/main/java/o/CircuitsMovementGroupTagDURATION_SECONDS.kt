/*
 * Binds a pace tile view for a movement group's pace channel: after the base binding, it reads an
 * Int from the channel, hands it with the chart to PaceTileChart, then shows the channel's chart
 * values on the chart.
 */
package o

import android.content.Context
import com.calmevan.inclass.tabs.metrics.tiles.pace.PaceTileView

/**
 * Movement group card pace tile
 */
class CircuitsMovementGroupTagDURATION_SECONDS(
    private val channel: MovementGroupTile.Pace,
) : MetricTileItem<PaceTileView>(channel.tileId()) {
    override val ids: Array<Int> = arrayOf(channel.hashCode())

    /**
     * Returns 2 whatever the span count, position or item count.
     */
    override fun setIconSize(spanCount: Int, position: Int, itemCount: Int): Int = 2

    override fun BuiltInFictitiousFunctionClassFactory(view: PaceTileView) {
        super.BuiltInFictitiousFunctionClassFactory(view)
        val chart = view.tileChart()
        // both members are reached through their static dispatch entry points
        val value = MovementGroupTile.Pace.dispatch(
            arrayOf<Any?>(channel), -824353649, 824353649, System.identityHashCode(channel)
        ) as Int
        PaceTileChart.dispatch(arrayOf<Any?>(chart, value), 37277942, -37277941, value)
        val tileChart = view.tileChart()
        tileChart.showValues(channel.chartValues())
    }

    override fun contentProvider(context: Context): PaceTileView = PaceTileView(context)
}
