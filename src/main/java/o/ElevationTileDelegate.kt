/*
 * Adapts an elevation metric tile to its view: createView builds an ElevationTileView and bind
 * copies the tile's elevation gain and unit into it, while keys returns the same one-element array
 * of the tile's hash code on every call.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.inclass.tabs.metrics.tiles.elevation.ElevationTileView

class ElevationTileDelegate(val tile: MetricTile.Elevation) :
    TileDelegate<ElevationTileView>(tile.key()) {

    // Created once from the tile data and returned on every request.
    private val keyArray: Array<Int> = arrayOf(tile.hashCode())

    override fun bind(item: Any) {
        // The unchecked cast throws if item is not an ElevationTileView.
        bindTileView(item as ElevationTileView)
    }

    override fun createView(context: Context): View {
        return createTileView(context)
    }

    override fun keys() = tileKeys()

    fun createTileView(context: Context) = ElevationTileView(context)

    fun bindTileView(view: ElevationTileView) {
        view.setElevationGain(tile.elevationGain())
        view.setElevationUnit(tile.elevationUnit())
    }

    protected fun tileKeys(): Array<Int> = keyArray
}
