package app

import androidx.recyclerview.widget.RecyclerView
import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController

/**
 * Calls [function] after each model build of [controller] while this view is attached; the flag is true
 * only for the first build since creation or since the last detach.
 */
fun RecyclerView.doOnModelBuildFinished(controller: BrowseCategoryEpoxyController, function: (carryBinder: Boolean) -> Unit) {
    var carryBinder = true
    val listener = ModelBuildFinishedListener {
        function(carryBinder)
        // Cleared after the first call, so later builds report false until a detach re-arms it.
        carryBinder = false
    }
    doOnAttachToWindow { controller.addModelBuildListener(listener) }
    doOnDetachFromWindow {
        // Re-armed on detach so the first build after reattaching reports true.
        carryBinder = true
        controller.removeModelBuildListener(listener)
    }
}
