/*
 * Opens the in-workout screen for an on-demand instructed workout. It builds launch params from
 * the stored workout and instructor ids plus the auto-start and skip-intro flags, then shows the
 * fragment through the launcher's navigator.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.navigation.common.NavigationSource

internal class StartInstructedWorkout(
    private val workoutId: String,
    private val instructorId: String,
    private val autoStart: Boolean,
    private val skipIntro: Boolean,
    private val source: NavigationSource,
    private val properties: ClassSourceProperties,
    private val callable: WorkoutLauncher
) {
    /**
     * Must run in a coroutine. It shows the fragment under its own tag and asks for it to be added
     * to the back stack.
     */
    suspend operator fun invoke() {
        callable.navigator.showFragment(
            InWorkoutFragment.newInstance(
                WorkoutLaunchParams.Instructed.OnDemand(
                    workoutId,
                    instructorId,
                    autoStart,
                    skipIntro
                ),
                source,
                properties
            ),
            InWorkoutFragment.fragmentTag(),
            addToBackStack = true
        )
    }
}
