/*
 * Binds a LocationPromptTileView by assigning the given delegate to its delegate property through
 * a static function.
 */
package app

import com.calmevan.inclass.tabs.metrics.tiles.locationprompt.LocationPromptTileView

class PromptTileBinder : ViewBinder<LocationPromptTileView> {
    companion object {
        @JvmStatic
        fun delegate(view: LocationPromptTileView, delegate: LocationPromptTileDelegate) {
            view.delegate = delegate
        }
    }
}
