/*
 * Wraps a location prompt tile config so a tile host can create, measure and bind a
 * LocationPromptTileView. Binding runs the base bind first, then applies the config and attaches
 * the dismiss and action callbacks.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.inclass.tabs.metrics.tiles.locationprompt.LocationPromptTileView

class LocationPromptTile(
    private val onDismiss: () -> Unit,
    private val onAction: () -> Unit,
    private val config: MetricTile.TileConfig
) : BaseTile(config.getTag()) {

    // Identity keys derived from the config's hash code
    private val tags = arrayOf(config.hashCode())

    override fun createView(context: Context): View {
        return createTileView(context)
    }

    /**
     * Returns the one-element array holding the config's hash code, so configs with equal hash
     * codes give equal keys.
     */
    override fun identityKeys(): Array<out Any> {
        return fetchTags()
    }

    override fun measure(width: Int, height: Int, density: Int): Int {
        return 2
    }

    /**
     * The unchecked cast throws ClassCastException for any view not built by createView.
     */
    override fun bind(view: Any) {
        bindTile(view as LocationPromptTileView)
    }

    fun createTileView(context: Context): LocationPromptTileView {
        return LocationPromptTileView(context)
    }

    fun bindTile(tileView: LocationPromptTileView) {
        super.bind(tileView)
        tileView.applyConfig(config)
        tileView.setPromptListeners(onDismiss, onAction)
    }

    protected fun fetchTags(): Array<Int> {
        return tags
    }
}
