/*
 * Builds a BrowseClassesBinder from a view and a MonitorState, passing along the
 * AsyncSearchHandler injected once into the factory.
 */
package o

import android.view.View

class BrowseFragmentFactory @InjectConstructor constructor(
    private val asyncSearchHandler: AsyncSearchHandler
) {

    fun createBrowseFragment(
        attributionToken: View,
        snappedTilePosition: MonitorState
    ): BrowseClassesBinder {
        return BrowseClassesBinder.create(attributionToken, snappedTilePosition, asyncSearchHandler)
    }
}
