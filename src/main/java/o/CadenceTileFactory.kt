/*
 * Builds and fills a cadence sensor tile view from one tile config. The base factory is keyed by
 * the config's tile id. newTileView creates the bare view, and attach pushes the config's value
 * and then binds its title, subtitle, unit and query. The tile always spans two cells.
 */
package o

import android.content.Context
import com.calmevan.inclass.tabs.metrics.tiles.cadence.CadenceSensorTileView

class CadenceTileFactory(@JvmField val config: MetricTiles.TileConfig) :
    ViewFactory<CadenceSensorTileView>(config.tileId()) {

    /**
     * Built once, so tileConfigs returns the same one-element array on every call.
     */
    private val configs = arrayOf(config)

    override fun newTileView(context: Context): CadenceSensorTileView {
        return CadenceSensorTileView(context)
    }

    override fun attach(view: CadenceSensorTileView) {
        view.layout().value(config.value())
        view.layout().bind(config.title(), config.subtitle(), config.unit(), config.query())
    }

    /**
     * All three arguments are ignored, so the span stays fixed at two whatever the specs or flags.
     */
    override fun spanSize(widthSpec: Int, heightSpec: Int, flags: Int): Int {
        return 2
    }

    override fun tileConfigs(): Array<MetricTiles.TileConfig> {
        return configs
    }
}
