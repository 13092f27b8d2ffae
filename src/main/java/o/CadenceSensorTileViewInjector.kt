package o

import com.calmevan.inclass.tabs.metrics.tiles.cadence.CadenceSensorTileView

class CadenceSensorTileViewInjector : FieldInjector<CadenceSensorTileView?> {
    companion object {
        // Injects the delegate into the tile view's field.
        @JvmStatic
        fun setDelegate(view: CadenceSensorTileView, delegate: CadenceSensorTileDelegate?) {
            // The delegate may be null and is assigned without any check.
            view.delegate = delegate
        }
    }
}
