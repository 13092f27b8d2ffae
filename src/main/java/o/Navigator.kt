/*
 * Declares the navigation actions callers invoke without knowing how screens are shown: generic
 * routing by string route, plus dedicated entry points for workout, class, instructor and link
 * content and fixed destinations.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Instructor

interface Navigator {
    fun close()

    fun goBack()

    /**
     * Callers may pass null for rootRoute and backStackQuery.
     */
    fun navigateTo(
        route: String,
        rootRoute: String?,
        backStackQuery: String?,
        navigationSource: NavigationSource,
    )

    fun openCircuitsWorkout(
        workoutId: String,
        targetWorkout: CircuitsWorkoutFullData,
        previousSelectedWorkout: WorkoutSelection,
    )

    fun openClass(klass: WorkoutClass, navigationSource: NavigationSource)

    fun openInstructor(instructor: Instructor, workoutKey: String?)

    fun openLink(linkUrl: String, linkText: String)

    fun openUrl(url: String)

    fun showError(message: String)

    fun showHome()

    fun showSettings()
}
