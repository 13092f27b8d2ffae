/*
 * Supplies an elevation tile to the view-provider base class, which receives the tile id taken
 * from the settings. createView builds a new ElevationTileView, and bindView copies the settings'
 * elevation gain and unit onto a view.
 */
package o

import android.content.Context
import com.calmevan.inclass.tabs.metrics.tiles.elevation.ElevationTileView

class ElevationTileFactory(val settings: ElevationSettings.Default) :
    ViewProvider<ElevationTileView, ElevationSettings.Default>(settings.tileId()) {

    // Single entry holding the settings' hash code
    protected val dataValues: Array<Int> = arrayOf(settings.hashCode())

    /**
     * The array is built once per factory, and the same instance is returned on each call.
     */
    override fun getData() = dataValues

    override fun createView(context: Context) =
        createTileView(context)

    fun createTileView(context: Context) = ElevationTileView(context)

    override fun bindView(v: ElevationTileView) {
        bindTileView(v)
    }

    fun bindTileView(v: ElevationTileView) {
        v.elevationGain = settings.elevationGain()
        v.elevationUnit = settings.elevationUnit()
    }

    /**
     * Every tile takes one span, whatever its position, row or count.
     */
    override fun getSpanSize(position: Int, row: Int, count: Int): Int {
        return 1
    }
}
