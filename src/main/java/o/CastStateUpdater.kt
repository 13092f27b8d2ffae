/*
 * Picks one navigation route per run call, checked in order: the post-workout navigator when the
 * controller is post-workout, otherwise the navigation handler when it can handle, otherwise the
 * class navigator.
 */
package o

import com.calmevan.navigation.common.NavigationSource

internal class CastStateUpdater(
    private val controller: ClassWorkoutController,
    private val first: String,
    private val second: String,
    private val source: NavigationSource
) {
    suspend fun run() {
        // Only this branch updates the controller's navigation source, setting it to PostWorkout
        // after navigating; the other branches leave it unchanged.
        if (controller.isPostWorkout) {
            controller.postWorkoutNavigator.navigate(first, second, source)
            controller.updateNavigationSource(NavigationSource.PostWorkout)
        } else if (controller.navigationHandler.canHandle()) {
            controller.navigationHandler.handle(source)
        } else {
            controller.classNavigator.open(first, second, source)
        }
    }
}
