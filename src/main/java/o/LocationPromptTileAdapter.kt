/*
 * Builds a LocationPromptTileView for a location-prompt tile: the base adapter gets the holder's
 * tile type, the data array holds only the holder's hash code, and bind passes the holder and both
 * prompt callbacks to the view.
 */
package o

import android.content.Context
import com.calmevan.inclass.tabs.metrics.tiles.locationprompt.LocationPromptTileView
import kotlin.Unit

class LocationPromptTileAdapter(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val holder: MetricTile.LocationPrompt,
) : BaseTileAdapter<LocationPromptTileView>(
    holder.tileType(),
) {

    private val items = arrayOf(
        holder.hashCode(),
    )

    override val dataInputStream: Array<Int>
        get() = items

    override fun createView(context: Context): LocationPromptTileView =
        LocationPromptTileView(context)

    override fun bind(view: LocationPromptTileView) {
        super.bind(view)
        view.setTile(holder)
        view.setPromptListeners(onConfirm, onDismiss)
    }

    /**
     * Always two columns; all three arguments are ignored.
     */
    override fun spanSize(tileCount: Int, targetColumnSpan: Int, width: Int): Int = 2
}
