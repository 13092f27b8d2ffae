/*
 * Wraps a release of the controller's inner controller as a no-argument callback.
 */
package o

internal class ReleaseLambda(private val tail: SidebarController) : () -> Unit {
    override operator fun invoke() {
        releaseController()
    }

    fun releaseController() {
        SidebarController.getController(tail).release()
    }
}
