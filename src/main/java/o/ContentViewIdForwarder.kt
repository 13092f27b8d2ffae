/*
 * Turns incoming content view ids into calls on the held controller, so a suspend Int consumer can
 * drive it.
 */
package o

// Suspend adapter for SidebarController.onLastSelectedContentViewIdChanged.
internal class ContentViewIdForwarder(private val receiver: SidebarController) : suspend (Int) -> Unit {
    override suspend fun invoke(viewId: Int) {
        onLastSelectedContentViewIdChanged(viewId)
    }

    suspend fun onLastSelectedContentViewIdChanged(viewId: Int) {
        // The controller is passed in explicitly because dispatching is a class-level call on
        // SidebarController.
        SidebarController.dispatchLastSelectedContentViewIdChanged(receiver, viewId)
    }
}
