/*
 * Wraps one Metric as a simple tile: the id joins this class's simple name with the metric's key,
 * and bind copies the metric's title and current value into the view.
 */
package o

import android.content.Context
import com.calmevan.inclass.tabs.metrics.tiles.treadmill.SimpleMetricTileView
import o.MetricTiles.Metric

class MetricTileBinder(val pinner: Metric) :
    ViewItemModel<SimpleMetricTileView>(MetricTileBinder::class.simpleName + pinner.key()) {

    /**
     * A one-element array made once, so getArgs returns the same instance on every call.
     */
    private val pinners: Array<Metric> = arrayOf(pinner)

    override fun createView(context: Context): SimpleMetricTileView =
        createTile(context)

    override fun bind(view: SimpleMetricTileView) {
        view.setTitle(pinner.title())
        view.setCurrentValue(pinner.currentValue())
    }

    override fun getArgs(): Array<Metric> =
        pinnerArray()

    protected fun pinnerArray(): Array<Metric> =
        pinners

    fun createTile(context: Context): SimpleMetricTileView =
        SimpleMetricTileView(context)

    override fun resolveSize(widthSpec: Int, heightSpec: Int, mode: Int): Int =
        2
}
