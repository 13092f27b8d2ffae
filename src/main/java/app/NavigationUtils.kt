/*
 * Handles up navigation. If the current destination or any of its ancestors is top-level, it opens
 * the app bar's openable layout. Otherwise it asks the controller to navigate up and, failing
 * that, the fallback listener.
 */
package app

import android.view.View

object NavigationUtils {
    @JvmStatic
    fun navigateUp(routeId: NavigationController,
                   routeController: AppBarSettings): Boolean {
        val owner = routeController.openableLayout()
        val binder = routeId.currentDestination()
        val destinationIds = routeController.topLevelDestinationIds()
        if (owner != null && binder != null && binder.matchesAny(destinationIds)) {
            owner.open()
            return true
        }
        // The listener is consulted only when the controller's navigateUp returns false; with no
        // listener the result is false.
        return routeId.navigateUp() || routeController.fallbackListener()?.onNavigateUp() ?: false
    }

    private fun onUpButtonClick(routeId: NavigationController,
                                routeController: AppBarSettings,
                                view: View) {
        navigateUp(routeId, routeController)
    }

    /**
     * True if this destination or any destination in its hierarchy has an id in the set; an empty
     * set always gives false.
     */
    @JvmStatic
    fun Destination.matchesAny(arg: Set<Int>): Boolean =
        Destination.hierarchyOf(this).any { it.id in arg }

    private fun onToolbarNavigationClick(routeId: NavigationController,
                                         routeController: AppBarSettings,
                                         view: View) {
        navigateUp(routeId, routeController)
    }
}
