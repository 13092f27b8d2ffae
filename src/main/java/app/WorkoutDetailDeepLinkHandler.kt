/*
 * Handles workout-detail deep links. The routes property exposes one RouteSpec built from a regex.
 * handleDeepLink reads the workoutId query parameter and opens that workout through the injected
 * navigator.
 */
package app

import android.net.Uri
import com.calmevan.navigation.common.NavigationSource

class WorkoutDetailDeepLinkHandler
@Injected constructor(private val navigator: WorkoutNavigator) : RouteDeepLinkHandler() {

    private val routeList: List<RouteSpec> =
        listOf(
            RouteSpec.create(
                workoutDetailPattern
            )
        )
    override fun handleDeepLink(uri: String, source: NavigationSource) {
        // If the URI has no workoutId parameter, nothing happens.
        Uri.parse(uri).getQueryParameter("workoutId")?.let { navigator.openWorkout(it) }
    }

    override val routes: List<RouteSpec>
        get() = routeList


    companion object {
        /**
         * The pattern matches text ending in v1/workout/workout_detail, with an optional query
         * string after it.
         */
        private val workoutDetailPattern: Regex =
            RouteSpec.createPattern(
                arrayOf<Any>("v1/workout/workout_detail(?:\\?.*)?\$"),
                -1757114548,
                1757114548,
                System.currentTimeMillis().toInt()
            ) as Regex
        const val limit = 8
    }
}
