/*
 * Subclass of FrameListenerFactory whose createListener builds a ViewFrameListener, passing the
 * view, Choreographer and delegate list straight through.
 */
package o

import android.view.Choreographer
import android.view.View

open class ViewFrameListenerFactory(
    view: FrameListenerOwner,
    rigidValue: View,
) : FrameListenerFactory(view, rigidValue) {
    override fun createListener(
        view: View,
        config: Choreographer,
        manager: List<FrameListenerDelegate>
    ): FrameListener =
        ViewFrameListener(view, config, manager)
}
