/*
 * Sets an elevation tile view's delegate through the companion's static method. It advances two
 * wrapping counters before and after the assignment.
 */
package o

import com.calmevan.inclass.tabs.metrics.tiles.elevation.ElevationTileView
import o.MembersInjector

class ElevationTileBinder : MembersInjector<ElevationTileView> {

    companion object {
        private var sideChannelIndex = 1
        private var valuesIndex = 0

        @JvmStatic
        fun injectDelegate(view: ElevationTileView, delegate: ElevationTileDelegate) {
            // From the start values, 0 + 121 = 121 is stored as sideChannelIndex. Then 121 + 63 =
            // 184, and 184 % 128 = 56 goes into valuesIndex.
            val i = valuesIndex + 121
            sideChannelIndex = i % 128
            val i1 = i % 2
            view.delegate = delegate
            val i2 = sideChannelIndex + 63
            valuesIndex = i2 % 128
            val i3 = i2 % 2
        }
    }
}
