/*
 * Adds a model-build listener to the controller on attach and removes it on detach; the callback
 * gets true only for the first build after each attach.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController

fun RecyclerView.observeModelBuilds(controller: BrowseCategoryEpoxyController, callback: (Boolean) -> Unit) {
    // True for the first model build after the view is (re)attached.
    var shouldCallImmediately = true

    val listener = AntTxMesg {
        // The flag is read before it is cleared, so that first call sees true.
        callback(shouldCallImmediately)
        shouldCallImmediately = false
    }

    attachAction {
        controller.addModelBuildListener(listener)
    }

    detachAction {
        shouldCallImmediately = true
        controller.removeModelBuildListener(listener)
    }
}
