/*
 * Opens the in-workout screen with launch params passed in as they are, rather than built here.
 * Any WorkoutLaunchParams value is accepted.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.navigation.common.NavigationSource

internal class StartLiveWorkout(
    private val params: WorkoutLaunchParams,
    private val source: NavigationSource,
    private val properties: ClassSourceProperties,
    private val callable: WorkoutLauncher
) {
    /**
     * Must run in a coroutine. It makes the same navigator call as the on-demand starter: same
     * fragment tag, back-stack flag set.
     */
    suspend operator fun invoke() {
        callable.navigator.showFragment(
            InWorkoutFragment.newInstance(
                params,
                source,
                properties
            ),
            InWorkoutFragment.fragmentTag(),
            addToBackStack = true
        )
    }
}
