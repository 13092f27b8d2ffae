/*
 * Declares workout navigation actions: dismissing, launching a class with a title and discipline,
 * opening circuits, and navigating to a destination from a source.
 */
package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FitnessDiscipline

interface WorkoutNavigator {
    fun dismiss()
    fun launchClass(
        flagA: Boolean,
        flagB: Boolean,
        source: NavigationSource,
        title: String,
        discipline: FitnessDiscipline
    )
    fun openCircuits(circuits: WorkoutLaunchParams.Circuits)
    fun navigate(destination: NavigationDestination, source: NavigationSource)
}
